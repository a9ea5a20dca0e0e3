/*
 * Binds the fragment_navi_report layout. bind looks up a pinned-section pull-to-refresh list and
 * two LinearLayouts and stores them with the LinearLayout root. inflate builds the view tree and
 * delegates to bind, which throws on the first required view that is absent.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.R;

public final class FragmentNaviReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshPinnedSectionListView list;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout main;

  /**
   * Reached only from bind, once list, llTab and main have all been found.
   */
  private FragmentNaviReportBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshPinnedSectionListView list, @NonNull LinearLayout llTab,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.list = list;
    this.llTab = llTab;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true needs a non-null parent, since the view is inflated detached and
    // then added to the parent by hand.
    View root = inflater.inflate(R.layout.fragment_navi_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The lookup order is list, llTab, main. A null result breaks out with id naming that view.
    missingId: {
      id = R.id.list;
      PullToRefreshPinnedSectionListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.main;
      LinearLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      return new FragmentNaviReportBinding((LinearLayout) rootView, list, llTab, main);
    }
    // Example: if list and llTab are found but main is missing, id is R.id.main and the message is
    // the prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
