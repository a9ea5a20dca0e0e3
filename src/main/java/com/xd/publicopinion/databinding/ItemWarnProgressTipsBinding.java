/*
 * Binds the item_warn_progress_tips layout, whose LinearLayout root holds three text views for
 * count, level and ratio. Callers get an instance by inflating the layout or by handing bind an
 * inflated root. bind resolves the three children in the order count, level, ratio, and throws on
 * the first one that is absent instead of returning a partial binding.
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

public final class ItemWarnProgressTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textRatio;

  private ItemWarnProgressTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView textCount,
      @NonNull TextView textLevel, @NonNull TextView textRatio) {
    this.rootView = rootView;
    this.textCount = textCount;
    this.textLevel = textLevel;
    this.textRatio = textRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarnProgressTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarnProgressTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_warn_progress_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarnProgressTipsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.text_count;
      // findChildViewById searches the root's descendants, not the root itself, and gives null
      // when the ID is not found there.
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_ratio;
      TextView textRatio = ViewBindings.findChildViewById(rootView, id);
      if (textRatio == null) {
        break missingId;
      }

      // Every lookup above has succeeded at this point, so all three fields are set to non-null
      // views.
      return new ItemWarnProgressTipsBinding((LinearLayout) rootView, textCount, textLevel,
          textRatio);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
