/*
 * Static helpers that build a progress dialog from one layout holding a tinted indeterminate bar
 * and a message line. showProgressDialog shows the dialog at once, and the two convenience methods
 * delegate to it with cancelable false. createProgressDialog returns an unshown dialog with a
 * rounded backdrop drawable. Both paths set the dialog width to 1.5 times the view's laid-out
 * height once layout has happened, through setDialogWidth.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xd.publicopinion.R;

public class LoadingDialogs {

    /**
     * 显示不想隐藏的加载框
     *
     * @param context
     * @param message
     * @param cancelable
     * @return
     */
    public static AlertDialog showProgressDialog(final Context context, final String message,
                                                 final boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        final View view = LayoutInflater.from(context).inflate(R.layout.frame_dialog_progress, null);
        final AlertDialog dialog;
        final ProgressBar progress = (ProgressBar) view.findViewById(R.id.progressbar);
        // SRC_IN keeps the drawable's shape and replaces its color with the given one.
        progress.getIndeterminateDrawable()
                    .setColorFilter(-1,
                                    PorterDuff.Mode.SRC_IN);

        ((TextView) view.findViewById(R.id.message)).setText(message);
        // show() both creates and displays the dialog, so the view is attached by the time the
        // posted task runs.
        dialog = builder.setView(view).show();
        //等待布局执行结束
        view.post(new Runnable() {
            @Override
            public void run() {
                if(dialog.isShowing()){
                    int height = view.getHeight();
                    setDialogWidth(dialog,height*3/2);
                }
            }
        });
        return dialog;
    }

    /**
     * 显示加载框
     *
     * @param context
     * @param messageId
     * @return
     */
    public static AlertDialog showProgressDialogResId(Context context, int messageId) {
        // Resolves the string resource and shows a non-cancelable dialog.
        return showProgressDialogMessage(context, context.getString(messageId));
    }

    /**
     * 显示加载框
     *
     * @param context
     * @param messageId
     * @return
     */
    public static AlertDialog showProgressDialogMessage(Context context, String messageId) {
        return showProgressDialog(context, messageId, false);
    }

    /**
     * 创建加载框
     *
     * @param context
     * @param message
     * @param cancelable
     * @return
     */
    public static AlertDialog createProgressDialog(final Context context, final String message,
                                                 final boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(cancelable);
        final View view = LayoutInflater.from(context).inflate(R.layout.frame_dialog_progress, null);
        final ProgressBar progress = (ProgressBar) view.findViewById(R.id.progressbar);
        progress.getIndeterminateDrawable()
                .setColorFilter(context.getResources().getColor(R.color.color_main),
                        PorterDuff.Mode.SRC_IN);
        ((TextView) view.findViewById(R.id.message)).setText(message);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        //等待布局执行结束
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = view.getHeight();
                setDialogWidth(dialog,height*3/2);
            }
        });
        Window window = dialog.getWindow();
        // Replaces the window background with the rounded drawable; the dialog is still not shown.
        window.setBackgroundDrawableResource(R.drawable.shape_rect_corner6dp_solid_6e000000);
        return dialog;
    }

    /**
     * Writes the width into the window attributes. An IllegalArgumentException from setAttributes
     * is caught and ignored, which leaves the width unchanged.
     */
    public static void setDialogWidth(Dialog dialog, int weith){
        try {
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = weith;
            dialog.getWindow().setAttributes(layoutParams);
        }catch (IllegalArgumentException e){

        }
    }
}
