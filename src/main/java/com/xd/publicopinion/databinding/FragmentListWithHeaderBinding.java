/*
 * Holds the header controls of a list-with-header layout: two buttons, a title text and the
 * RelativeLayout that contains them, all under a LinearLayout root. Callers get an instance
 * through inflate, which delegates to bind, or through bind directly. bind looks up the four views
 * in order and throws on the first one absent, so every public field is non-null once an instance
 * exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentListWithHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button operate;

  @NonNull
  public final TextView title;

  private FragmentListWithHeaderBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull RelativeLayout header, @NonNull Button operate, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.operate = operate;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does that, and it fails with a
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_list_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the error path, with id still set to the view just searched.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.operate;
      Button operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      // The title id is read from butterknife.R rather than the app's R. The lookup succeeds only
      // if that value is the id carried by the title view in this layout.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FragmentListWithHeaderBinding((LinearLayout) rootView, back, header, operate,
          title);
    }
    // For example, if back, header and title are found but operate is missing, id still holds
    // R.id.operate and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
