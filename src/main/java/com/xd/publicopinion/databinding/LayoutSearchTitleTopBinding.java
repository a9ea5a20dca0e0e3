/*
 * Binds the top search title strip, rooted in a LinearLayout, to three LinearLayouts and seven
 * TextViews, among them cancel, search and several icon views. inflate creates the view tree and
 * hands it to bind, which resolves the children by id in a fixed order and only then calls the
 * private constructor. llSearchTitleTop is not looked up: it is the root view itself under a
 * second name. Ids are taken from two R classes, the imported one and com.xd.publicopinion.R.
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

/**
 * A binding exists only once all nine looked-up children were found, so its public fields are
 * never null.
 */
public final class LayoutSearchTitleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEntrySearchTop;

  @NonNull
  public final LinearLayout llSearchSelectTop;

  @NonNull
  public final LinearLayout llSearchTitleTop;

  @NonNull
  public final TextView tvCancelTop;

  @NonNull
  public final TextView tvSearchAccurateTopIcon;

  @NonNull
  public final TextView tvSearchMatch;

  @NonNull
  public final TextView tvSearchMatchTopIcon;

  @NonNull
  public final TextView tvSearchTitleTopIcon;

  @NonNull
  public final TextView tvSearchTop;

  @NonNull
  public final TextView tvSearchTopIcon;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private LayoutSearchTitleTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEntrySearchTop, @NonNull LinearLayout llSearchSelectTop,
      @NonNull LinearLayout llSearchTitleTop, @NonNull TextView tvCancelTop,
      @NonNull TextView tvSearchAccurateTopIcon, @NonNull TextView tvSearchMatch,
      @NonNull TextView tvSearchMatchTopIcon, @NonNull TextView tvSearchTitleTopIcon,
      @NonNull TextView tvSearchTop, @NonNull TextView tvSearchTopIcon) {
    this.rootView = rootView;
    this.llEntrySearchTop = llEntrySearchTop;
    this.llSearchSelectTop = llSearchSelectTop;
    this.llSearchTitleTop = llSearchTitleTop;
    this.tvCancelTop = tvCancelTop;
    this.tvSearchAccurateTopIcon = tvSearchAccurateTopIcon;
    this.tvSearchMatch = tvSearchMatch;
    this.tvSearchMatchTopIcon = tvSearchMatchTopIcon;
    this.tvSearchTitleTopIcon = tvSearchTitleTopIcon;
    this.tvSearchTop = tvSearchTop;
    this.tvSearchTopIcon = tvSearchTopIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so no parent layout params reach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; parent only supplies LayoutParams, and addView below
    // attaches when asked.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_title_top, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a call that asks to attach needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleTopBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // On any miss, break skips the return while id still holds the failing id. For example, a
    // missing tv_cancel_top leads to a message naming the tv_cancel_top resource.
    missingId: {
      id = R.id.ll_entrySearch_top;
      LinearLayout llEntrySearchTop = ViewBindings.findChildViewById(rootView, id);
      if (llEntrySearchTop == null) {
        break missingId;
      }

      // This id and tv_cancel_top come from com.xd.publicopinion.R rather than the imported R; the
      // lookup matches on the int value alone.
      id = com.xd.publicopinion.R.id.ll_searchSelect_top;
      LinearLayout llSearchSelectTop = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSelectTop == null) {
        break missingId;
      }

      // The root doubles as llSearchTitleTop; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llSearchTitleTop = (LinearLayout) rootView;

      id = com.xd.publicopinion.R.id.tv_cancel_top;
      TextView tvCancelTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTop == null) {
        break missingId;
      }

      id = R.id.tv_search_accurate_top_icon;
      TextView tvSearchAccurateTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccurateTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_match;
      TextView tvSearchMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatch == null) {
        break missingId;
      }

      id = R.id.tv_search_match_top_icon;
      TextView tvSearchMatchTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatchTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_searchTitle_top_icon;
      TextView tvSearchTitleTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTitleTopIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_top;
      TextView tvSearchTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTop == null) {
        break missingId;
      }

      id = R.id.tv_searchTop_icon;
      TextView tvSearchTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTopIcon == null) {
        break missingId;
      }

      return new LayoutSearchTitleTopBinding((LinearLayout) rootView, llEntrySearchTop,
          llSearchSelectTop, llSearchTitleTop, tvCancelTop, tvSearchAccurateTopIcon, tvSearchMatch,
          tvSearchMatchTopIcon, tvSearchTitleTopIcon, tvSearchTop, tvSearchTopIcon);
    }
    // The id of the view that came back null is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
