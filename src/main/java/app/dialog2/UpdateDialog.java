/*
 * Builds an update prompt from dialog_update with optional title, version and message texts, one
 * action button and a close icon. UpdateDialogBuilder stores settings from chained setters. build
 * inflates the layout, hides each text view whose value is empty, wires the button and close icon,
 * and returns the dialog unshown. forceUpdate decides whether the user can leave: it turns off
 * cancelling and hides the close icon.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xd.publicopinion.R;
import com.jaltero.utils.Utils;

public class UpdateDialog extends Dialog {


    public UpdateDialog(Context context) {
        super(context);
    }

    public UpdateDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class UpdateDialogBuilder {
        public Context context;
        public String title;
        public String message;
        public String version;
        public String positiveText;
        public View contentView;
        public DialogInterface.OnClickListener positiveListener;
        /**
         * When true, build disables cancelling and hides the close icon, so only the action
         * button's listener can act.
         */
        public boolean forceUpdate = false;

        public UpdateDialogBuilder(Context context) {
            this.context = context;
        }

        public UpdateDialog build() {
            final LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final UpdateDialog dialog = new UpdateDialog(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_update, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // set the dialog title
            TextView titleTV = (TextView) layout.findViewById(R.id.tv_update_title);
            TextView versionTV = (TextView) layout.findViewById(R.id.tv_update_version);
            TextView messageTV = (TextView) layout.findViewById(R.id.tv_message);
            TextView closeBtn = (TextView) layout.findViewById(R.id.tv_update_cancel);
            // Sets the close view's glyph, color resource and size through Utils before its
            // visibility is decided.
            Utils.setTypefaceTwo(context, closeBtn, "\ue6e5", R.color.color_ffffff, 25.0F);

            if(forceUpdate){
                // A non-cancelable dialog ignores both the back key and outside touches.
                dialog.setCancelable(false);
                closeBtn.setVisibility(View.GONE);
            }else {
                dialog.setCancelable(true);
                closeBtn.setVisibility(View.VISIBLE);
                // The close icon only dismisses. It does not call positiveListener.
                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(dialog != null){
                            dialog.dismiss();
                        }
                    }
                });
            }
            // The title, version and message below follow one rule: null or empty hides the view,
            // anything else is shown as given.
            if (!TextUtils.isEmpty(title)) {
                titleTV.setVisibility(View.VISIBLE);
                titleTV.setText(title);
            } else {
                titleTV.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(version)) {
                versionTV.setVisibility(View.VISIBLE);
                versionTV.setText(version);
            }else {
                versionTV.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(message)) {
              messageTV.setVisibility(View.VISIBLE);
              messageTV.setText(message);
          }else{
              messageTV.setVisibility(View.GONE);
          }

            // set the confirm button
            if (positiveText != null) {
                // Any non-null text shows the button. The listener gets BUTTON_POSITIVE, and the
                // dialog stays open unless the listener dismisses it, which matters when
                // forceUpdate leaves no other way out.
                TextView positiveBtn = (TextView) layout.findViewById(R.id.positiveButton);
                positiveBtn.setText(positiveText);
                if (positiveListener != null) {
                    layout.findViewById(R.id.positiveButton).setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
            }
            // set the content view
            if (contentView != null) {
                ((LinearLayout) layout.findViewById(R.id.content)).removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content)).addView(contentView,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Set the Dialog message from String
         *
         * @param message
         * @return
         */
        public UpdateDialogBuilder setMessage(String message) {
            this.message = message;
            return this;
        }

        public UpdateDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Shown verbatim; build adds no prefix or formatting.
         */
        public UpdateDialogBuilder setVersion(String version) {
            this.version = version;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         *
         * @param positiveText
         * @param listener
         * @return
         */
        public UpdateDialogBuilder setPositiveButton(String positiveText,
                                                     DialogInterface.OnClickListener listener) {
            this.positiveText = positiveText;
            this.positiveListener = listener;
            return this;

        }

        /**
         * Set a custom content view for the Dialog
         *
         * @param v
         * @return
         */
        public UpdateDialogBuilder setContent(View v) {
            // At build time this view replaces every child of the layout's content container.
            this.contentView = v;
            return this;
        }

        /**
         * Must be set before build, which reads it only once.
         */
        public UpdateDialogBuilder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }
    }
}
