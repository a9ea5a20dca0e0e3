/*
 * Binds the item_search_new layout, a LinearLayout root with four TextView children, to final
 * public fields. inflate produces the view tree and hands it to bind. bind finds each child by id
 * in declaration order and constructs the binding only when all four are present. Otherwise it
 * throws an exception naming the first missing id.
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

import com.xd.publicopinion.yqt.R;

public final class ItemSearchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDifferenceDay;

  @NonNull
  public final TextView tvKeywordName;

  @NonNull
  public final TextView tvSearchIndex;

  @NonNull
  public final TextView tvUpdownIcon;

  /**
   * Private, so a binding exists only after bind has found all four views.
   */
  private ItemSearchNewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDifferenceDay,
      @NonNull TextView tvKeywordName, @NonNull TextView tvSearchIndex,
      @NonNull TextView tvUpdownIcon) {
    this.rootView = rootView;
    this.tvDifferenceDay = tvDifferenceDay;
    this.tvKeywordName = tvKeywordName;
    this.tvSearchIndex = tvSearchIndex;
    this.tvUpdownIcon = tvUpdownIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R, while bind reads child ids from the imported
    // yqt R class. Those ids must be present in the inflated tree for bind to succeed.
    // attachToRoot is false so that root is the layout's own root, and attaching happens only
    // through the explicit addView below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_search_new, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break leaves it on the missing view. For
    // example, if tv_search_index is absent, the first two lookups succeed, id becomes
    // R.id.tv_search_index, and the exception names that entry.
    missingId: {
      id = R.id.tv_differenceDay;
      TextView tvDifferenceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDifferenceDay == null) {
        break missingId;
      }

      id = R.id.tv_keywordName;
      TextView tvKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordName == null) {
        break missingId;
      }

      id = R.id.tv_search_index;
      TextView tvSearchIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIndex == null) {
        break missingId;
      }

      id = R.id.tv_updown_icon;
      TextView tvUpdownIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdownIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast requires the layout root to be
      // a LinearLayout.
      return new ItemSearchNewBinding((LinearLayout) rootView, tvDifferenceDay, tvKeywordName,
          tvSearchIndex, tvUpdownIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
