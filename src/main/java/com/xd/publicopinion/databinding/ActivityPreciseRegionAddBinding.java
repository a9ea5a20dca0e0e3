/*
 * Wraps the views of one layout in a typed holder: inflate builds the view tree from
 * com.xd.publicopinion.R.layout.activity_precise_region_add, and bind finds the search field and
 * the RecyclerView under the root and stores them with the root in final fields. bind either
 * returns a complete binding or throws a NullPointerException naming the first child it could not
 * find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.XEditText;

public final class ActivityPreciseRegionAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityPreciseRegionAddBinding(@NonNull LinearLayout rootView,
      @NonNull XEditText etSearch, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreciseRegionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciseRegionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_precise_region_add, parent, false);
    // The layout is inflated with attachToParent false and added here instead, so the returned
    // view is the inflated root; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciseRegionAddBinding bind(@NonNull View rootView) {
    // The first missing child breaks out of the block and reports its id.
    int id;
    missingId: {
      id = R.id.etSearch;
      XEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type throws ClassCastException, and only after
      // both children were found.
      return new ActivityPreciseRegionAddBinding((LinearLayout) rootView, etSearch, recyclerView);
    }
    // id still holds the lookup that failed, e.g. R.id.recyclerView when etSearch was found but
    // the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
