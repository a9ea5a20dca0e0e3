/*
 * Wraps the warning header layout, a LinearLayout root with one TextView. The root itself also
 * serves as the linearWarnHead field, so only text_set is searched for. inflate builds the tree
 * and passes it to bind; a missing text_set makes bind throw with its resource name.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutWarnHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWarnHead;

  @NonNull
  public final TextView textSet;

  private LayoutWarnHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWarnHead, @NonNull TextView textSet) {
    this.rootView = rootView;
    this.linearWarnHead = linearWarnHead;
    this.textSet = textSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarnHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarnHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_warn_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarnHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // linearWarnHead is the root itself, not a child, so it needs no ID lookup and cannot
      // trigger the missing-ID path. The same object ends up in both rootView and linearWarnHead.
      LinearLayout linearWarnHead = (LinearLayout) rootView;

      id = R.id.text_set;
      TextView textSet = ViewBindings.findChildViewById(rootView, id);
      if (textSet == null) {
        break missingId;
      }

      // text_set was found at this point, so the binding always holds a non-null text view.
      return new LayoutWarnHeadBinding((LinearLayout) rootView, linearWarnHead, textSet);
    }
    // text_set is the only lookup that can break, so this message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
