// Stand-in for androidx.viewbinding:viewbinding's ViewBinding: a binding hands out its layout's root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
