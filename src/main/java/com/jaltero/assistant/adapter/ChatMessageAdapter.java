/*
 * Binds a chat transcript held in a shared list to three row kinds: user bubbles, report cards and
 * system replies. System replies are revealed gradually. A system reply's segments are merged into
 * runs of the same reply type, and each run gets its own child view in the row's container. A
 * TypingPrinter per run prints it one character at a time on the UI looper and saves its progress
 * back into the message, so a rebound row resumes where it stopped. Printers are kept per message
 * and chained through finish callbacks so runs print in order, with an optional report-button run
 * gating the runs after it. Fixed intro messages are revealed one after another on a delay, and
 * clicks on copy, voice, feedback, regenerate, report and keyword-edit controls go to listener
 * interfaces with the message's current index.
 */
package com.jaltero.assistant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.EditKeywordDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;
import com.jaltero.assistant.model.ChatMessage;
import com.jaltero.assistant.model.FixedMessage;
import com.jaltero.assistant.model.ReplyMessage;
import com.jaltero.manager.CommonManager;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.AutoAdjustTextView;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The message list is held by reference, and printers write progress into its messages. A caller
 * that changes the list must still send the matching RecyclerView notify call for rows to update.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Payload value for notifyItemChanged with a payload. A bind carrying it only reloads the
     * voice icon of report and system rows, leaving text, printers and listeners as they are.
     */
    public static final int PAYLOAD_ICON = 1;
    /**
     * Main-looper handler used for the 1200 ms steps of the fixed-message reveal in
     * showNextFixedMessage.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Typing printers per message, where list index i belongs to segment group i of that message.
     * The list outlives individual binds, so a rebind reuses printer i for group i instead of
     * creating a new one.
     */
    private Map<ChatMessage, List<TypingPrinter>> messageHandlers = new HashMap<>();
    private List<ChatMessage> chatMessages;
    /**
     * Delay in milliseconds between two printed characters, passed to sendEmptyMessageDelayed on
     * every tick of every printer.
     */
    private int typingInterval;
    private EditListener editListener;
    private FeedListener feedListener;
    private RegenerateListener regenerateListener;
    private ReportListener reportListener;
    private VoiceListener voiceListener;
    /**
     * View type codes returned by getItemViewType. onCreateViewHolder falls back to the report
     * layout for any code other than user or system.
     */
    private static final int VIEW_TYPE_USER = 0;
    private static final int VIEW_TYPE_SYSTEM = 1;
    private static final int VIEW_TYPE_REPORT = 2;

    /**
     * Stores the caller's list itself rather than a copy. typingInterval sets the per-character
     * delay shared by all printers.
     */
    public ChatMessageAdapter(List<ChatMessage> chatMessages, int typingInterval) {
        this.chatMessages = chatMessages;
        this.typingInterval = typingInterval;
    }

    /**
     * Builds a full-width, wrap-height TextView for one text run, selectable by default, then
     * applies the per-type styling.
     */
    private TextView createTextView(SystemChatViewHolder holder, ChatMessage.SystemReplyType messageSegment, ChatMessage message) {
        TextView textView = new TextView(holder.itemView.getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // These margins and paddings are raw pixels, not dp. updateTextViewStyle later replaces
        // the padding for DATA runs with density-scaled values.
        params.setMargins(0, 0, 0, 15);
        textView.setLayoutParams(params);
        textView.setPadding(16, 12, 16, 12);
        textView.setTextIsSelectable(true);
        updateTextViewStyle(textView, messageSegment, message);
        return textView;
    }

    /**
     * True when every fixed message is marked shown, and also for an empty list. Bind then sets
     * the last message's text directly instead of replaying the reveal.
     */
    private boolean currentFixedMessageAllShow(ChatMessage chatMessage) {
        for (FixedMessage fixedMessage : chatMessage.getFixedMessages()) {
            if (!fixedMessage.isShow()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Merges consecutive segments of the same reply type into one group. Example: types TIPS,
     * TIPS, DATA, TIPS give three groups: TIPS with two segments, DATA with one and TIPS with one.
     * The next argument is stored as every group's message.
     */
    private List<MessageSegmentGroup> groupSegmentsByType(List<ReplyMessage> segments, ChatMessage next) {
        List<MessageSegmentGroup> groups = new ArrayList<>();
        // An empty list yields no groups. A non-empty list seeds the first run with its first
        // segment, so at least one candidate group is built.
        if (segments != null && segments.isEmpty()) return groups;

        ChatMessage.SystemReplyType currentType = segments.get(0).getSystemReplyType();
        List<ReplyMessage> currentGroup = new ArrayList<>();
        currentGroup.add(segments.get(0));

        for (int i = 1; i < segments.size(); i++) {
            ReplyMessage segment = segments.get(i);
            // Reply types are compared with ==, which is exact for enum constants.
            if (segment.getSystemReplyType() == currentType) {
                currentGroup.add(segment);
            } else {
                MessageSegmentGroup group = new MessageSegmentGroup(currentType, currentGroup, next);
                // Groups whose text is empty, such as HTML that renders to nothing, are dropped.
                // Group indexes can therefore differ from segment indexes, and stored printed
                // lengths are keyed by group index.
                if (group.getText().length() > 0) {
                    groups.add(group);
                }
                currentType = segment.getSystemReplyType();
                currentGroup = new ArrayList<>();
                currentGroup.add(segment);
            }
        }

        // 添加最后一组
        MessageSegmentGroup group = new MessageSegmentGroup(currentType, currentGroup, next);
        // Flushes the final run, which the loop never adds because it only flushes when the type
        // changes.
        if (group.getText().length() > 0) {
            groups.add(group);
        }

        return groups;
    }

    /**
     * Reveals fixed messages one after another in a single TextView, each one replacing the
     * previous text.
     */
    private void showNextFixedMessage(ChatMessage chatMessage, TextView textView, int[] index, List<FixedMessage> fixedMessages) {
        // index is a one-element array, so the delayed lambda and the recursive calls advance the
        // same cursor.
        if (index[0] >= fixedMessages.size()) {
            return;
        }

        FixedMessage fixedMessage = fixedMessages.get(index[0]);

        // 如果当前消息已经显示过，直接显示下一条
        if (fixedMessage.isShow()) {
            // Entries already marked shown are skipped at once without waiting, so a partly shown
            // list resumes at its first hidden entry.
            index[0]++;
            showNextFixedMessage(chatMessage, textView, index, fixedMessages);
            return;
        }

        // 如果是"小v为您生成的关键词"消息，直接显示
        if (CommonManager.isNotEmpty(fixedMessage.getMessage()) &&
                fixedMessage.getMessage().contains("小v为您生成的关键词")) {
            // An entry containing the marker phrase is shown immediately, with no fade, and the
            // walk continues without a delay.
            fixedMessage.setShow(true);
            textView.setText(fixedMessage.getMessage());
            index[0]++;
            showNextFixedMessage(chatMessage, textView, index, fixedMessages);
            return;
        }

        // 延迟 1200ms 显示消息
        handler.postDelayed(() -> {
            // Each hidden entry appears 1200 ms after the previous step. For three hidden entries,
            // text changes at about 1.2 s, 2.4 s and 3.6 s, so the view ends on the last one.
            fixedMessage.setShow(true);
            textView.setText(fixedMessage.getMessage());
            // Reads index[0] when the lambda runs. It still equals this entry's position because
            // the cursor is only advanced after this line.
            chatMessage.getFixedMessages().get(index[0]).setShow(true);

            // TextView 淡入动画
            textView.setAlpha(0f);
            // The new text starts transparent and fades to full opacity over 800 ms, which
            // overlaps the next 1200 ms wait.
            textView.animate()
                    .alpha(1f)
                    .setDuration(800)
                    .start();

            index[0]++;
            showNextFixedMessage(chatMessage, textView, index, fixedMessages);
        }, 1200);
    }

    /**
     * Starts the reveal at entry 0. A missing or empty fixed list does nothing.
     */
    private void showFixedMessage(ChatMessage chatMessage, TextView textView) {
        if (CommonManager.isListNotEmpty(chatMessage.getFixedMessages())) {
            List<FixedMessage> fixedMessages = chatMessage.getFixedMessages();
            showNextFixedMessage(chatMessage, textView, new int[]{0}, fixedMessages);
        }
    }

    /**
     * Clears the click listener and background first because the same TextView can be restyled for
     * a different reply type on a later bind. Without this, a reused view would keep a DATA
     * background or a button click handler.
     */
    private void updateTextViewStyle(TextView textView, ChatMessage.SystemReplyType messageSegment, ChatMessage message) {
        textView.setOnClickListener(null);
        textView.setBackgroundDrawable(null);
        switch (messageSegment) {
            case CREATE_REPORT_BUTTON:
                textView.setTextIsSelectable(false);
                ViewGroup.LayoutParams textLayoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
                textView.setLayoutParams(textLayoutParams);
                textView.setBackgroundResource(R.drawable.bg_button_create);
                // Converts dp to pixels by multiplying by density and truncating. At density 3.0,
                // 16 dp and 8 dp become 48 px and 24 px.
                float density = textView.getContext().getResources().getDisplayMetrics().density;
                int px16 = (int) (16 * density);
                int px8 = (int) (8 * density);
                textView.setPadding(px16, px8, px16, px8);
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#ffffffff"));
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Acts by report state. If no report has been created it calls
                        // onCreateReport. If the report is created and finished it calls
                        // onOpenReport. If it is created but unfinished it does nothing. The
                        // position comes from indexOf at click time.
                        if (reportListener != null) {
                            if (message.isHasCreateReport()) {
                                if (message.isHasFinishReport()) {
                                    reportListener.onOpenReport(chatMessages.indexOf(message));
                                }
                            } else {
                                reportListener.onCreateReport(chatMessages.indexOf(message));
                            }
                        }
                    }
                });
                break;
            case REPORT_QUESTION:
                textView.setTextColor(Color.parseColor("#ff000000"));
                textView.setTextIsSelectable(true);
                textView.setTextSize(17);
                break;
            case REPORT_TIPS:
                textView.setTextIsSelectable(true);
                textView.setTextSize(14);
                break;
            case KEYWORD://黑色
                textView.setTextIsSelectable(true);
                textView.setTextSize(17);
                textView.setTextColor(Color.parseColor("#ff000000"));
                break;
            case FILTER_KEYWORD://黑色
                textView.setTextIsSelectable(true);
                textView.setTextSize(17);
                textView.setTextColor(Color.parseColor("#ff000000"));
                break;
            case DATA://黑色
                textView.setTextIsSelectable(true);
                // LinkMovementMethod lets link spans produced from the HTML respond to taps.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setBackgroundResource(R.drawable.bg_data_message);
                // Same dp conversion as in the button case: at density 3.0, 12 dp and 10 dp become
                // 36 px and 30 px.
                float density1 = textView.getContext().getResources().getDisplayMetrics().density;
                int px12 = (int) (12 * density1);
                int px10 = (int) (10 * density1);
                textView.setPadding(px12, px10, px12, px10);
                textView.setTextSize(17);
                textView.setTextColor(Color.parseColor("#ff000000"));
                break;
            case TIPS:
                textView.setTextIsSelectable(true);
                textView.setTextColor(Color.parseColor("#ff6f6f73"));
                textView.setTextSize(14);
                break;
            default:
                textView.setTextIsSelectable(true);
                textView.setTextSize(17);
                break;
        }
    }

    /**
     * The report flag is checked before the user flag, so a message with both flags shows as a
     * report. A message with neither is a system reply.
     */
    @Override
    public int getItemViewType(int position) {
        if (chatMessages.get(position).isReport()) {
            return VIEW_TYPE_REPORT;
        } else if (chatMessages.get(position).isUser()) {
            return VIEW_TYPE_USER;
        }
        return VIEW_TYPE_SYSTEM;
    }

    /**
     * Partial bind. Only the voice icon is refreshed, so running printers and revealed text are
     * not disturbed.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty payload list for a full rebind. super then forwards to the
        // two-argument onBindViewHolder below.
        if (!payloads.isEmpty()) {
            ChatMessage chatMessage = chatMessages.get(position);
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int payloadType = (int) payload;
                    // Only the integer PAYLOAD_ICON is handled. Other payload objects are ignored,
                    // and user rows get no change.
                    if (payloadType == PAYLOAD_ICON) {
                        if (holder instanceof ReportViewHolder) {
                            ((ReportViewHolder) holder).updateIcon(holder, chatMessage);
                        } else if (holder instanceof SystemChatViewHolder) {
                            ((SystemChatViewHolder) holder).updateIcon(holder, chatMessage);
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    /**
     * Inflates the layout for the view type with attachToRoot false, so RecyclerView attaches the
     * row itself.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_USER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_chat_message, parent, false);
            return new UserChatViewHolder(view);
        } else if (viewType == VIEW_TYPE_SYSTEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_system_chat_message, parent, false);
            return new SystemChatViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_chat_message, parent, false);
        return new ReportViewHolder(view);
    }

    /**
     * When a system row comes back on screen, each segment view and the fixed-message TextView is
     * disabled and then enabled again. The step is skipped while the row has no segment views. Any
     * exception is printed and swallowed.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        try {
            if (holder instanceof SystemChatViewHolder) {
                if (CommonManager.isListNotEmpty(((SystemChatViewHolder) holder).getViews())) {
                    for (View view : ((SystemChatViewHolder) holder).getViews()) {
                        view.setEnabled(false);
                        view.setEnabled(true);
                    }
                    ((SystemChatViewHolder) holder).text_fixed.setEnabled(false);
                    ((SystemChatViewHolder) holder).text_fixed.setEnabled(true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SystemChatViewHolder) {
            // A recycled system row passes its report-writing image to Glide.clear.
            Glide.with(holder.itemView).clear(((SystemChatViewHolder) holder).getImg_report_writing());
        }
    }

    /**
     * One run of same-typed segments, holding both its plain text and, for HTML types, its styled
     * rendering, plus how much of it has been printed.
     */
    public static class MessageSegmentGroup {
        public final ChatMessage.SystemReplyType type;
        public final List<ReplyMessage> replies;
        public final ChatMessage message;
        /**
         * Plain characters of the run. For HTML types these are the rendered characters without
         * styles. Bind trims one trailing line ending from this buffer in place.
         */
        public StringBuffer text;
        /**
         * Styled rendering, set only for the four HTML types and null for all others. Its length,
         * not the markup length, is what the printer counts.
         */
        public SpannableString spannable;

        /**
         * Characters already printed. It is copied from the message's stored progress on each bind
         * and advanced by the printer.
         */
        public int printedLength;

        public MessageSegmentGroup(
                ChatMessage.SystemReplyType type,
                List<ReplyMessage> replies,
                ChatMessage message
        ) {
            this.type = type;
            this.replies = replies;
            this.message = message;
            this.text = new StringBuffer();

            // Segment contents are joined before parsing, so a tag opened in one segment and
            // closed in the next is still parsed as one piece of markup.
            StringBuffer builder = new StringBuffer();
            for (ReplyMessage segment : replies) {
                builder.append(segment.getContent());
            }
            // DATA、REPORT_TIPS、KEYWORD 和 FILTER_KEYWORD 按 HTML 解析
            if (type == ChatMessage.SystemReplyType.DATA || type == ChatMessage.SystemReplyType.REPORT_TIPS || type == ChatMessage.SystemReplyType.KEYWORD || type == ChatMessage.SystemReplyType.FILTER_KEYWORD) {
                // StringBuffer.append on a Spanned copies only its characters, so text gets the
                // plain rendered string while spannable keeps the styles. For example, bold markup
                // around Hi gives text Hi and a two-character bold spannable.
                Spanned spanned = Html.fromHtml(builder.toString());
                text.append(spanned);
                spannable = new SpannableString(spanned);
            } else {
                text.append(builder.toString());
            }
        }

        public StringBuffer getText() {
            return text;
        }
    }

    /**
     * Handler that prints one run one character per message. It uses Handler's no-argument
     * constructor, so it runs on the looper of the thread that creates it, which during binding is
     * the UI thread.
     */
    public static class TypingPrinter extends Handler {
        /**
         * Live count of printed characters. After every tick it is copied to segment.printedLength
         * and to the message's stored progress.
         */
        public final AtomicInteger printedLength; // 已打印长度
        /**
         * Weak references let a printer outlive its row without holding its views. A cleared
         * reference ends the tick quietly.
         */
        public WeakReference<TextView> textViewRef;
        public WeakReference<View> reportButtonRef;
        public FinishCallback finishCallback;
        public MessageSegmentGroup segment;
        public StringBuffer text;
        public SpannableString spannable;
        /**
         * Re-entry guard. It is set at the start of handleMessage and cleared before every return.
         */
        public boolean running; // 状态锁标志
        public final ChatMessageAdapter adapter;
        /**
         * Position of the message when the printer was created. The field is final, so a reused
         * printer keeps writing progress to chatMessages.get at this same index.
         */
        public final int messageIndex;
        /**
         * Index of this printer's group within its message, used as the key for
         * setPrintedLengthAt.
         */
        public final int segmentIndex;

        public interface FinishCallback {
            void onFinish();
        }

        public TypingPrinter(
                TextView textView,
                MessageSegmentGroup segment,
                StringBuffer text,
                ChatMessageAdapter adapter,
                int messageIndex,
                int segmentIndex
        ) {
            this.textViewRef = new WeakReference<>(textView);
            this.segment = segment;
            this.text = text;
            // Starts from the group's saved progress, so a printer created for a partly printed
            // run continues it instead of restarting.
            this.printedLength = new AtomicInteger(segment.printedLength);
            this.adapter = adapter;
            this.messageIndex = messageIndex;
            this.segmentIndex = segmentIndex;
            this.running = false;
        }

        /**
         * Removes pending ticks first so a printer never runs two tick chains at once. It then
         * reloads progress from the current segment and ticks immediately.
         */
        public void start() {
            removeCallbacksAndMessages(null);
            running = false;

            // 从segment中读取已打印的长度，继续未完成的打字效果
            this.printedLength.set(segment.printedLength);
            sendEmptyMessage(0);
        }

        /**
         * Adopts a group from a new bind along with its progress. Callers set spannable, view and
         * text buffer separately, since this method does not touch them.
         */
        public void updateSegment(MessageSegmentGroup newSegment) {
            this.segment = newSegment;
            // 更新AtomicInteger以反映segment中的长度
            this.printedLength.set(newSegment.printedLength);
        }

        /**
         * Each tick prints one more character and schedules the next tick after typingInterval ms.
         * When the count reaches the total, it stores the final length, drops pending ticks and
         * calls finishCallback. Example with text Hi and a 50 ms interval: tick 1 shows H, tick 2
         * at 50 ms shows Hi, and tick 3 at 100 ms finds 2 equal to 2 and finishes.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (running) return;
            running = true;

            // A button run has nothing to type. It fades the button in over 300 ms and finishes on
            // the first tick, even when the button view is already gone.
            if (segment.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                // CREATE_REPORT_BUTTON 不需要打字机效果，直接显示
                View reportButton = (reportButtonRef != null) ? reportButtonRef.get() : null;
                if (reportButton != null) {
                    reportButton.setVisibility(View.VISIBLE);
                    reportButton.setAlpha(0f);
                    reportButton.animate()
                            .alpha(1f)
                            .setDuration(300)
                            .start();
                }
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
                running = false;
                return;
            }

            TextView textView = textViewRef.get();
            if (textView == null) {
                running = false;
                return;
            }

            // Bind hides runs with zero progress, so the first printed character is what makes
            // them visible.
            if (textView.getVisibility() == View.GONE) {
                textView.setVisibility(View.VISIBLE);
            }

            int current = printedLength.get();
            int total;
            // HTML runs count rendered characters in spannable; every other type counts the plain
            // text buffer.
            if (segment.type == ChatMessage.SystemReplyType.DATA) {
                total = spannable.length();
            } else if (segment.type == ChatMessage.SystemReplyType.REPORT_TIPS) {
                total = spannable.length();
            } else if (segment.type == ChatMessage.SystemReplyType.KEYWORD) {
                total = spannable.length();
            } else if (segment.type == ChatMessage.SystemReplyType.FILTER_KEYWORD) {
                total = spannable.length();
            } else {
                total = text.length();
            }

            if (current < total) {
                if (segment.type == ChatMessage.SystemReplyType.DATA && spannable != null) {
                    // HTML runs set a growing prefix of the spannable on every tick, which keeps
                    // the styles covering that prefix. Plain runs append only the next character,
                    // relying on bind having already shown the first current characters.
                    textView.setText(spannable.subSequence(0, current + 1));
                } else if (segment.type == ChatMessage.SystemReplyType.REPORT_TIPS && spannable != null) {
                    textView.setText(spannable.subSequence(0, current + 1));
                } else if (segment.type == ChatMessage.SystemReplyType.KEYWORD && spannable != null) {
                    textView.setText(spannable.subSequence(0, current + 1));
                } else if (segment.type == ChatMessage.SystemReplyType.FILTER_KEYWORD && spannable != null) {
                    textView.setText(spannable.subSequence(0, current + 1));
                } else {
                    textView.append(String.valueOf(text.charAt(current)));
                }
                // Progress is kept in three places: this counter, the group and the message. That
                // lets a rebind read it back with getPrintedLengthAt and resume.
                printedLength.incrementAndGet();
                // 更新segment中的printedLength，以便在视图回收后能继续打字
                segment.printedLength = printedLength.get();

                // 同步更新ChatMessage中对应的segment的printedLength
                adapter.chatMessages.get(messageIndex).setPrintedLengthAt(segmentIndex, segment.printedLength);
                sendEmptyMessageDelayed(0, adapter.typingInterval);
                // After each character, the view reads its own scroll offset on the next frame and
                // writes the same value back.
                textView.post(() -> refreshScroll(textView));
                running = false;
            } else {
                // 打字完成，更新最终长度
                segment.printedLength = total;
                // Storing total here also marks empty or already complete runs as done before
                // control moves to the next printer.
                adapter.chatMessages.get(messageIndex).setPrintedLengthAt(segmentIndex, segment.printedLength);
                removeCallbacksAndMessages(null);
                running = false;

                if (finishCallback != null) {
                    finishCallback.onFinish();
                }
            }
        }

        /**
         * Reads the TextView's scrollY and sets that same value again.
         */
        public static void refreshScroll(TextView textView) {
            int scrollY = textView.getScrollY();
            textView.setScrollY(scrollY);
        }

        public StringBuffer getText() {
            return text;
        }

        public void setReportButton(View button) {
            this.reportButtonRef = new WeakReference<>(button);
        }

        /**
         * Lets a reused printer point at the rebuilt, trimmed text from the current bind.
         */
        public void setTextBuffer(StringBuffer textBuffer) {
            this.text = textBuffer;
        }

        public void setFinishCallback(FinishCallback callback) {
            this.finishCallback = callback;
        }

        public void setTextView(TextView textView) {
            this.textViewRef = new WeakReference<>(textView);
        }
    }

    /**
     * One row per message in the shared list.
     */
    @Override
    public int getItemCount() {
        return chatMessages.size();
    }

    /**
     * User rows only display the message content.
     */
    public static class UserChatViewHolder extends RecyclerView.ViewHolder {
        public AutoAdjustTextView messageTextView;

        public UserChatViewHolder(@NonNull View itemView) {
            super(itemView);
            messageTextView = itemView.findViewById(R.id.message_text_view);
        }
    }

    /**
     * Looks up the report card's views once, when the holder is created.
     */
    public static class ReportViewHolder extends RecyclerView.ViewHolder {
        public AutoAdjustTextView text_title;
        public TextView text_resume;
        public TextView text_detail;
        public TextView text_switch;
        public TextView text_data;
        public View line;
        public LinearLayout linear_change;
        public LinearLayout liner_core;
        public RecyclerView recyclerView;
        public LinearLayout linear_opt;
        public ImageView img_voice;
        public ImageView img_copy;
        public ImageView img_again;
        public ImageView img_like;
        public ImageView img_dislike;

        public ReportViewHolder(@NonNull View itemView) {
            super(itemView);
            text_title = itemView.findViewById(com.xd.publicopinion.yqt.R.id.text_title);
            text_resume = itemView.findViewById(R.id.text_resume);
            text_detail = itemView.findViewById(R.id.text_detail);
            text_switch = itemView.findViewById(R.id.text_switch);
            text_data = itemView.findViewById(R.id.text_data);
            line = itemView.findViewById(R.id.line);
            linear_change = itemView.findViewById(R.id.linear_change);
            liner_core = itemView.findViewById(R.id.liner_core);
            recyclerView = (RecyclerView) itemView.getParent();
            linear_opt = itemView.findViewById(R.id.linear_opt);
            img_voice = itemView.findViewById(R.id.img_voice);
            img_copy = itemView.findViewById(R.id.img_copy);
            img_again = itemView.findViewById(R.id.img_again);
            img_like = itemView.findViewById(R.id.img_like);
            img_dislike = itemView.findViewById(R.id.img_dislike);
        }

        /**
         * Voice state 2 loads the animated voicing GIF; any other value loads the static voice
         * icon.
         */
        public void updateIcon(RecyclerView.ViewHolder holder, ChatMessage chatMessage) {
            if (chatMessage.getVoice() == 2) {
                Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_voicing).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_voice);
            } else {
                Glide.with(holder.itemView.getContext()).load(R.mipmap.icon_chat_voice).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_voice);
            }
        }

        public ImageView getImg_again() {
            return img_again;
        }

        public ImageView getImg_copy() {
            return img_copy;
        }

        public ImageView getImg_dislike() {
            return img_dislike;
        }

        public ImageView getImg_like() {
            return img_like;
        }

        public ImageView getImg_voice() {
            return img_voice;
        }

        public View getLine() {
            return line;
        }

        public LinearLayout getLinear_change() {
            return linear_change;
        }

        public LinearLayout getLinear_opt() {
            return linear_opt;
        }

        public LinearLayout getLiner_core() {
            return liner_core;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        public TextView getText_data() {
            return text_data;
        }

        public TextView getText_detail() {
            return text_detail;
        }

        public TextView getText_resume() {
            return text_resume;
        }

        public TextView getText_switch() {
            return text_switch;
        }

        public AutoAdjustTextView getText_title() {
            return text_title;
        }
    }

    /**
     * views lists, in order, the child views this adapter has added to container, one per segment
     * group. Bind compares its size with the new group count to add or remove children.
     */
    public static class SystemChatViewHolder extends RecyclerView.ViewHolder {
        private final List<View> views = new ArrayList<>();
        public LinearLayout linear_report_writing;
        public ImageView img_report_writing;
        public LinearLayout container;
        public LinearLayout linear_opt;
        public LinearLayout liner_fixed;
        public TextView text_fixed;
        public View line;
        public ImageView img_copy;
        public ImageView img_voice;
        public ImageView img_like;
        public ImageView img_dislike;
        public ImageView img_loading;
        public ImageView img_again;
        public LinearLayout linear_loading;
        public ImageView img_typing;
        public LinearLayout linear_again;
        public LinearLayout linear_button;
        public BLTextView bl_again;

        public SystemChatViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            linear_report_writing = itemView.findViewById(R.id.linear_report_writing);
            img_report_writing = itemView.findViewById(R.id.img_report_writing);
            linear_opt = itemView.findViewById(R.id.linear_opt);
            liner_fixed = itemView.findViewById(R.id.liner_fixed);
            text_fixed = itemView.findViewById(R.id.text_fixed);
            line = itemView.findViewById(R.id.line);
            img_copy = itemView.findViewById(R.id.img_copy);
            img_voice = itemView.findViewById(R.id.img_voice);
            img_like = itemView.findViewById(R.id.img_like);
            img_dislike = itemView.findViewById(R.id.img_dislike);
            img_loading = itemView.findViewById(R.id.img_loading);
            img_again = itemView.findViewById(R.id.img_again);
            linear_loading = itemView.findViewById(R.id.linear_loading);
            img_typing = itemView.findViewById(R.id.img_typing);
            linear_again = itemView.findViewById(R.id.linear_again);
            linear_button = itemView.findViewById(R.id.linear_button);
            bl_again = itemView.findViewById(R.id.bl_again);
        }

        public void updateIcon(RecyclerView.ViewHolder holder, ChatMessage chatMessage) {
            if (chatMessage.getVoice() == 2) {
                Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_voicing).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_voice);
            } else {
                Glide.with(holder.itemView.getContext()).load(R.mipmap.icon_chat_voice).diskCacheStrategy(DiskCacheStrategy.DATA).into(img_voice);
            }
        }

        public BLTextView getBl_again() {
            return bl_again;
        }

        public ImageView getImg_again() {
            return img_again;
        }

        public ImageView getImg_copy() {
            return img_copy;
        }

        public ImageView getImg_dislike() {
            return img_dislike;
        }

        public ImageView getImg_like() {
            return img_like;
        }

        public ImageView getImg_loading() {
            return img_loading;
        }

        public ImageView getImg_report_writing() {
            return img_report_writing;
        }

        public ImageView getImg_typing() {
            return img_typing;
        }

        public ImageView getImg_voice() {
            return img_voice;
        }

        public View getLine() {
            return line;
        }

        public LinearLayout getLinear_again() {
            return linear_again;
        }

        public LinearLayout getLinear_button() {
            return linear_button;
        }

        public LinearLayout getLinear_loading() {
            return linear_loading;
        }

        public LinearLayout getLinear_opt() {
            return linear_opt;
        }

        public LinearLayout getLinear_report_writing() {
            return linear_report_writing;
        }

        public LinearLayout getLiner_fixed() {
            return liner_fixed;
        }

        public TextView getText_fixed() {
            return text_fixed;
        }

        public List<View> getViews() {
            return views;
        }
    }

    /**
     * Full bind. User rows set their text. Report rows fill the card and wire its controls. System
     * rows set status indicators and controls, rebuild one child view per segment group, restore
     * stored progress, then wire and start the chain of printers.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatMessage chatMessage = chatMessages.get(position);
        if (holder instanceof UserChatViewHolder) {
            ((UserChatViewHolder) holder).messageTextView.setText(chatMessage.getContent());
        } else if (holder instanceof ReportViewHolder) {
            ReportViewHolder reportViewHolder = (ReportViewHolder) holder;
            // When the resume is null the text view is not cleared, so it keeps whatever text it
            // showed before.
            if (chatMessage.getReportResume() != null) {
                Spanned spanned = Html.fromHtml(chatMessage.getReportResume());
                reportViewHolder.getText_resume().setText(spanned);
            }
            if (chatMessage.isShowOpt()) {
                reportViewHolder.getLinear_opt().setVisibility(View.VISIBLE);
            } else {
                reportViewHolder.getLinear_opt().setVisibility(View.GONE);
            }
            // Voice state 2 shows the animated voicing GIF; any other value shows the static icon.
            if (chatMessage.getVoice() == 2) {
                Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_voicing).diskCacheStrategy(DiskCacheStrategy.DATA).into(reportViewHolder.getImg_voice());
            } else {
                Glide.with(holder.itemView.getContext()).load(R.mipmap.icon_chat_voice).diskCacheStrategy(DiskCacheStrategy.DATA).into(reportViewHolder.getImg_voice());
            }
            reportViewHolder.getImg_voice().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spoken text is read from the displayed resume at click time, so it is
                    // the rendered text rather than the HTML source.
                    String voice = reportViewHolder.getText_resume().getText().toString();
                    if (voiceListener != null) {
                        voiceListener.onVoice(chatMessages.indexOf(chatMessage), voice);
                    }
                }
            });
            reportViewHolder.getImg_copy().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon switches to its coloured form, and a new main-looper handler
                    // restores the plain icon after 2000 ms.
                    reportViewHolder.getImg_copy().setImageResource(R.mipmap.icon_chat_copy_color);
                    // 使用工具类复制文本到剪贴板
                    CommonManager.copyToClipboard(reportViewHolder.getText_resume().getText().toString());
                    ToastUtils.showText("已复制到剪贴板");
                    // 恢复图标状态（2秒后）
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            reportViewHolder.getImg_copy().setImageResource(R.mipmap.icon_chat_copy);
                        }
                    }, 2000);
                }
            });
            // A null feed shows both neutral icons, 0 colours dislike and 1 colours like. Any
            // other value leaves the icons as they were.
            if (chatMessage.getFeed() != null) {
                if (chatMessage.getFeed() == 0) {
                    reportViewHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up);
                    reportViewHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down_color);
                } else if (chatMessage.getFeed() == 1) {
                    reportViewHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up_color);
                    reportViewHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
                }
            } else {
                reportViewHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up);
                reportViewHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
            }
            reportViewHolder.getImg_dislike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dislike notifies the listener only when the feed is not already 0. Unlike
                    // the like handler, it changes neither the stored feed nor the icons.
                    if (chatMessage.getFeed() == null || chatMessage.getFeed() != 0) {
                        if (feedListener != null) {
                            feedListener.onFeed(chatMessages.indexOf(chatMessage), 0);
                        }
                    }
                }
            });

            reportViewHolder.getImg_like().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like notifies only when the feed is not already 1, then always sets the feed
                    // to 1 and colours the icons without a rebind.
                    if (chatMessage.getFeed() == null || chatMessage.getFeed() != 1) {
                        if (feedListener != null) {
                            feedListener.onFeed(chatMessages.indexOf(chatMessage), 1);
                        }
                    }
                    chatMessage.setFeed(1);
                    reportViewHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up_color);
                    reportViewHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
                }
            });

            reportViewHolder.getImg_again().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (regenerateListener != null) {
                        regenerateListener.onRegenerate(chatMessages.indexOf(chatMessage));
                    }
                }
            });
            reportViewHolder.getText_title().setText(chatMessage.getReportTitle());
            reportViewHolder.getText_detail().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (reportListener != null) {
                        reportListener.onOpenReport(chatMessages.indexOf(chatMessage));
                    }
                }
            });
            if (chatMessage.getReportSpannableString() != null) {
                reportViewHolder.getText_data().setText(chatMessage.getReportSpannableString());
            }

            // 仅在视图绘制完成后更新展开状态
            holder.itemView.post(() -> {
                // Visibility is applied in a post to the item view, so it takes effect after the
                // current pass. The click handler below changes it immediately.
                if (chatMessage.isExpanded()) {
                    reportViewHolder.getLiner_core().setVisibility(View.VISIBLE);
                } else {
                    reportViewHolder.getLiner_core().setVisibility(View.GONE);
                }
            });
            // 点击切换展开状态
            reportViewHolder.getLinear_change().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the model flag first so a later rebind restores the same state, then
                    // sets content visibility and the switch glyph to match.
                    chatMessage.setExpanded(!chatMessage.isExpanded());
                    // 直接更新视图
                    if (chatMessage.isExpanded()) {
                        reportViewHolder.getLiner_core().setVisibility(View.VISIBLE);
                        Utils.setTypeface(holder.itemView.getContext(), reportViewHolder.getText_switch(), "\ue696", null);
                    } else {
                        reportViewHolder.getLiner_core().setVisibility(View.GONE);
                        Utils.setTypeface(holder.itemView.getContext(), reportViewHolder.getText_switch(), "\ue697", null);
                    }
                }
            });
            // Sets the switch glyph to the one the toggle uses for the collapsed state, on every
            // bind.
            Utils.setTypeface(holder.itemView.getContext(), reportViewHolder.getText_switch(), "\ue697", null);
        } else if (holder instanceof SystemChatViewHolder) {
            SystemChatViewHolder systemHolder = (SystemChatViewHolder) holder;
            // The typing GIF is loaded on every bind; whether it is visible is decided below.
            Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_chat_typing).diskCacheStrategy(DiskCacheStrategy.DATA).into(systemHolder.getImg_typing());

            // 检查是否是最后一个SystemReply
            boolean isLastSystemReply = true;
            // Only later system rows count, so a system row followed only by user or report rows
            // is still the last one. With rows system, user, report, the row at position 0 is
            // last.
            for (int i = position + 1; i < chatMessages.size(); i++) {
                if (getItemViewType(i) == VIEW_TYPE_SYSTEM) {
                    isLastSystemReply = false;
                    break;
                }
            }

            // When the option bar shows, it shows either the regenerate strip or the button strip,
            // and the typing GIF is hidden.
            if (chatMessage.isShowOpt()) {
                systemHolder.getLinear_opt().setVisibility(View.VISIBLE);
                if (chatMessage.isShowAgain()) {
                    systemHolder.getLinear_again().setVisibility(View.VISIBLE);
                    systemHolder.getLinear_button().setVisibility(View.GONE);
                } else {
                    systemHolder.getLinear_again().setVisibility(View.GONE);
                    systemHolder.getLinear_button().setVisibility(View.VISIBLE);
                }
                systemHolder.getImg_typing().setVisibility(View.GONE);
            } else {
                // Otherwise the typing GIF shows only on the last system row, and not even there
                // once its report is both created and finished.
                if (isLastSystemReply) {
                    // 如果报告已生成，隐藏loading动画
                    if (chatMessage.isHasCreateReport() && chatMessage.isHasFinishReport()){
                        systemHolder.getImg_typing().setVisibility(View.GONE);
                    }else {
                        systemHolder.getImg_typing().setVisibility(View.VISIBLE);
                    }
                } else {
                    systemHolder.getImg_typing().setVisibility(View.GONE);
                }
                systemHolder.getLinear_opt().setVisibility(View.GONE);
            }
            Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_chat_loading).diskCacheStrategy(DiskCacheStrategy.DATA).into(systemHolder.getImg_loading());
            // The loading indicator shows only while the message is loading and the option bar is
            // hidden.
            if (chatMessage.isLoading() && !chatMessage.isShowOpt()) {
                systemHolder.getLinear_loading().setVisibility(View.VISIBLE);
            } else {
                systemHolder.getLinear_loading().setVisibility(View.GONE);
            }

            // Same feed-to-icon mapping and click rules as the report card above.
            if (chatMessage.getFeed() != null) {
                if (chatMessage.getFeed() == 0) {
                    systemHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up);
                    systemHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down_color);
                } else if (chatMessage.getFeed() == 1) {
                    systemHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up_color);
                    systemHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
                }
            } else {
                systemHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up);
                systemHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
            }
            systemHolder.getImg_dislike().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage.getFeed() == null || chatMessage.getFeed() != 0) {
                        if (feedListener != null) {
                            feedListener.onFeed(chatMessages.indexOf(chatMessage), 0);
                        }
                    }
                }
            });

            systemHolder.getImg_like().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatMessage.getFeed() == null || chatMessage.getFeed() != 1) {
                        if (feedListener != null) {
                            feedListener.onFeed(chatMessages.indexOf(chatMessage), 1);
                        }
                    }
                    chatMessage.setFeed(1);
                    systemHolder.getImg_like().setBackgroundResource(R.mipmap.icon_chat_up_color);
                    systemHolder.getImg_dislike().setBackgroundResource(R.mipmap.icon_chat_down);
                }
            });

            systemHolder.getImg_again().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (regenerateListener != null) {
                        regenerateListener.onRegenerate(chatMessages.indexOf(chatMessage));
                    }
                }
            });
            // bl_again and img_again both request regeneration of this message through the same
            // listener.
            systemHolder.getBl_again().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (regenerateListener != null) {
                        regenerateListener.onRegenerate(chatMessages.indexOf(chatMessage));
                    }
                }
            });
            systemHolder.getImg_copy().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    systemHolder.getImg_copy().setImageResource(R.mipmap.icon_chat_copy_color);
                    // Copies only the voice content of DATA segments, each followed by a newline.
                    // With no DATA segments an empty string is copied.
                    String text = "";
                    if (CommonManager.isListNotEmpty(chatMessage.getMessageSegments())) {
                        for (ReplyMessage replyMessage : chatMessage.getMessageSegments()) {
                            if (replyMessage.getSystemReplyType() == ChatMessage.SystemReplyType.DATA) {
                                text = text + replyMessage.getDataVoiceContent() + "\n";
                            }
                        }
                    }
                    // 使用工具类复制文本到剪贴板
                    CommonManager.copyToClipboard(text);
                    ToastUtils.showText("已复制到剪贴板");
                    // 恢复图标状态（2秒后）
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            systemHolder.getImg_copy().setImageResource(R.mipmap.icon_chat_copy);
                        }
                    }, 2000);
                }
            });

            // The writing indicator shows once a report is created. It is hidden again when the
            // report is finished, because that check runs second.
            if (chatMessage.isHasCreateReport()) {
                systemHolder.getLinear_report_writing().setVisibility(View.VISIBLE);
                Glide.with(holder.itemView.getContext())
                        .asGif()
                        .load(R.drawable.icon_report_writing)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .into(systemHolder.getImg_report_writing());
            } else {
                systemHolder.getLinear_report_writing().setVisibility(View.GONE);
            }

            if (chatMessage.isHasFinishReport()) {
                systemHolder.getLinear_report_writing().setVisibility(View.GONE);
            }
            if (chatMessage.getVoice() == 2) {
                Glide.with(holder.itemView.getContext()).asGif().load(R.mipmap.icon_voicing).diskCacheStrategy(DiskCacheStrategy.DATA).into(systemHolder.getImg_voice());
            } else {
                Glide.with(holder.itemView.getContext()).load(R.mipmap.icon_chat_voice).diskCacheStrategy(DiskCacheStrategy.DATA).into(systemHolder.getImg_voice());
            }

            systemHolder.getImg_voice().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /// 关掉其他的旋转状态
                    for (int i = 0; i < chatMessages.size(); i++) {
                        // Every other message in voice state 2 is set to 0 in the list. No notify
                        // call is made here, so those rows keep their icon until they are rebound.
                        if (i != chatMessages.indexOf(chatMessage)) {
                            if (chatMessages.get(i).getVoice() == 2) {
                                chatMessages.get(i).setVoice(0);
                            }
                        }
                    }

                    // Speech text starts from the last fixed message, so this click needs a
                    // non-empty fixed list. It then appends the voice content of keyword, filter
                    // keyword and DATA segments in segment order.
                    String voice = chatMessage.getFixedMessages().get(chatMessage.getFixedMessages().size() - 1).getMessage();
                    if (CommonManager.isListNotEmpty(chatMessage.getMessageSegments())) {
                        for (ReplyMessage replyMessage : chatMessage.getMessageSegments()) {
                            if (replyMessage.getSystemReplyType() == ChatMessage.SystemReplyType.KEYWORD || replyMessage.getSystemReplyType() == ChatMessage.SystemReplyType.FILTER_KEYWORD) {
                                voice = voice + replyMessage.getDataVoiceContent();
                            }
                            if (replyMessage.getSystemReplyType() == ChatMessage.SystemReplyType.DATA) {
                                voice = voice + replyMessage.getDataVoiceContent();
                            }
                        }
                    }
                    if (voiceListener != null) {
                        voiceListener.onVoice(chatMessages.indexOf(chatMessage), voice);
                    }
                }
            });

            // Fixed messages are hidden while loading. When all are shown, the last one is set
            // directly. Otherwise the delayed reveal runs and keeps updating the view after this
            // bind returns.
            if (CommonManager.isListNotEmpty(chatMessage.getFixedMessages()) && !chatMessage.isLoading()) {
                systemHolder.getLiner_fixed().setVisibility(View.VISIBLE);
                if (currentFixedMessageAllShow(chatMessage)) {
                    systemHolder.getText_fixed().setText(chatMessage.getFixedMessages().get(chatMessage.getFixedMessages().size() - 1).getMessage());
                } else {
                    showFixedMessage(chatMessage, systemHolder.getText_fixed());
                }
            } else {
                systemHolder.getLiner_fixed().setVisibility(View.GONE);
            }

            // 如果有消息片段，则进行打字动画处理
            List<ReplyMessage> segments = chatMessage.getMessageSegments() != null ? chatMessage.getMessageSegments() : new ArrayList<>();
            // A message without segments becomes an empty list, which gives no groups and
            // therefore no child views and no printers.
            List<MessageSegmentGroup> groups = groupSegmentsByType(segments, chatMessage);
            // The divider shows only when there are both groups and fixed messages. The fallback
            // looks at the second group's message, which is this same message because every group
            // is built with it.
            if (CommonManager.isListNotEmpty(groups) && CommonManager.isListNotEmpty(chatMessage.getFixedMessages())) {
                if (CommonManager.isNotEmpty(groups.get(0).text)) {
                    systemHolder.getLine().setVisibility(View.VISIBLE);
                } else {
                    if (groups.size() >= 2) {
                        if (CommonManager.isListNotEmpty(groups.get(1).message.getFixedMessages())) {
                            systemHolder.getLine().setVisibility(View.VISIBLE);
                        } else {
                            systemHolder.getLine().setVisibility(View.GONE);
                        }
                    } else {
                        systemHolder.getLine().setVisibility(View.GONE);
                    }
                }
            } else {
                systemHolder.getLine().setVisibility(View.GONE);
            }

            // 移除空组后再处理视图
            List<MessageSegmentGroup> filteredGroups = new ArrayList<>();
            for (MessageSegmentGroup g : groups) {
                if (g.getText().length() > 0) {
                    filteredGroups.add(g);
                }
            }
            groups = filteredGroups;

            List<View> views = systemHolder.getViews();
            // oldSize is what the previous bind of this holder left, possibly for another message.
            // Only the difference is inflated or removed, and the surviving views are restyled in
            // the next loop.
            int newSize = groups.size();
            int oldSize = views.size();

            // 2. 调整视图数量（新数据可能比旧视图多/少）
            // 补充新视图
            for (int i = oldSize; i < newSize; i++) {
                // New views are appended in group order: a button run inflates the report-button
                // layout, and any other run gets a plain TextView.
                MessageSegmentGroup group = groups.get(i);
                ChatMessage.SystemReplyType type = group.type;
                View view;
                if (type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                    view = LayoutInflater.from(holder.itemView.getContext()).inflate(R.layout.item_report_button, systemHolder.container, false);
                    TextView textEditKeyword = view.findViewById(R.id.text_edit_keyword);
                    textEditKeyword.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Pre-fills the dialog with the current report and filter keywords, or
                            // empty text. On confirm it passes both values to editListener with
                            // the message's index at that moment.
                            EditKeywordDialog dialog = new EditKeywordDialog(holder.itemView.getContext());
                            dialog.setCancelable(true);
                            dialog.setInitialInput(CommonManager.isNotEmpty(chatMessage.getReportKeyword()) ? chatMessage.getReportKeyword() : "");
                            dialog.setInitialExclude(CommonManager.isNotEmpty(chatMessage.getFilterKeyword()) ? chatMessage.getFilterKeyword() : "");
                            dialog.setPositiveButton("确认");
                            dialog.setNegativeButton("取消", () -> {
                                return null;
                            });
                            dialog.setHint("请输入关键词", (findKeyword, filterKeyword) -> {
                                if (editListener != null) {
                                    editListener.onEdit(chatMessages.indexOf(chatMessage), findKeyword, filterKeyword);
                                }
                                return null;
                            });
                            dialog.show();
                            Window window = dialog.getWindow();
                            if (window != null) {
                                DisplayMetrics displayMetrics = new DisplayMetrics();
                                WindowManager windowManager = (WindowManager) holder.itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
                                windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                                // The window is resized after show() to 90% of the screen width; a
                                // 1080 px wide screen gives 972 px.
                                int width = displayMetrics.widthPixels;
                                WindowManager.LayoutParams params = window.getAttributes();
                                params.width = (int) (width * 0.9);
                                window.setAttributes(params);

                                window.setGravity(Gravity.CENTER);
                            }
                        }
                    });
                    TextView textCreateReport = view.findViewById(R.id.text_create_report);
                    textCreateReport.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (reportListener != null) {
                                if (chatMessage.isHasCreateReport()) {
                                    if (chatMessage.isHasFinishReport()) {
                                        reportListener.onOpenReport(chatMessages.indexOf(chatMessage));
                                    }
                                } else {
                                    reportListener.onCreateReport(chatMessages.indexOf(chatMessage));
                                }
                            }
                        }
                    });
                    ((SystemChatViewHolder) holder).container.addView(view);
                    views.add(view);
                    continue;
                }
                TextView textView = createTextView((SystemChatViewHolder) holder, type, chatMessage);
                ((SystemChatViewHolder) holder).container.addView(textView);
                views.add(textView);
            }
            // 移除多余视图
            for (int i = oldSize - 1; i >= newSize; i--) {
                ((SystemChatViewHolder) holder).container.removeView(views.get(i));
                // Removing from the end keeps lower indexes valid while views shrinks from oldSize
                // down to newSize.
                views.remove(i);
            }
            List<TypingPrinter> newTypingPrinters;
            // The printer list for a message is created once and reused on later binds, so
            // printers and their progress survive recycling.
            if (!messageHandlers.containsKey(chatMessage)) {
                newTypingPrinters = new ArrayList<>();
                messageHandlers.put(chatMessage, newTypingPrinters);
            } else {
                newTypingPrinters = messageHandlers.get(chatMessage);
            }

            // Finds the first button run; only that one gates the printing order.
            int reportButtonIndex = -1;
            for (int i = 0; i < newSize; i++) {
                if (groups.get(i).type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                    reportButtonIndex = i;
                    break;
                }
            }

            // limitIndex is the number of runs before the button, or the number of all runs when
            // there is no button.
            int limitIndex = reportButtonIndex == -1 ? groups.size() : reportButtonIndex;
            // Count of hand-offs before the button. It is new on each bind and shared by the
            // callbacks set below.
            AtomicInteger countIndex = new AtomicInteger(0);

            // 3. 为每个 segment 创建 TypingPrinter，建立 TextView 与 Printer 的一一对应关系
            for (int i = 0; i < newSize; i++) {
                // Pairs group i with view i. A non-button group placed on a view that is not a
                // TextView gets a new TextView at the same child position.
                MessageSegmentGroup group = groups.get(i);
                View view = views.get(i);
                if (group.type != ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON && !(view instanceof TextView)) {
                    TextView replacement = createTextView(systemHolder, group.type, chatMessage);
                    int childIndex = systemHolder.container.indexOfChild(view);
                    systemHolder.container.removeViewAt(childIndex);
                    systemHolder.container.addView(replacement, childIndex);
                    views.set(i, replacement);
                    view = replacement;
                }

                if (group.type != ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                    TextView textView = (TextView) view;
                    // Restyled on every bind because the view may have shown another reply type
                    // before.
                    updateTextViewStyle(textView, group.type, chatMessage);

                    // 删除末尾换行符
                    StringBuffer groupText = group.getText();
                    // Trims one trailing line ending from the shared text buffer in place: CR LF,
                    // a lone LF or a lone CR at the end is removed.
                    if (groupText.length() > 0) {
                        if (groupText.charAt(groupText.length() - 1) == '\n') {
                            groupText.deleteCharAt(groupText.length() - 1);
                            if (groupText.length() > 0 && groupText.charAt(groupText.length() - 1) == '\r') {
                                groupText.deleteCharAt(groupText.length() - 1);
                            }
                        } else if (groupText.charAt(groupText.length() - 1) == '\r') {
                            groupText.deleteCharAt(groupText.length() - 1);
                        }
                    }
                    // 同样处理SpannableString类型
                    if (group.spannable != null && group.spannable.length() > 0) {
                        // The spannable loses only a single trailing LF. The copy is made with
                        // subSequence, so styles over the kept characters remain.
                        if (group.spannable.charAt(group.spannable.length() - 1) == '\n') {
                            group.spannable = new SpannableString(group.spannable.subSequence(0, group.spannable.length() - 1));
                        }
                    }

                    // Stored progress is read by group index i. Example: progress 3 on text Hello
                    // shows Hel, and the printer resumes with the second l.
                    int segmentPrintedLength = chatMessage.getPrintedLengthAt(i);
                    group.printedLength = segmentPrintedLength;

                    // Zero progress clears and hides the view, so a recycled view shows nothing
                    // before its first character.
                    if (segmentPrintedLength == 0) {
                        textView.setText("");
                        textView.setVisibility(View.GONE);
                    } else {
                        textView.setVisibility(View.VISIBLE);
                        if (isSpannableType(group.type)) {
                            textView.setText(group.spannable.subSequence(0, segmentPrintedLength));
                        } else {
                            CharSequence displayText;
                            // The plain-text prefix is clamped: a negative count shows nothing,
                            // and a count beyond the trimmed text shows all of it.
                            if (segmentPrintedLength < 0) {
                                displayText = "";
                            } else if (segmentPrintedLength > groupText.length()) {
                                displayText = groupText.toString();
                            } else {
                                displayText = groupText.substring(0, segmentPrintedLength);
                            }
                            textView.setText(displayText);
                        }
                    }
                } else {
                    view.setVisibility(View.GONE);
                }

                TypingPrinter printer;

                // Printer i is reused when present. It takes the new group, spannable, view and
                // text, while any ticks already queued on it stay with it.
                if (i < newTypingPrinters.size()) {
                    printer = newTypingPrinters.get(i);
                    // 更新 printer 的内容
                    printer.updateSegment(group);
                    printer.spannable = group.spannable;
                    printer.setTextView(group.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON ? null : (TextView) view);
                    if (group.type != ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                        printer.setTextBuffer(group.getText());
                    }
                } else {
                    // 不存在该 printer，创建新的
                    printer = new TypingPrinter(group.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON ? null : (TextView) view, group, group.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON ? null : group.getText(), this, position, i);
                    // The spannable is attached when the printer is created or reused. For HTML types
                    // the printer measures and slices this spannable rather than the plain text.
                    if (isSpannableType(group.type)) {
                        printer.spannable = group.spannable;
                    }
                    // New printers are appended, so list index matches group index as groups are
                    // processed in order.
                    newTypingPrinters.add(printer);
                }

                // 为 CREATE_REPORT_BUTTON 设置按钮视图
                if (group.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                    // The button printer only needs the view it fades in.
                    printer.setReportButton(view);
                }

                // 确保每个 printer 都有 finishCallback，按需链式调用
                if (group.type == ChatMessage.SystemReplyType.CREATE_REPORT_BUTTON) {
                    // Button printer: when it finishes it starts the next run, if there is one.
                    int index = i;
                    int total = groups.size();
                    printer.setFinishCallback(new TypingPrinter.FinishCallback() {
                        @Override
                        public void onFinish() {
                            // CREATE_REPORT_BUTTON 完成后，如果是最后一个则不做处理
                            if (index + 1 < total) {
                                newTypingPrinters.get(index + 1).start();
                            }
                        }
                    });
                } else if (reportButtonIndex != -1 && i == reportButtonIndex - 1) {
                    // The run just before the button increments the shared count and starts the
                    // button printer only when the count equals limitIndex. Example with the
                    // button at index 3: run 0 finishes (count 1, starts run 1), run 1 finishes
                    // (count 2, starts run 2), and run 2 finishes (count 3 equals 3, starts the
                    // button).
                    int buttonIndex = reportButtonIndex;
                    int limit = limitIndex;
                    AtomicInteger count = countIndex;
                    printer.setFinishCallback(new TypingPrinter.FinishCallback() {
                        @Override
                        public void onFinish() {
                            count.incrementAndGet();
                            // 当按钮之前的 segment 全部完成时，开始 CREATE_REPORT_BUTTON 的 printer
                            if (count.get() == limit) {
                                newTypingPrinters.get(buttonIndex).start();
                            }
                        }
                    });
                } else if (i >= reportButtonIndex && reportButtonIndex != -1) {
                    // Runs after the button start the next run, one at a time, until the last
                    // group.
                    int index = i;
                    int total = groups.size();
                    printer.setFinishCallback(new TypingPrinter.FinishCallback() {
                        @Override
                        public void onFinish() {
                            // CREATE_REPORT_BUTTON 之后的 segment 链式执行
                            if (index + 1 < total) {
                                newTypingPrinters.get(index + 1).start();
                            }
                        }
                    });
                } else {
                    // Runs before the button, or all runs when there is no button, start the next
                    // run while its index is below limitIndex. Each hand-off is counted toward the
                    // button gate.
                    int index = i;
                    int limit = limitIndex;
                    AtomicInteger count = countIndex;
                    printer.setFinishCallback(new TypingPrinter.FinishCallback() {
                        @Override
                        public void onFinish() {
                            // CREATE_REPORT_BUTTON 之前的 segment 链式执行
                            if (index + 1 < limit) {
                                count.incrementAndGet();
                                newTypingPrinters.get(index + 1).start();
                            }
                        }
                    });
                }

                // 立即开始第一个 segment 的打字效果
                if (i == 0) {
                    // Only run 0 is started here; each later run starts from its predecessor's
                    // finish callback. A run that is already complete finishes on its first tick
                    // and passes control on at once.
                    printer.start();
                }
            }
        }
    }

    /**
     * The four types whose content is parsed as HTML, so their groups carry a spannable.
     */
    private boolean isSpannableType(ChatMessage.SystemReplyType type) {
        return type == ChatMessage.SystemReplyType.DATA ||
                type == ChatMessage.SystemReplyType.REPORT_TIPS ||
                type == ChatMessage.SystemReplyType.KEYWORD ||
                type == ChatMessage.SystemReplyType.FILTER_KEYWORD;
    }

    /**
     * Listeners may be left null; every click path checks for null before calling one.
     */
    public void setEditListener(EditListener editListener) {
        this.editListener = editListener;
    }

    public void setFeedListener(FeedListener feedListener) {
        this.feedListener = feedListener;
    }

    public void setRegenerateListener(RegenerateListener regenerateListener) {
        this.regenerateListener = regenerateListener;
    }

    public void setReportListener(ReportListener reportListener) {
        this.reportListener = reportListener;
    }

    public void setVoiceListener(VoiceListener voiceListener) {
        this.voiceListener = voiceListener;
    }

    /**
     * Position arguments come from chatMessages.indexOf at click time, so they are -1 if the
     * message is no longer in the list.
     */
    public interface EditListener {
        void onEdit(int position, String reportKeyword, String filterKeyword);
    }

    public interface FeedListener {
        /**
         * feed is 0 for dislike and 1 for like.
         */
        void onFeed(int position, int feed);
    }

    public interface RegenerateListener {
        void onRegenerate(int position);
    }

    public interface ReportListener {
        void onOpenReport(int position);

        void onCreateReport(int position);
    }

    public interface VoiceListener {
        /**
         * voice is the text assembled by the clicked row to be spoken.
         */
        void onVoice(int position, String voice);
    }

}
