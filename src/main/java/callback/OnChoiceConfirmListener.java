/*
 * Called when a choice dialog is confirmed, with the index of the selected item.
 */
package callback;

import android.content.DialogInterface;

/**
 * ChoiceDialog的确定回调，which为选中项：0第一项，1第二项
 */
public interface OnChoiceConfirmListener {
    void onConfirm(DialogInterface dialog, Integer which);
}
