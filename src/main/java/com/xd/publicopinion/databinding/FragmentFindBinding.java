/*
 * Binds the views of the fragment_find layout, whose root is a ScrollView, to typed fields. The
 * inflate overloads inflate the layout and pass its root to bind, which looks up each required
 * descendant by id in field order and builds the binding through the private constructor only when
 * every one is found. If any is absent, the id of the first missing view is turned into its
 * resource name and reported in a NullPointerException, so a returned instance holds no null
 * views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentFindBinding implements ViewBinding {
  /**
   * Root of the inflated layout as returned by getRoot; unlike the other fields it is not found by
   * id but taken from the view passed to bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout containter;

  @NonNull
  public final TextView exportBtn;

  @NonNull
  public final TextView favoriteBtn;

  @NonNull
  public final ImageView findTips;

  @NonNull
  public final ImageView imgMoreRightIcon;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView pushBtn;

  @NonNull
  public final LinearLayout rlToolbar;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final RecyclerView rvFuntion;

  @NonNull
  public final TextView sentiBtn;

  @NonNull
  public final ImageView sentiTips;

  @NonNull
  public final TextView settingBtn;

  @NonNull
  public final Switch simpleCheck;

  @NonNull
  public final LinearLayout simpleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDanwei;

  @NonNull
  public final ImageView tvTitleRight;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so only bind can construct it, after checking that each argument is non-null; all
   * fields are final and set once here.
   */
  private FragmentFindBinding(@NonNull ScrollView rootView, @NonNull LinearLayout containter,
      @NonNull TextView exportBtn, @NonNull TextView favoriteBtn, @NonNull ImageView findTips,
      @NonNull ImageView imgMoreRightIcon, @NonNull ImageView ivHead, @NonNull TextView pushBtn,
      @NonNull LinearLayout rlToolbar, @NonNull RelativeLayout rlUserInfo,
      @NonNull RecyclerView rvFuntion, @NonNull TextView sentiBtn, @NonNull ImageView sentiTips,
      @NonNull TextView settingBtn, @NonNull Switch simpleCheck, @NonNull LinearLayout simpleLayout,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle, @NonNull TextView tvCompany,
      @NonNull TextView tvDanwei, @NonNull ImageView tvTitleRight, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.containter = containter;
    this.exportBtn = exportBtn;
    this.favoriteBtn = favoriteBtn;
    this.findTips = findTips;
    this.imgMoreRightIcon = imgMoreRightIcon;
    this.ivHead = ivHead;
    this.pushBtn = pushBtn;
    this.rlToolbar = rlToolbar;
    this.rlUserInfo = rlUserInfo;
    this.rvFuntion = rvFuntion;
    this.sentiBtn = sentiBtn;
    this.sentiTips = sentiTips;
    this.settingBtn = settingBtn;
    this.simpleCheck = simpleCheck;
    this.simpleLayout = simpleLayout;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvCompany = tvCompany;
    this.tvDanwei = tvDanwei;
    this.tvTitleRight = tvTitleRight;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, if given, only supplies layout params, and
    // attaching happens in the branch below so the returned view is the layout root whatever the
    // flag.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent whenever attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that, after a break, it names the first view not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // exception; later lookups never run, so a layout without export_btn fails there even if views
    // checked after it are also absent.
    missingId: {
      id = R.id.containter;
      // Searches the root's descendants and returns null rather than throwing when no view has
      // this id; the result takes the type of the assignment target, so a view of another class
      // with this id would throw ClassCastException.
      LinearLayout containter = ViewBindings.findChildViewById(rootView, id);
      if (containter == null) {
        break missingId;
      }

      id = R.id.export_btn;
      TextView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      TextView favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.find_tips;
      ImageView findTips = ViewBindings.findChildViewById(rootView, id);
      if (findTips == null) {
        break missingId;
      }

      id = R.id.img_more_right_icon;
      ImageView imgMoreRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreRightIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.push_btn;
      TextView pushBtn = ViewBindings.findChildViewById(rootView, id);
      if (pushBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rl_toolbar;
      LinearLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rl_userInfo;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.rv_funtion;
      RecyclerView rvFuntion = ViewBindings.findChildViewById(rootView, id);
      if (rvFuntion == null) {
        break missingId;
      }

      id = R.id.senti_btn;
      TextView sentiBtn = ViewBindings.findChildViewById(rootView, id);
      if (sentiBtn == null) {
        break missingId;
      }

      id = R.id.senti_tips;
      ImageView sentiTips = ViewBindings.findChildViewById(rootView, id);
      if (sentiTips == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      TextView settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      id = R.id.simple_check;
      Switch simpleCheck = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheck == null) {
        break missingId;
      }

      id = R.id.simple_layout;
      LinearLayout simpleLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_danwei;
      TextView tvDanwei = ViewBindings.findChildViewById(rootView, id);
      if (tvDanwei == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_title_right;
      ImageView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded; the cast to ScrollView throws ClassCastException
      // if the root passed in is another kind of view, after every id lookup has already run.
      return new FragmentFindBinding((ScrollView) rootView, containter, exportBtn, favoriteBtn,
          findTips, imgMoreRightIcon, ivHead, pushBtn, rlToolbar, rlUserInfo, rvFuntion, sentiBtn,
          sentiTips, settingBtn, simpleCheck, simpleLayout, toolbar, tvCenterTitle, tvCompany,
          tvDanwei, tvTitleRight, tvUserName);
    }
    // getResourceName gives the package:type/entry form of the id, so when the first lookup fails
    // the message ends in id/containter.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is produced; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
