// Stand-in for XPopup 2.x PopupInfo: the options a Builder gives its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public View atView;
    public XPopupCallback xPopupCallback;
}
