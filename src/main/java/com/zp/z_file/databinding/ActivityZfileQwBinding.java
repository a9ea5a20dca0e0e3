/*
 * View binding for a LinearLayout layout holding a toolbar, a centered title, a tab layout, a view
 * pager and a view stub. bind looks the five views up in a fixed order and fails on the first one
 * absent, so a binding exists only when all are present.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.zp.z_file.R;

public final class ActivityZfileQwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView zfileQwCenterTitle;

  /**
   * Typed as ViewStub, so the field refers to the placeholder found at bind time.
   */
  @NonNull
  public final ViewStub zfileQwPermissionStub;

  @NonNull
  public final TabLayout zfileQwTabLayout;

  @NonNull
  public final Toolbar zfileQwToolBar;

  @NonNull
  public final ViewPager zfileQwViewPager;

  private ActivityZfileQwBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zfileQwCenterTitle, @NonNull ViewStub zfileQwPermissionStub,
      @NonNull TabLayout zfileQwTabLayout, @NonNull Toolbar zfileQwToolBar,
      @NonNull ViewPager zfileQwViewPager) {
    this.rootView = rootView;
    this.zfileQwCenterTitle = zfileQwCenterTitle;
    this.zfileQwPermissionStub = zfileQwPermissionStub;
    this.zfileQwTabLayout = zfileQwTabLayout;
    this.zfileQwToolBar = zfileQwToolBar;
    this.zfileQwViewPager = zfileQwViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZfileQwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zfile_qw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZfileQwBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its lookup, so on a break id belongs to the first missing
    // view. For example, if only the tab layout is absent, the title and stub pass and the message
    // carries the resource name of zfile_qw_tabLayout.
    missingId: {
      id = R.id.zfile_qw_centerTitle;
      TextView zfileQwCenterTitle = rootView.findViewById(id);
      if (zfileQwCenterTitle == null) {
        break missingId;
      }

      id = R.id.zfile_qw_permissionStub;
      ViewStub zfileQwPermissionStub = rootView.findViewById(id);
      if (zfileQwPermissionStub == null) {
        break missingId;
      }

      id = R.id.zfile_qw_tabLayout;
      TabLayout zfileQwTabLayout = rootView.findViewById(id);
      if (zfileQwTabLayout == null) {
        break missingId;
      }

      id = R.id.zfile_qw_toolBar;
      Toolbar zfileQwToolBar = rootView.findViewById(id);
      if (zfileQwToolBar == null) {
        break missingId;
      }

      id = R.id.zfile_qw_viewPager;
      ViewPager zfileQwViewPager = rootView.findViewById(id);
      if (zfileQwViewPager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type fails with a
      // ClassCastException.
      return new ActivityZfileQwBinding((LinearLayout) rootView, zfileQwCenterTitle,
          zfileQwPermissionStub, zfileQwTabLayout, zfileQwToolBar, zfileQwViewPager);
    }
    // Reached only through a break, after which the failed lookup's result is gone and only id
    // remains to describe it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
