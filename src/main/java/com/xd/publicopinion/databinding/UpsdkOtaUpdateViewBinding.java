/*
 * Binds the upsdk_ota_update_view layout, which shows name, version, size and content text rows
 * along with a scroll view and a divider. inflate builds R.layout.upsdk_ota_update_view and passes
 * its root to bind. bind resolves eleven child views in a fixed order and either constructs a
 * complete binding or throws a NullPointerException naming the first view it did not find. Because
 * every field is final and checked in bind, code using an instance can read any field without a
 * null check.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class UpsdkOtaUpdateViewBinding implements ViewBinding {
  /**
   * The top view of the layout; getRoot returns it, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allsizeTextview;

  @NonNull
  public final TextView appsizeTextview;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTextview;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTextview;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final LinearLayout sizeLayout;

  @NonNull
  public final LinearLayout versionLayout;

  @NonNull
  public final TextView versionTextview;

  /**
   * Order of parameters matches the order of the new call in bind; adding a view means changing
   * both places together.
   */
  private UpsdkOtaUpdateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allsizeTextview, @NonNull TextView appsizeTextview,
      @NonNull LinearLayout contentLayout, @NonNull TextView contentTextview,
      @NonNull ImageView divider, @NonNull LinearLayout nameLayout,
      @NonNull TextView nameTextview, @NonNull ScrollView scrollLayout,
      @NonNull LinearLayout sizeLayout, @NonNull LinearLayout versionLayout,
      @NonNull TextView versionTextview) {
    this.rootView = rootView;
    this.allsizeTextview = allsizeTextview;
    this.appsizeTextview = appsizeTextview;
    this.contentLayout = contentLayout;
    this.contentTextview = contentTextview;
    this.divider = divider;
    this.nameLayout = nameLayout;
    this.nameTextview = nameTextview;
    this.scrollLayout = scrollLayout;
    this.sizeLayout = sizeLayout;
    this.versionLayout = versionLayout;
    this.versionTextview = versionTextview;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete type without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static UpsdkOtaUpdateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching layout params; the
   * inflater never attaches it, and addView does so only when requested, which then needs a
   * non-null parent.
   */
  @NonNull
  public static UpsdkOtaUpdateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upsdk_ota_update_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpsdkOtaUpdateViewBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path can read which lookup failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    // Lookups run from allsize_textview to version_textview; if, for example, only divider and
    // version_textview are absent, divider is reported because it is checked fifth.
    missingId: {
      id = R.id.allsize_textview;
      TextView allsizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (allsizeTextview == null) {
        break missingId;
      }

      id = R.id.appsize_textview;
      TextView appsizeTextview = ViewBindings.findChildViewById(rootView, id);
      if (appsizeTextview == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_textview;
      TextView contentTextview = ViewBindings.findChildViewById(rootView, id);
      if (contentTextview == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_textview;
      TextView nameTextview = ViewBindings.findChildViewById(rootView, id);
      if (nameTextview == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.size_layout;
      LinearLayout sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      id = R.id.version_layout;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.version_textview;
      TextView versionTextview = ViewBindings.findChildViewById(rootView, id);
      if (versionTextview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new UpsdkOtaUpdateViewBinding((LinearLayout) rootView, allsizeTextview, appsizeTextview,
          contentLayout, contentTextview, divider, nameLayout, nameTextview, scrollLayout,
          sizeLayout, versionLayout, versionTextview);
    }
    // Resolves the numeric ID to a readable resource name; an ID unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
