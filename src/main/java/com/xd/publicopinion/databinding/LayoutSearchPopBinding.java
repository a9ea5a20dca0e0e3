/*
 * Binds the two text views of the search popup layout, the accurate and vague search options, to
 * typed fields. inflate builds the tree and delegates to bind, which resolves both views by id and
 * throws if either is missing. The result holds the RelativeLayout root plus the two children and
 * never changes them.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutSearchPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAccurateSearch;

  @NonNull
  public final TextView tvVagueSearch;

  private LayoutSearchPopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAccurateSearch, @NonNull TextView tvVagueSearch) {
    this.rootView = rootView;
    this.tvAccurateSearch = tvAccurateSearch;
    this.tvVagueSearch = tvVagueSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added by hand
    // after inflating with attachToRoot false.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchPopBinding bind(@NonNull View rootView) {
    int id;
    // tv_accurate_search is checked first, so if both views are missing the error names it rather
    // than tv_vague_search.
    missingId: {
      id = R.id.tv_accurate_search;
      TextView tvAccurateSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAccurateSearch == null) {
        break missingId;
      }

      id = R.id.tv_vague_search;
      TextView tvVagueSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvVagueSearch == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type still surfaces as
      // ClassCastException, not as the missing-view message.
      return new LayoutSearchPopBinding((RelativeLayout) rootView, tvAccurateSearch, tvVagueSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
