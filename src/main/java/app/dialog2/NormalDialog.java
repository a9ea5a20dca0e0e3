/*
 * Builds a dialog from layout_dialog_normal with an optional title, a message or custom content,
 * and up to two buttons. NormalDialogBuilder collects settings through chained setters, and create
 * inflates the layout, applies each setting to its view and returns the dialog unshown. Button
 * clicks only call the matching listener with BUTTON_POSITIVE or BUTTON_NEGATIVE. create never
 * dismisses the dialog, so the listeners must do that.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.utils.Utils;

public class NormalDialog extends Dialog {

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);

    }

    public static class NormalDialogBuilder {
        public Context context;
        public String title;
        public String message;
        public String positiveText;
        public String negativeText;
        public View contentView;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        /**
         * When false, the positive button stays hidden even if positiveText is set.
         */
        public boolean showPositive = true;
        /**
         * Color resource ids, resolved through getColor in create. 0 keeps the layout's own color.
         */
        public int  negativeTextColor;
        public int  positiveTextColor;

        public NormalDialogBuilder(Context context) {
            this.context = context;
        }

        public NormalDialog create() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NormalDialog dialog = new NormalDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.layout_dialog_normal, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the dialog title
            TextView titleTv = (TextView) layout.findViewById(butterknife.R.id.title);
            // A non-empty title is shown in bold. A null or empty title hides the view.
            if (!TextUtils.isEmpty(title)) {
                titleTv.setVisibility(View.VISIBLE);
                titleTv.setText(title);
                Utils.setTextBold(titleTv);
            } else {
                titleTv.setVisibility(View.GONE);
            }

            // set the confirm button
            if (positiveTextColor!=0){
                ((Button) layout.findViewById(R.id.positiveButton)).setTextColor(context.getResources().getColor(positiveTextColor));
            }
            // The positive button needs non-empty text and showPositive. The color set above
            // applies even when the button ends up hidden. Without a listener, the button shows
            // but clicks do nothing.
            if (!TextUtils.isEmpty(positiveText) && showPositive) {
                ((Button) layout.findViewById(R.id.positiveButton)).setVisibility(View.VISIBLE);
                ((Button) layout.findViewById(R.id.positiveButton)).setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Receives the built dialog. It stays open unless the listener
                                    // dismisses it.
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }

            // set the cancel button
            if (negativeTextColor!=0){
                ((Button) layout.findViewById(R.id.negativeButton)).setTextColor(context.getResources().getColor(negativeTextColor));
            }
            // Any non-null text keeps the negative button, an empty string included, and there is
            // no show flag for it. Its visibility is left as the layout defines it.
            if (negativeText != null) {
                ((Button) layout.findViewById(R.id.negativeButton)).setText(negativeText);
                if (negativeListener != null) {
                    layout.findViewById(R.id.negativeButton).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
            }
            // set the content message
            if (message != null) {
                // The message is parsed as HTML, so markup renders and literal < or & must be
                // escaped. When a message is set, contentView is ignored.
                Spanned spanned = Html.fromHtml(message);
                ((TextView) layout.findViewById(R.id.message)).setText(spanned);
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }


        /**
         * 设置取消按钮文字
         *
         * @param messageId
         * @param listener
         * @return
         */
        public NormalDialogBuilder setNegativeButtonRes(int messageId,
                                                  DialogInterface.OnClickListener listener) {
            // The cast requires a plain-text resource; a string with styling spans makes getText
            // return a non-String.
            this.negativeText = (String) context.getText(messageId);
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置取消按钮文字
         *
         * @param title
         * @param listener
         * @return
         */
        public NormalDialogBuilder setNegativeButton(String title,
                                               DialogInterface.OnClickListener listener) {
            this.negativeText = title;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 设置确认按钮文字
         *
         * @param messageId
         * @param listener
         * @return
         */
        public NormalDialogBuilder setPositiveButtonRes(int messageId,
                                                  DialogInterface.OnClickListener listener) {
            this.positiveText = (String) context.getText(messageId);
            this.positiveListener = listener;
            return this;
        }

        /**
         * 设置确认按钮文字
         *
         * @param title
         * @param listener
         * @return
         */
        public NormalDialogBuilder setPositiveButton(String title, DialogInterface.OnClickListener listener) {
            this.positiveText = title;
            this.positiveListener = listener;
            return this;

        }

        /**
         * Set a custom content view for the Dialog
         *
         * @param v
         * @return
         */
        public NormalDialogBuilder setContent(View v) {
            // Used only when no message is set. It replaces every child of the content container
            // and fills it at MATCH_PARENT.
            this.contentView = v;
            return this;
        }

        /**
         * Set the Dialog message from resource
         *
         * @param title
         * @return
         */
        public NormalDialogBuilder setMessageRes(int title) {
            // Same plain-text cast rule as the button resource setters.
            this.message = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog message from String
         *
         * @param title
         * @return
         */
        public NormalDialogBuilder setMessage(String title) {
            this.message = title;
            return this;
        }

        /**
         * Takes a color resource id, not a color value.
         */
        public NormalDialogBuilder setNegativeTextColor(int color) {
            this.negativeTextColor=color;
            return this;
        }

        public NormalDialogBuilder setPositiveTextColor(int color) {
            this.positiveTextColor=color;
            return this;
        }

        /**
         * Both buttons' text colour, a colour resource id.
         */
        public NormalDialogBuilder setButtonColor(int color) {
            this.positiveTextColor=color;
            this.negativeTextColor=color;
            return this;
        }

        /**
         * Set the Dialog title from resource
         *
         * @param title
         * @return
         */
        public NormalDialogBuilder setTitleRes(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         *
         * @param title
         * @return
         */
        public NormalDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * @param showPositive
         *          是否显示 positive button
         * @return
         */
        public NormalDialogBuilder setShowPositive(boolean showPositive) {
            // Only affects the positive button; the negative one depends on negativeText alone.
            this.showPositive = showPositive;
            return this;
        }

    }

}
