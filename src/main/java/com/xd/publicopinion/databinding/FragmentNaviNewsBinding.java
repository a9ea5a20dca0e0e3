/*
 * Binds the views of the fragment_navi_news layout to typed final fields. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up eight required views by id in a
 * fixed order and throws on the first one that is absent. The private constructor is called only
 * from bind, after every lookup has succeeded, so each public field is non-null once an instance
 * exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.xd.publicopinion.R;

public final class FragmentNaviNewsBinding implements ViewBinding {
  /**
   * Top of the layout. bind casts it to LinearLayout, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabPageIndicator indicator;

  @NonNull
  public final LinearLayout llSelectGroup;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button selectGroup;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final View vSelectGroup;

  private FragmentNaviNewsBinding(@NonNull LinearLayout rootView,
      @NonNull TabPageIndicator indicator, @NonNull LinearLayout llSelectGroup,
      @NonNull LinearLayout llTab, @NonNull LinearLayout main, @NonNull ViewPager pager,
      @NonNull Button selectGroup, @NonNull LinearLayout tab, @NonNull View vSelectGroup) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.llSelectGroup = llSelectGroup;
    this.llTab = llTab;
    this.main = main;
    this.pager = pager;
    this.selectGroup = selectGroup;
    this.tab = tab;
    this.vSelectGroup = vSelectGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to base layout params on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent set to true requires a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navi_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id. If all eight lookups succeed,
    // the block returns and the error path below is skipped.
    missingId: {
      id = R.id.indicator;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException instead of giving null.
      TabPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ll_select_group;
      LinearLayout llSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (llSelectGroup == null) {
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

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.select_group;
      Button selectGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectGroup == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest, but the lookup only uses its int
      // value.
      id = com.xd.publicopinion.yqt.R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_select_group;
      View vSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (vSelectGroup == null) {
        break missingId;
      }

      return new FragmentNaviNewsBinding((LinearLayout) rootView, indicator, llSelectGroup, llTab,
          main, pager, selectGroup, tab, vSelectGroup);
    }
    // Example: if indicator is found but ll_select_group is missing, id equals
    // R.id.ll_select_group here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
