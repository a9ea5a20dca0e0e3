/*
 * Dialog subclass whose window sits at the bottom of the screen, spans the full width and wraps
 * its content height. Each constructor calls initWindow right after super, so the window is set up
 * before any content is added.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部dialog
 */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context) {
        super(context);
        initWindow();
    }

    public final void initWindow() {
        Window window = this.getWindow();       //先获取window
        window.setGravity(Gravity.BOTTOM);         //这里设置Dialog从底部显示
        WindowManager.LayoutParams wl = window.getAttributes();   //获取Dialog布局属性
        // Zero decor padding lets the content reach the window's side and bottom edges. Setting y
        // to 0 means no offset from the bottom.
        window.getDecorView().setPadding(0,0,0,0);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.y=0;
        window.setAttributes(wl);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
        initWindow();
    }

    public BottomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initWindow();
    }

    @Override
    public void show() {
        super.show();
    }
}
