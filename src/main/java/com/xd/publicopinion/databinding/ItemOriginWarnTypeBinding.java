/*
 * Binds the item_origin_warn_type layout to a holder of its root LinearLayout and one
 * CheckedTextView. inflate builds the view tree and passes it to bind, which requires the rb_text
 * child and throws otherwise; the root is exposed both through getRoot() and as llOneType.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemOriginWarnTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOneType;

  @NonNull
  public final CheckedTextView rbText;

  private ItemOriginWarnTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOneType, @NonNull CheckedTextView rbText) {
    this.rootView = rootView;
    this.llOneType = llOneType;
    this.rbText = rbText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginWarnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginWarnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attaching stays optional; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_origin_warn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginWarnTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llOneType, so no lookup is done; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout llOneType = (LinearLayout) rootView;

      id = R.id.rb_text;
      CheckedTextView rbText = ViewBindings.findChildViewById(rootView, id);
      if (rbText == null) {
        break missingId;
      }

      return new ItemOriginWarnTypeBinding((LinearLayout) rootView, llOneType, rbText);
    }
    // Reached only when rb_text is missing, so id always holds that ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
