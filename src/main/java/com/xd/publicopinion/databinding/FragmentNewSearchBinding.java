/*
 * Wraps a search-fragment layout whose root is a FrameLayout and exposes seven of its descendant
 * views as final fields. Both inflate overloads funnel into bind, which can also be called on a
 * view that was inflated elsewhere. bind resolves every field before the private constructor runs,
 * so an instance exists only when all seven views were found. Otherwise it throws
 * NullPointerException naming the first absent id. No field changes after construction.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

public final class FragmentNewSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot, and typed as FrameLayout because bind casts the given view to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout barlayout;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout llFoldHead;

  @NonNull
  public final TabLayout tlSearch;

  @NonNull
  public final Toolbar toolbarSearch;

  @NonNull
  public final ViewPager vpSearch;

  private FragmentNewSearchBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout barlayout,
      @NonNull ImageView btnChatEntrance, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull LinearLayout llFoldHead, @NonNull TabLayout tlSearch,
      @NonNull Toolbar toolbarSearch, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.barlayout = barlayout;
    this.btnChatEntrance = btnChatEntrance;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.llFoldHead = llFoldHead;
    this.tlSearch = tlSearch;
    this.toolbarSearch = toolbarSearch;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that inflate returns the new root rather than the
    // parent, which is what bind needs; attaching is done by hand just below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_new_search, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSearchBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // A break skips the return and lands on the throw with id still set to the view just not
    // found. For example, if the app bar exists but the chat entrance does not, the message names
    // btn_chat_entrance. Lookups run in alphabetical field order.
    missingId: {
      id = R.id.barlayout;
      AppBarLayout barlayout = ViewBindings.findChildViewById(rootView, id);
      if (barlayout == null) {
        break missingId;
      }

      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      // This id and ll_foldHead come from com.xd.publicopinion.R; the other five come from the
      // imported R.
      id = com.xd.publicopinion.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_foldHead;
      LinearLayout llFoldHead = ViewBindings.findChildViewById(rootView, id);
      if (llFoldHead == null) {
        break missingId;
      }

      id = R.id.tl_search;
      TabLayout tlSearch = ViewBindings.findChildViewById(rootView, id);
      if (tlSearch == null) {
        break missingId;
      }

      id = R.id.toolbar_search;
      Toolbar toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.vp_search;
      ViewPager vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even after all seven
      // children were found.
      return new FragmentNewSearchBinding((FrameLayout) rootView, barlayout, btnChatEntrance,
          collapsingToolbarLayout, llFoldHead, tlSearch, toolbarSearch, vpSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
