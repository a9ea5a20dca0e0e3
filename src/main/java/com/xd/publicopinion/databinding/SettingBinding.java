/*
 * Binds the setting layout: inflate builds the view tree from the layout resource and passes its
 * root to bind, which looks up 28 child views by ID one after another and, only when every lookup
 * succeeds, stores them with the LinearLayout root in final public fields. A view that is not
 * found stops the lookups at that point and becomes a NullPointerException naming that view's
 * resource. Callers read the fields after inflate or bind returns; nothing here changes any view's
 * state.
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

public final class SettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given view to LinearLayout,
   * so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and filled once by the private constructor; they are non-null
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final TextView aboutBtn;

  @NonNull
  public final TextView cleanBtn;

  @NonNull
  public final TextView logoutBtn;

  /**
   * The three Switch fields (nightModeCheck, pushCheck, swWarnAutoVoice) are only referenced here;
   * their checked state is not read or set in this class.
   */
  @NonNull
  public final Switch nightModeCheck;

  @NonNull
  public final LinearLayout nightModeLayout;

  @NonNull
  public final Switch pushCheck;

  @NonNull
  public final LinearLayout pushLayout;

  /**
   * The five RelativeLayout fields are container views in the layout; bind requires each to be
   * present just like the text views.
   */
  @NonNull
  public final RelativeLayout rlPersonVoice;

  @NonNull
  public final RelativeLayout rlPushPermission;

  @NonNull
  public final RelativeLayout rlTextSize;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RelativeLayout rlUserPermission;

  @NonNull
  public final Switch swWarnAutoVoice;

  @NonNull
  public final TextView tvCleanData;

  @NonNull
  public final TextView tvCleanDataIcon;

  @NonNull
  public final TextView tvPushPermission;

  @NonNull
  public final TextView tvPushPermissionIcon;

  @NonNull
  public final TextView tvSetPushPermission;

  @NonNull
  public final TextView tvSetPushRemind;

  @NonNull
  public final TextView tvSetUserSafe;

  @NonNull
  public final TextView tvSetVersion;

  @NonNull
  public final TextView tvSetVersionIcon;

  @NonNull
  public final TextView tvTextSize;

  @NonNull
  public final TextView tvTextSizeContent;

  @NonNull
  public final TextView tvTextSizeIcon;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserInfoIcon;

  @NonNull
  public final TextView tvWarnAutoVoice;

  /**
   * Private, so instances come only from bind; the 29 arguments are positional and must stay in
   * the same order as the call at the end of bind's lookup block, since many share the TextView
   * type and a swap would still compile.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutBtn,
      @NonNull TextView cleanBtn, @NonNull TextView logoutBtn, @NonNull Switch nightModeCheck,
      @NonNull LinearLayout nightModeLayout, @NonNull Switch pushCheck,
      @NonNull LinearLayout pushLayout, @NonNull RelativeLayout rlPersonVoice,
      @NonNull RelativeLayout rlPushPermission, @NonNull RelativeLayout rlTextSize,
      @NonNull RelativeLayout rlUserInfo, @NonNull RelativeLayout rlUserPermission,
      @NonNull Switch swWarnAutoVoice, @NonNull TextView tvCleanData,
      @NonNull TextView tvCleanDataIcon, @NonNull TextView tvPushPermission,
      @NonNull TextView tvPushPermissionIcon, @NonNull TextView tvSetPushPermission,
      @NonNull TextView tvSetPushRemind, @NonNull TextView tvSetUserSafe,
      @NonNull TextView tvSetVersion, @NonNull TextView tvSetVersionIcon,
      @NonNull TextView tvTextSize, @NonNull TextView tvTextSizeContent,
      @NonNull TextView tvTextSizeIcon, @NonNull TextView tvUserInfo,
      @NonNull TextView tvUserInfoIcon, @NonNull TextView tvWarnAutoVoice) {
    this.rootView = rootView;
    this.aboutBtn = aboutBtn;
    this.cleanBtn = cleanBtn;
    this.logoutBtn = logoutBtn;
    this.nightModeCheck = nightModeCheck;
    this.nightModeLayout = nightModeLayout;
    this.pushCheck = pushCheck;
    this.pushLayout = pushLayout;
    this.rlPersonVoice = rlPersonVoice;
    this.rlPushPermission = rlPushPermission;
    this.rlTextSize = rlTextSize;
    this.rlUserInfo = rlUserInfo;
    this.rlUserPermission = rlUserPermission;
    this.swWarnAutoVoice = swWarnAutoVoice;
    this.tvCleanData = tvCleanData;
    this.tvCleanDataIcon = tvCleanDataIcon;
    this.tvPushPermission = tvPushPermission;
    this.tvPushPermissionIcon = tvPushPermissionIcon;
    this.tvSetPushPermission = tvSetPushPermission;
    this.tvSetPushRemind = tvSetPushRemind;
    this.tvSetUserSafe = tvSetUserSafe;
    this.tvSetVersion = tvSetVersion;
    this.tvSetVersionIcon = tvSetVersionIcon;
    this.tvTextSize = tvTextSize;
    this.tvTextSizeContent = tvTextSizeContent;
    this.tvTextSizeIcon = tvTextSizeIcon;
    this.tvUserInfo = tvUserInfo;
    this.tvUserInfoIcon = tvUserInfoIcon;
    this.tvWarnAutoVoice = tvWarnAutoVoice;
  }

  /**
   * Returns the same root view that bind was given, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * is not attached anywhere.
   */
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent, which bind needs; the parent, if given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.setting, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and a NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of a setting layout, a LinearLayout whose descendants carry all 28
   * IDs below with matching view types; findChildViewById returns null for an absent ID, and a
   * present view of the wrong type fails the assignment's cast.
   */
  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is not found.
    int id;
    // The labeled block lets each failed lookup break straight to the error code after it, with id
    // still holding the ID just tried; the return inside is the only normal exit.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one absent view is
      // reported: if about_btn is found but clean_btn is not, id holds R.id.clean_btn and the
      // later IDs are never searched.
      id = R.id.about_btn;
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

      id = R.id.push_check;
      Switch pushCheck = ViewBindings.findChildViewById(rootView, id);
      if (pushCheck == null) {
        break missingId;
      }

      id = R.id.push_layout;
      LinearLayout pushLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushLayout == null) {
        break missingId;
      }

      id = R.id.rl_personVoice;
      RelativeLayout rlPersonVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonVoice == null) {
        break missingId;
      }

      id = R.id.rl_push_permission;
      RelativeLayout rlPushPermission = ViewBindings.findChildViewById(rootView, id);
      if (rlPushPermission == null) {
        break missingId;
      }

      id = R.id.rl_textSize;
      RelativeLayout rlTextSize = ViewBindings.findChildViewById(rootView, id);
      if (rlTextSize == null) {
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

      id = R.id.sw_warnAutoVoice;
      Switch swWarnAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (swWarnAutoVoice == null) {
        break missingId;
      }

      id = R.id.tv_clean_data;
      TextView tvCleanData = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanData == null) {
        break missingId;
      }

      id = R.id.tv_clean_data_icon;
      TextView tvCleanDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanDataIcon == null) {
        break missingId;
      }

      id = R.id.tv_push_permission;
      TextView tvPushPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPermission == null) {
        break missingId;
      }

      id = R.id.tv_push_permission_icon;
      TextView tvPushPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPushPermissionIcon == null) {
        break missingId;
      }

      id = R.id.tv_set_push_permission;
      TextView tvSetPushPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPushPermission == null) {
        break missingId;
      }

      id = R.id.tv_set_push_remind;
      TextView tvSetPushRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPushRemind == null) {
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

      id = R.id.tv_textSize;
      TextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      id = R.id.tv_textSizeContent;
      TextView tvTextSizeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeContent == null) {
        break missingId;
      }

      // Unlike the other lookups, this ID is taken from the fully qualified
      // com.xd.publicopinion.yqt.R rather than the imported class; the null check and error path
      // are the same.
      id = com.xd.publicopinion.yqt.R.id.tv_textSize_icon;
      TextView tvTextSizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeIcon == null) {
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

      id = R.id.tv_warnAutoVoice;
      TextView tvWarnAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnAutoVoice == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null; the argument order mirrors the
      // constructor's parameter list.
      return new SettingBinding((LinearLayout) rootView, aboutBtn, cleanBtn, logoutBtn,
          nightModeCheck, nightModeLayout, pushCheck, pushLayout, rlPersonVoice, rlPushPermission,
          rlTextSize, rlUserInfo, rlUserPermission, swWarnAutoVoice, tvCleanData, tvCleanDataIcon,
          tvPushPermission, tvPushPermissionIcon, tvSetPushPermission, tvSetPushRemind,
          tvSetUserSafe, tvSetVersion, tvSetVersionIcon, tvTextSize, tvTextSizeContent,
          tvTextSizeIcon, tvUserInfo, tvUserInfoIcon, tvWarnAutoVoice);
    }
    // Reached only through a break, so id names the first view not found; getResourceName turns it
    // into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with an unchecked NullPointerException, so an incomplete layout
    // fails at bind time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
