/*
 * Wraps the inflated settings layout, whose root is a LinearLayout, and holds direct references to
 * its fourteen child views so callers skip repeated id lookups. A caller either inflates the
 * layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated view straight to bind. bind looks up each required child by id in a fixed order and
 * builds the instance only when every one is found. The first missing id aborts with an exception
 * that names it. Every field is final, so the references are fixed once the binding is built.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, which returns it typed
   * as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutBtn;

  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final TextView logoutBtn;

  @NonNull
  public final Switch nightModeCheck;

  @NonNull
  public final LinearLayout nightModeLayout;

  @NonNull
  public final RelativeLayout rlClearData;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserPermission;

  @NonNull
  public final TextView tvCleanDataIcon;

  @NonNull
  public final TextView tvSetUserSafe;

  @NonNull
  public final TextView tvSetVersion;

  @NonNull
  public final TextView tvSetVersionIcon;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoIcon;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBtn,
      @NonNull TextView cleanBtn, @NonNull TextView logoutBtn, @NonNull Switch nightModeCheck,
      @NonNull LinearLayout nightModeLayout, @NonNull RelativeLayout rlClearData,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlUserPermission,
      @NonNull TextView tvCleanDataIcon, @NonNull TextView tvSetUserSafe,
      @NonNull TextView tvSetVersion, @NonNull TextView tvSetVersionIcon,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserInfoIcon) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.cleanBtn = cleanBtn;
    this.logoutBtn = logoutBtn;
    this.nightModeCheck = nightModeCheck;
    this.nightModeLayout = nightModeLayout;
    this.rlClearData = rlClearData;
    this.rlUserInfo = rlUserInfo;
    this.rlUserPermission = rlUserPermission;
    this.tvCleanDataIcon = tvCleanDataIcon;
    this.tvSetUserSafe = tvSetUserSafe;
    this.tvSetVersion = tvSetVersion;
    this.tvSetVersionIcon = tvSetVersionIcon;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoIcon = tvUserInfoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and inflated without parent layout params, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, so parent only supplies
    // layout params here and the addView below does the attaching. parent must be non-null
    // whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a required id fails here the same way as
    // a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id of the view that was
    // not found.
    int id;
    // Each break jumps past the return to the error code below; reaching the return means all
    // fourteen lookups succeeded. Example: if about_btn is found but clean_btn is not, id equals
    // R.id.clean_btn at the break and the message names clean_btn.
    missingId: {
      id = R.id.about_btn;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has this id. The result type is inferred from the variable, so a view of another
      // class with this id throws ClassCastException instead of breaking.
      TextView aboutBtn = ViewBindings.findChildViewById(rootView, id);
      if (aboutBtn == null) {
        break missingId;
      }

      id = R.id.clean_btn;
      TextView cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      TextView logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.night_mode_check;
      Switch nightModeCheck = ViewBindings.findChildViewById(rootView, id);
      if (nightModeCheck == null) {
        break missingId;
      }

      id = R.id.night_mode_layout;
      LinearLayout nightModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (nightModeLayout == null) {
        break missingId;
      }

      id = R.id.rl_clear_data;
      RelativeLayout rlClearData = ViewBindings.findChildViewById(rootView, id);
      if (rlClearData == null) {
        break missingId;
      }

      id = R.id.rl_userInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rl_userPermission;
      RelativeLayout rlUserPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlUserPermission == null) {
        break missingId;
      }

      id = R.id.tv_clean_data_icon;
      TextView tvCleanDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_userSafe;
      TextView tvSetUserSafe = ViewBindings.findChildViewById(rootView, id);
      if (tvSetUserSafe == null) {
        break missingId;
      }

      id = R.id.tv_set_version;
      TextView tvSetVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVersion == null) {
        break missingId;
      }

      id = R.id.tv_set_version_icon;
      TextView tvSetVersionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSetVersionIcon == null) {
        break missingId;
      }

      id = R.id.tv_userInfo;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_userInfo_icon;
      TextView tvUserInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root fails here
      // with ClassCastException.
      return new FragmentSettingBinding((LinearLayout) rootView, aboutBtn, cleanBtn, logoutBtn,
          nightModeCheck, nightModeLayout, rlClearData, rlUserInfo, rlUserPermission,
          tvCleanDataIcon, tvSetUserSafe, tvSetVersion, tvSetVersionIcon, tvUserInfo,
          tvUserInfoIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
