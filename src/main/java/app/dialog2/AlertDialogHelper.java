/*
 * Builds a dialog on the dialog_security layout with a close icon and up to two text buttons.
 * AlertDialogBuilder only records cancelable, the button texts and their listeners. create
 * inflates the layout, applies those values and returns a fresh dialog for the caller to show. A
 * click on either button passes the dialog and BUTTON_POSITIVE or BUTTON_NEGATIVE to its listener.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.utils.Utils;

/**
 * 安全提示弹窗(开启指纹密码 / 开启手势密码), 布局 dialog_security
 */
public class AlertDialogHelper extends Dialog {

    public AlertDialogHelper(Context context, int theme) {
        super(context, theme);
    }

    public static class AlertDialogBuilder {
        public Context context;
        /**
         * Defaults to true, so the back key dismisses the dialog unless setCancelable(false) is
         * called.
         */
        public boolean cancelable = true;
        public String positiveText;
        public String negativeText;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;

        public AlertDialogBuilder(Context context) {
            this.context = context;
        }

        public AlertDialogBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public AlertDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * 没有设置的按钮不显示, 点击按钮只回调监听, 由调用方决定是否关闭
         */
        public AlertDialogHelper create() {
            // Each call creates a new dialog, so one builder can produce several.
            final AlertDialogHelper dialog = new AlertDialogHelper(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_security, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.setCancelable(cancelable);

            TextView closeBtn = (TextView) layout.findViewById(R.id.tv_update_cancel);
            // Sets the close button's glyph, white colour and size 25 through the shared font
            // helper.
            Utils.setTypefaceTwo(context, closeBtn, "\ue6e5", R.color.color_ffffff, 25.0F);
            // The close button always dismisses, whatever the button listeners do.
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            TextView positiveBtn = (TextView) layout.findViewById(R.id.positiveButton);
            // null is the only check, so an empty string still shows the button, with no text.
            if (positiveText != null) {
                positiveBtn.setText(positiveText);
                positiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read from the builder field at click time, so a listener
                        // changed after create still takes effect. A button with text but a null
                        // listener does nothing when clicked.
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            } else {
                positiveBtn.setVisibility(View.GONE);
            }

            // The negative text and listener go to the view with id privateButton.
            TextView negativeBtn = (TextView) layout.findViewById(R.id.privateButton);
            if (negativeText != null) {
                negativeBtn.setText(negativeText);
                negativeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (negativeListener != null) {
                            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            } else {
                negativeBtn.setVisibility(View.GONE);
            }

            dialog.setContentView(layout);
            return dialog;
        }
    }
}
