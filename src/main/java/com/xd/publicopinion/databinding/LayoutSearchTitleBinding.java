/*
 * Binds the search title bar, whose RelativeLayout root doubles as the rlHead field. Its other
 * children are an ImageView back button, two LinearLayouts for search entry and selection, and six
 * text views for cancel, search and the search icons. inflate builds the tree and hands the root
 * to bind, which looks up nine children by id and reuses the root for the tenth field. A missing
 * child stops binding with an exception naming it, so every built instance carries ten non-null
 * view fields.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutSearchTitleBinding implements ViewBinding {
  /**
   * Holds the same reference as rlHead, because bind assigns the root to both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llEntrySearch;

  @NonNull
  public final LinearLayout llSearchSelect;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAccurateIcon;

  @NonNull
  public final TextView tvSearchIcon;

  @NonNull
  public final TextView tvSearchMatchIcon;

  @NonNull
  public final TextView tvSearchMatchTop;

  private LayoutSearchTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llEntrySearch, @NonNull LinearLayout llSearchSelect,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvCancel, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchAccurateIcon, @NonNull TextView tvSearchIcon,
      @NonNull TextView tvSearchMatchIcon, @NonNull TextView tvSearchMatchTop) {
    this.rootView = rootView;
    this.back = back;
    this.llEntrySearch = llEntrySearch;
    this.llSearchSelect = llSearchSelect;
    this.rlHead = rlHead;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.tvSearchAccurateIcon = tvSearchAccurateIcon;
    this.tvSearchIcon = tvSearchIcon;
    this.tvSearchMatchIcon = tvSearchMatchIcon;
    this.tvSearchMatchTop = tvSearchMatchTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.xd.publicopinion.R, while the ids in bind use the imported
    // yqt R. A non-null parent is required when attachToParent is true, since attachment is done
    // by the explicit addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchTitleBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById never matches the root itself, so rlHead, which is the root, is taken by
    // cast between the ll_searchSelect and tv_cancel lookups. That cast fails with
    // ClassCastException for a non-RelativeLayout root, after the first three lookups have already
    // succeeded. Every other lookup sets id first, so a break reports the earliest missing view in
    // this order.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ll_entrySearch;
      LinearLayout llEntrySearch = ViewBindings.findChildViewById(rootView, id);
      if (llEntrySearch == null) {
        break missingId;
      }

      id = R.id.ll_searchSelect;
      LinearLayout llSearchSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSearchSelect == null) {
        break missingId;
      }

      // The root view itself is the head container.
      RelativeLayout rlHead = (RelativeLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_accurate_icon;
      TextView tvSearchAccurateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchAccurateIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_match_icon;
      TextView tvSearchMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatchIcon == null) {
        break missingId;
      }

      id = R.id.tv_search_match_top;
      TextView tvSearchMatchTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchMatchTop == null) {
        break missingId;
      }

      // rootView and rlHead are the same object here, so both fields refer to one view.
      return new LayoutSearchTitleBinding((RelativeLayout) rootView, back, llEntrySearch,
          llSearchSelect, rlHead, tvCancel, tvSearch, tvSearchAccurateIcon, tvSearchIcon,
          tvSearchMatchIcon, tvSearchMatchTop);
    }
    // The id left by the failing lookup is turned into its resource name for the message; the
    // cast-derived rlHead never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
