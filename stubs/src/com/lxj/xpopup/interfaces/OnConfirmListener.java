// Stand-in for XPopup 2.x OnConfirmListener: the confirm button of a confirm popup was clicked.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
