/*
 * Shows a list of chat messages in a RecyclerView, picking a user layout or a system layout for
 * each item from isUser. User items show the content as plain text. System items render the
 * content as HTML with clickable links, trim trailing newlines, optionally show an answer line,
 * and show report views based on isReport and isHasFinishReport. Taps on the report text go to the
 * ReportListener set through setReportListener, and the copy icon puts the displayed text on the
 * clipboard.
 */
package com.jaltero.assistant.adapter;

import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xd.publicopinion.R;
import com.jaltero.assistant.model.ChatMessage;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;

import java.util.List;

public class ChatLogDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is stored as passed, not copied, and getItemCount, getItemViewType and
     * onBindViewHolder all read it, so changes to it show once the adapter is notified.
     */
    private List<ChatMessage> chatMessages;
    /**
     * Null until setReportListener is called. The click handler checks it at tap time, so taps
     * before then do nothing, and a listener set after binding still takes effect.
     */
    private ReportListener reportListener;

    /**
     * Values returned by getItemViewType; onCreateViewHolder builds the user holder only for
     * VIEW_TYPE_USER and the system holder for any other value.
     */
    private static final int VIEW_TYPE_USER = 0;
    private static final int VIEW_TYPE_SYSTEM = 1;

    /**
     * Callback for a tap on the report text of a system message; it receives the message bound to
     * that row.
     */
    public interface ReportListener {

        void onReport(ChatMessage chatMessage);
    }

    public ChatLogDetailAdapter(List<ChatMessage> chatMessages) {
        this.chatMessages = chatMessages;

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Effectively final, so the click listeners below capture the message bound at this
        // position.
        ChatMessage chatMessage = chatMessages.get(position);

        // The branch follows the holder class, which matches the message because
        // onCreateViewHolder chose it from getItemViewType for the same position.
        if (holder instanceof UserChatViewHolder) {
            UserChatViewHolder userHolder = (UserChatViewHolder) holder;
            userHolder.messageTextView.setText(chatMessage.getContent());

        } else if (holder instanceof SystemChatViewHolder) {
            final SystemChatViewHolder systemHolder = (SystemChatViewHolder) holder;
            // Html.fromHtml turns block tags such as paragraphs into newline characters, which can
            // leave blank lines at the end of the text.
            SpannableString spannableString = new SpannableString(Html.fromHtml(chatMessage.getContent()));
            // drops the trailing newlines
            while (spannableString.length() > 0 && spannableString.charAt(spannableString.length() - 1) == '\n') {
                // Each pass copies all but the last character into a new SpannableString, keeping
                // the spans. "ok\n\n" takes two passes to become "ok", and text made only of
                // newlines ends up empty.
                spannableString = new SpannableString(spannableString.subSequence(0, spannableString.length() - 1));
            }
            // Without LinkMovementMethod, the link spans from the HTML are shown but do not
            // respond to taps.
            systemHolder.getText_data().setMovementMethod(LinkMovementMethod.getInstance());
            systemHolder.getText_data().setText(spannableString);
            // Holders are recycled, so both branches set visibility; otherwise a row could keep
            // the answer from an earlier message.
            if (CommonManager.isNotEmpty(chatMessage.getAnswer())) {
                systemHolder.getText_answer().setVisibility(View.VISIBLE);
                systemHolder.getText_answer().setText(chatMessage.getAnswer());
            } else {
                systemHolder.getText_answer().setVisibility(View.GONE);
            }
            // A finished report shows text_route_report, an unfinished one shows text_report_tips,
            // and a non-report message hides both. Each branch sets both views for the same
            // recycling reason.
            if (chatMessage.isReport()) {
                if (chatMessage.isHasFinishReport()) {
                    systemHolder.getText_route_report().setVisibility(View.VISIBLE);
                    systemHolder.getText_report_tips().setVisibility(View.GONE);
                } else {
                    systemHolder.getText_route_report().setVisibility(View.GONE);
                    systemHolder.getText_report_tips().setVisibility(View.VISIBLE);

                }
            } else {
                systemHolder.getText_route_report().setVisibility(View.GONE);
                systemHolder.getText_report_tips().setVisibility(View.GONE);
            }

            // A new listener is set on every bind, replacing the one from the holder's previous
            // message.
            systemHolder.getText_route_report().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (reportListener != null) {
                        reportListener.onReport(chatMessage);

                    }
                }
            });
            systemHolder.getImg_copy().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies what is shown rather than the raw content, so HTML tags are gone and
                    // trailing newlines are trimmed. The answer is appended on its own line only
                    // when it is visible.
                    String content = systemHolder.getText_data().getText().toString();
                    if (systemHolder.getText_answer().getVisibility() == View.VISIBLE) {
                        content = content + "\n" + systemHolder.getText_answer().getText().toString();
                    }
                    CommonManager.copyToClipboard(content);
                    ToastUtils.showText("已复制到剪贴板");
                }
            });
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_USER) {
            // attachToRoot is false because RecyclerView adds the item view itself; parent is
            // still passed so the layout params from the XML apply.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_chat_message, parent, false);
            return new UserChatViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_chat_log_message, parent, false);

            return new SystemChatViewHolder(view);
        }
    }


    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (chatMessages.get(position).isUser()) {
            return VIEW_TYPE_USER;
        } else {
            return VIEW_TYPE_SYSTEM;
        }
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    /**
     * Both holders are inner classes, not static, so each keeps a reference to its adapter
     * instance.
     */
    public class UserChatViewHolder extends RecyclerView.ViewHolder {
        public TextView messageTextView;


        public UserChatViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTextView = itemView.findViewById(R.id.message_text_view);

        }


    }

    public class SystemChatViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout linear_opt;
        public TextView text_data;
        public ImageView img_copy;
        public TextView text_route_report;
        public TextView text_report_tips;
        public TextView text_answer;

        /**
         * Looks up each view once when the holder is created, so binding does not search the view
         * tree again.
         */
        public SystemChatViewHolder(@NonNull View itemView) {
            super(itemView);
            linear_opt = itemView.findViewById(R.id.linear_opt);
            text_data = itemView.findViewById(R.id.text_data);
            img_copy = itemView.findViewById(R.id.img_copy);
            text_route_report = itemView.findViewById(R.id.text_route_report);
            text_report_tips = itemView.findViewById(R.id.text_report_tips);
            text_answer = itemView.findViewById(R.id.text_answer);
        }

        public ImageView getImg_copy() {
            return img_copy;
        }

        public LinearLayout getLinear_opt() {
            return linear_opt;
        }

        public TextView getText_answer() {
            return text_answer;
        }

        public TextView getText_data() {
            return text_data;
        }

        public TextView getText_report_tips() {
            return text_report_tips;
        }

        public TextView getText_route_report() {
            return text_route_report;
        }
    }

}
