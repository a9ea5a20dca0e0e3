/*
 * Builds a modal dialog with a title, two options each with a check image, and one confirm button.
 * The Builder collects texts, the initially checked index and a listener; create inflates the
 * layout, wires the taps and returns the dialog without showing it. The checked index lives in the
 * Builder, and the option taps and the confirm tap read and write that same field.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.xd.publicopinion.R;
import com.xd.publicopinion.databinding.LayoutSwitchDialogBinding;

import callback.OnChoiceConfirmListener;

/**
 * 二选一对话框：标题、两个选项、确定按钮
 */
public class ChoiceDialog extends Dialog {

    /**
     * The theme is passed straight to Dialog; create always uses R.style.Dialog.
     */
    public ChoiceDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Setters return the Builder so calls can be chained, and create may be called after any
     * subset of them.
     */
    public static class Builder {
        public Context context;
        public String title;
        public String firstOption;
        public String secondOption;
        // 0第一项，1第二项
        public Integer checked = 0;
        public String confirmText;
        public OnChoiceConfirmListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setFirstOption(String firstOption) {
            this.firstOption = firstOption;
            return this;
        }

        public Builder setSecondOption(String secondOption) {
            this.secondOption = secondOption;
            return this;
        }

        /**
         * null keeps the first option checked.
         */
        public Builder setChecked(Integer checked) {
            this.checked = checked == null ? 0 : checked;
            return this;
        }

        public Builder setConfirmButton(String confirmText, OnChoiceConfirmListener listener) {
            this.confirmText = confirmText;
            this.confirmListener = listener;
            return this;
        }

        /**
         * Tapping an option only moves the check mark; the listener gets the checked option when
         * the confirm button is tapped and decides itself whether to dismiss.
         */
        public ChoiceDialog create() {
            final ChoiceDialog dialog = new ChoiceDialog(context, R.style.Dialog);
            // Inflated with the dialog's own inflater, so the layout uses the dialog's theme.
            final LayoutSwitchDialogBinding binding = LayoutSwitchDialogBinding.inflate(dialog.getLayoutInflater());
            binding.title.setText(title);
            binding.radio1Name.setText(firstOption);
            binding.radio2Name.setText(secondOption);
            // Without a confirm text the button keeps the text from the layout.
            if (confirmText != null) {
                binding.positiveButton.setText(confirmText);
            }
            // Draws the starting state before any tap, so a value from setChecked shows when the
            // dialog opens.
            showChecked(binding);
            binding.radio1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This writes the Builder's field, so a second dialog created from the same
                    // Builder opens on the option last tapped in the first.
                    checked = 0;
                    showChecked(binding);
                }
            });
            binding.radio2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checked = 1;
                    showChecked(binding);
                }
            });
            binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the dialog and the checked index, 0 or 1.
                    if (confirmListener != null) {
                        confirmListener.onConfirm(dialog, checked);
                    } else {
                        // Without a listener, confirm only closes the dialog and no choice is
                        // reported.
                        dialog.dismiss();
                    }
                }
            });
            dialog.setContentView(binding.getRoot());
            return dialog;
        }

        /**
         * When checked is 0 or 1, exactly one image shows the selected icon; any other value, such
         * as 2 passed to setChecked, leaves both unselected.
         */
        private void showChecked(LayoutSwitchDialogBinding binding) {
            binding.img1.setImageResource(checked == 0 ? R.drawable.icon_multiple_select : R.drawable.icon_multiple_unselect);
            binding.img2.setImageResource(checked == 1 ? R.drawable.icon_multiple_select : R.drawable.icon_multiple_unselect);
        }
    }
}
