/*
 * Binds the item_news_opt_v2 layout. inflate builds the view tree and passes its root to bind,
 * which finds two required child views by ID and wraps them, with the root, in a holder whose
 * fields are final. A holder is returned only when every view is present; if any lookup fails,
 * bind throws instead of returning a partial result.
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

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;

public final class ItemNewsOptV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textIcon;

  @NonNull
  public final BLTextView tvTitle;

  private ItemNewsOptV2Binding(@NonNull LinearLayout rootView, @NonNull TextView textIcon,
      @NonNull BLTextView tvTitle) {
    this.rootView = rootView;
    this.textIcon = textIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsOptV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsOptV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while attaching is
    // done separately below; attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_opt_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsOptV2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the first
    // missing view; for example, with text_icon present and tvTitle absent, the exception message
    // names tvTitle.
    missingId: {
      id = R.id.text_icon;
      TextView textIcon = ViewBindings.findChildViewById(rootView, id);
      if (textIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvTitle;
      BLTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNewsOptV2Binding((LinearLayout) rootView, textIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
