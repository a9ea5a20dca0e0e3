/*
 * Plain Dialog that carries a public title string. The one-argument constructor sets it to an
 * empty string, and the other stores the value it is given.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 有标题
 */
public class TitledDialog extends Dialog {

    /**
     * 标题
     */
    public String title;

    public TitledDialog(@NonNull Context context) {
        super(context);
        title="";
    }

    public TitledDialog(@NonNull Context context, String title) {
        super(context);
        this.title=title;
    }


}
