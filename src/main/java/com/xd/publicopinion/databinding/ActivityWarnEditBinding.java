/*
 * Gives typed access to the views of the activity_warn_edit layout. Either inflate method builds
 * the view tree from that layout resource and passes its root to bind. bind looks up each required
 * child by resource ID in a fixed sequence and hands the results to the private constructor, which
 * stores them in public final fields. The included header view is wrapped in its own HeaderBinding
 * rather than stored as a plain view. Callers then reach the views through the fields and the tree
 * root through getRoot. If any required view is absent, bind throws a NullPointerException naming
 * the ID, and no binding object is created.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * Each instance is tied to one inflated or bound view tree and never changes after construction,
 * since every field is final. Because the constructor is private, new instances come from the
 * constructor call inside bind, which only runs once every lookup has succeeded.
 */
public final class ActivityWarnEditBinding implements ViewBinding {
  /**
   * Holds the exact View passed to bind, cast to RelativeLayout, and is the value getRoot returns.
   * It is private, unlike the child fields, so callers reach the root only through the ViewBinding
   * method.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.et_warn_word. Like every field below, it is non-null whenever a binding
   * exists, because bind stops with an exception before construction if the lookup fails. Field
   * names are the ID names in camel case, so et_warn_word becomes etWarnWord.
   */
  @NonNull
  public final EditText etWarnWord;

  @NonNull
  public final RelativeLayout followYqt;

  /**
   * This is a nested binding, not a View. The header's own child views are reached through this
   * object, for example header.getRoot() for the included view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final RelativeLayout rlBloggerAuth;

  @NonNull
  public final RelativeLayout rlComment;

  /**
   * Seven Switch fields follow, from sbWarnApp to sbWarnWeixin. Each one is looked up under the
   * matching sb_warn_* ID in bind.
   */
  @NonNull
  public final Switch sbWarnApp;

  @NonNull
  public final Switch sbWarnEmail;

  @NonNull
  public final Switch sbWarnPc;

  @NonNull
  public final Switch sbWarnPhone;

  @NonNull
  public final Switch sbWarnUnrepeat;

  @NonNull
  public final Switch sbWarnWeekly;

  @NonNull
  public final Switch sbWarnWeixin;

  @NonNull
  public final RelativeLayout sensitiveType;

  @NonNull
  public final TextView tvBloggerAuth;

  /**
   * Found under R.id.tvBloggerAuth_icon. The mixed separators show how names are derived: the
   * underscore before icon is dropped and the next letter is capitalised, which gives
   * tvBloggerAuthIcon.
   */
  @NonNull
  public final TextView tvBloggerAuthIcon;

  /**
   * Found under R.id.tv_realTime. The capital T already in the ID is kept, so the field is
   * tvRealTime and not tvRealtime.
   */
  @NonNull
  public final TextView tvRealTime;

  @NonNull
  public final TextView tvSensitiveType;

  @NonNull
  public final TextView tvSensitiveTypeIcon;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTimingTime;

  @NonNull
  public final TextView tvWarnComment;

  @NonNull
  public final TextView tvWarnCommentIcon;

  @NonNull
  public final TextView tvWarnContent;

  @NonNull
  public final TextView tvWarnContentIcon;

  @NonNull
  public final TextView tvWarnEmailIcon;

  @NonNull
  public final TextView tvWarnGap;

  @NonNull
  public final TextView tvWarnGapIcon;

  @NonNull
  public final TextView tvWarnKeyword;

  @NonNull
  public final TextView tvWarnMatch;

  @NonNull
  public final TextView tvWarnMatchIcon;

  @NonNull
  public final TextView tvWarnPhoneIcon;

  @NonNull
  public final TextView tvWarnPlan;

  @NonNull
  public final TextView tvWarnPlanIcon;

  @NonNull
  public final TextView tvWarnProvince;

  @NonNull
  public final TextView tvWarnProvinceIcon;

  @NonNull
  public final TextView tvWarnRelate;

  @NonNull
  public final TextView tvWarnRelateIcon;

  @NonNull
  public final TextView tvWarnResult;

  @NonNull
  public final TextView tvWarnResultIcon;

  @NonNull
  public final TextView tvWarnSame;

  @NonNull
  public final TextView tvWarnSameIcon;

  @NonNull
  public final TextView tvWarnSource;

  @NonNull
  public final TextView tvWarnSourceIcon;

  @NonNull
  public final TextView tvWarnWeibo;

  @NonNull
  public final TextView tvWarnWeiboIcon;

  /**
   * Found under R.id.tv_warn_weiboType, and named by the same rule as tvRealTime.
   */
  @NonNull
  public final TextView tvWarnWeiboType;

  @NonNull
  public final TextView tvWebSource;

  @NonNull
  public final TextView tvWebSourceIcon;

  @NonNull
  public final TextView tvWeixinIcon;

  @NonNull
  public final RelativeLayout warnApp;

  @NonNull
  public final RelativeLayout warnContent;

  /**
   * warnDel, warnEnd and warnStart are TextViews, while most of the other warn-prefixed fields are
   * RelativeLayout rows. Changing a view's class in the layout means changing its type here, in
   * the constructor and in bind.
   */
  @NonNull
  public final TextView warnDel;

  @NonNull
  public final RelativeLayout warnEmail;

  @NonNull
  public final TextView warnEnd;

  @NonNull
  public final RelativeLayout warnGap;

  @NonNull
  public final RelativeLayout warnMatch;

  /**
   * The second EditText in the binding, found under R.id.warn_name. Its text is read through the
   * standard getText call on this field.
   */
  @NonNull
  public final EditText warnName;

  @NonNull
  public final RelativeLayout warnPc;

  @NonNull
  public final RelativeLayout warnPhone;

  @NonNull
  public final RelativeLayout warnPlan;

  @NonNull
  public final RelativeLayout warnProvince;

  @NonNull
  public final RelativeLayout warnRelate;

  @NonNull
  public final RelativeLayout warnResult;

  @NonNull
  public final RelativeLayout warnSame;

  @NonNull
  public final RelativeLayout warnSource;

  @NonNull
  public final TextView warnStart;

  @NonNull
  public final RelativeLayout warnWeibo;

  /**
   * This is the only warn-prefixed container typed as LinearLayout. If the layout changes its
   * class, the declared type here and the local variable in bind must change too, or the lookup
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout warnWeixin;

  @NonNull
  public final RelativeLayout webSource;

  /**
   * The parameter order must match the argument list in bind exactly. Most parameters share a type
   * (dozens are TextView), so swapping two arguments of the same type would still compile but
   * would wire one field to another view.
   */
  private ActivityWarnEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etWarnWord,
      @NonNull RelativeLayout followYqt, @NonNull HeaderBinding header,
      @NonNull ImageView ivFollow, @NonNull RelativeLayout rlBloggerAuth,
      @NonNull RelativeLayout rlComment, @NonNull Switch sbWarnApp, @NonNull Switch sbWarnEmail,
      @NonNull Switch sbWarnPc, @NonNull Switch sbWarnPhone, @NonNull Switch sbWarnUnrepeat,
      @NonNull Switch sbWarnWeekly, @NonNull Switch sbWarnWeixin,
      @NonNull RelativeLayout sensitiveType, @NonNull TextView tvBloggerAuth,
      @NonNull TextView tvBloggerAuthIcon, @NonNull TextView tvRealTime,
      @NonNull TextView tvSensitiveType, @NonNull TextView tvSensitiveTypeIcon,
      @NonNull TextView tvTiming, @NonNull TextView tvTimingTime, @NonNull TextView tvWarnComment,
      @NonNull TextView tvWarnCommentIcon, @NonNull TextView tvWarnContent,
      @NonNull TextView tvWarnContentIcon, @NonNull TextView tvWarnEmailIcon,
      @NonNull TextView tvWarnGap, @NonNull TextView tvWarnGapIcon, @NonNull TextView tvWarnKeyword,
      @NonNull TextView tvWarnMatch, @NonNull TextView tvWarnMatchIcon,
      @NonNull TextView tvWarnPhoneIcon, @NonNull TextView tvWarnPlan,
      @NonNull TextView tvWarnPlanIcon, @NonNull TextView tvWarnProvince,
      @NonNull TextView tvWarnProvinceIcon, @NonNull TextView tvWarnRelate,
      @NonNull TextView tvWarnRelateIcon, @NonNull TextView tvWarnResult,
      @NonNull TextView tvWarnResultIcon, @NonNull TextView tvWarnSame,
      @NonNull TextView tvWarnSameIcon, @NonNull TextView tvWarnSource,
      @NonNull TextView tvWarnSourceIcon, @NonNull TextView tvWarnWeibo,
      @NonNull TextView tvWarnWeiboIcon, @NonNull TextView tvWarnWeiboType,
      @NonNull TextView tvWebSource, @NonNull TextView tvWebSourceIcon,
      @NonNull TextView tvWeixinIcon, @NonNull RelativeLayout warnApp,
      @NonNull RelativeLayout warnContent, @NonNull TextView warnDel,
      @NonNull RelativeLayout warnEmail, @NonNull TextView warnEnd, @NonNull RelativeLayout warnGap,
      @NonNull RelativeLayout warnMatch, @NonNull EditText warnName, @NonNull RelativeLayout warnPc,
      @NonNull RelativeLayout warnPhone, @NonNull RelativeLayout warnPlan,
      @NonNull RelativeLayout warnProvince, @NonNull RelativeLayout warnRelate,
      @NonNull RelativeLayout warnResult, @NonNull RelativeLayout warnSame,
      @NonNull RelativeLayout warnSource, @NonNull TextView warnStart,
      @NonNull RelativeLayout warnWeibo, @NonNull LinearLayout warnWeixin,
      @NonNull RelativeLayout webSource) {
    // The fields are assigned with no null checks. Non-null values are guaranteed only because
    // bind returns early, through an exception, whenever a lookup yields null.
    this.rootView = rootView;
    this.etWarnWord = etWarnWord;
    this.followYqt = followYqt;
    this.header = header;
    this.ivFollow = ivFollow;
    this.rlBloggerAuth = rlBloggerAuth;
    this.rlComment = rlComment;
    this.sbWarnApp = sbWarnApp;
    this.sbWarnEmail = sbWarnEmail;
    this.sbWarnPc = sbWarnPc;
    this.sbWarnPhone = sbWarnPhone;
    this.sbWarnUnrepeat = sbWarnUnrepeat;
    this.sbWarnWeekly = sbWarnWeekly;
    this.sbWarnWeixin = sbWarnWeixin;
    this.sensitiveType = sensitiveType;
    this.tvBloggerAuth = tvBloggerAuth;
    this.tvBloggerAuthIcon = tvBloggerAuthIcon;
    this.tvRealTime = tvRealTime;
    this.tvSensitiveType = tvSensitiveType;
    this.tvSensitiveTypeIcon = tvSensitiveTypeIcon;
    this.tvTiming = tvTiming;
    this.tvTimingTime = tvTimingTime;
    this.tvWarnComment = tvWarnComment;
    this.tvWarnCommentIcon = tvWarnCommentIcon;
    this.tvWarnContent = tvWarnContent;
    this.tvWarnContentIcon = tvWarnContentIcon;
    this.tvWarnEmailIcon = tvWarnEmailIcon;
    this.tvWarnGap = tvWarnGap;
    this.tvWarnGapIcon = tvWarnGapIcon;
    this.tvWarnKeyword = tvWarnKeyword;
    this.tvWarnMatch = tvWarnMatch;
    this.tvWarnMatchIcon = tvWarnMatchIcon;
    this.tvWarnPhoneIcon = tvWarnPhoneIcon;
    this.tvWarnPlan = tvWarnPlan;
    this.tvWarnPlanIcon = tvWarnPlanIcon;
    this.tvWarnProvince = tvWarnProvince;
    this.tvWarnProvinceIcon = tvWarnProvinceIcon;
    this.tvWarnRelate = tvWarnRelate;
    this.tvWarnRelateIcon = tvWarnRelateIcon;
    this.tvWarnResult = tvWarnResult;
    this.tvWarnResultIcon = tvWarnResultIcon;
    this.tvWarnSame = tvWarnSame;
    this.tvWarnSameIcon = tvWarnSameIcon;
    this.tvWarnSource = tvWarnSource;
    this.tvWarnSourceIcon = tvWarnSourceIcon;
    this.tvWarnWeibo = tvWarnWeibo;
    this.tvWarnWeiboIcon = tvWarnWeiboIcon;
    this.tvWarnWeiboType = tvWarnWeiboType;
    this.tvWebSource = tvWebSource;
    this.tvWebSourceIcon = tvWebSourceIcon;
    this.tvWeixinIcon = tvWeixinIcon;
    this.warnApp = warnApp;
    this.warnContent = warnContent;
    this.warnDel = warnDel;
    this.warnEmail = warnEmail;
    this.warnEnd = warnEnd;
    this.warnGap = warnGap;
    this.warnMatch = warnMatch;
    this.warnName = warnName;
    this.warnPc = warnPc;
    this.warnPhone = warnPhone;
    this.warnPlan = warnPlan;
    this.warnProvince = warnProvince;
    this.warnRelate = warnRelate;
    this.warnResult = warnResult;
    this.warnSame = warnSame;
    this.warnSource = warnSource;
    this.warnStart = warnStart;
    this.warnWeibo = warnWeibo;
    this.warnWeixin = warnWeixin;
    this.webSource = webSource;
  }

  /**
   * Implements the ViewBinding contract. It returns the same root instance on every call, and that
   * root is the view that was passed into bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. LayoutInflater then has no parent to build layout
   * params from, so the root's layout_* attributes are not applied until the caller adds the view
   * to a container.
   */
  @NonNull
  public static ActivityWarnEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, it supplies the layout params for the inflated root even if
   * attachToParent is false. Passing true with a null parent reaches parent.addView and throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityWarnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then attaches by hand. With true, LayoutInflater
    // would return the parent rather than the layout root, and bind needs the layout root to find
    // its children.
    View root = inflater.inflate(R.layout.activity_warn_edit, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the root has already
      // been added to parent when the exception leaves this method.
      parent.addView(root);
    }
    // Failures from bind propagate unchanged to the caller of either inflate method.
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById, which searches the descendants of
   * rootView for the ID. When several views are missing, only the first one in this sequence is
   * reported, because the first break leaves the block.
   */
  @NonNull
  public static ActivityWarnEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // A labeled block, not a loop. Every path that finds all views returns from inside it, so
    // control only reaches the code after the block through one of the break statements.
    missingId: {
      // id is reassigned right before each lookup. That keeps it pointing at the view currently
      // being searched for, so the value left behind by a break names the one that failed.
      id = R.id.et_warn_word;
      // findChildViewById is generic, so its result is cast to the local variable's type at this
      // call. A view that has the right ID but the wrong class throws ClassCastException here
      // instead of taking the missingId exit.
      EditText etWarnWord = ViewBindings.findChildViewById(rootView, id);
      if (etWarnWord == null) {
        break missingId;
      }

      id = R.id.follow_yqt;
      RelativeLayout followYqt = ViewBindings.findChildViewById(rootView, id);
      if (followYqt == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is fetched as a plain View because only its wrapper is stored. The null check
      // still applies, so a missing header reports R.id.header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind receives the found header view, not rootView. Its lookups and any
      // failures belong to that class, and this block does not report them.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.ivFollow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.rlBloggerAuth;
      RelativeLayout rlBloggerAuth = ViewBindings.findChildViewById(rootView, id);
      if (rlBloggerAuth == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.sb_warn_app;
      // The switch lookups use android.widget.Switch as the declared type. A layout that
      // substitutes another toggle class fails the cast described above.
      Switch sbWarnApp = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnApp == null) {
        break missingId;
      }

      id = R.id.sb_warn_email;
      Switch sbWarnEmail = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnEmail == null) {
        break missingId;
      }

      id = R.id.sb_warn_pc;
      Switch sbWarnPc = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnPc == null) {
        break missingId;
      }

      id = R.id.sb_warn_phone;
      Switch sbWarnPhone = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnPhone == null) {
        break missingId;
      }

      id = R.id.sb_warn_unrepeat;
      Switch sbWarnUnrepeat = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnUnrepeat == null) {
        break missingId;
      }

      id = R.id.sb_warn_weekly;
      Switch sbWarnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnWeekly == null) {
        break missingId;
      }

      id = R.id.sb_warn_weixin;
      Switch sbWarnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (sbWarnWeixin == null) {
        break missingId;
      }

      id = R.id.sensitive_type;
      RelativeLayout sensitiveType = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveType == null) {
        break missingId;
      }

      id = R.id.tvBloggerAuth;
      TextView tvBloggerAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerAuth == null) {
        break missingId;
      }

      // The ID keeps its mixed form, tvBloggerAuth_icon, even though the field name flattens it.
      // Renaming the ID in the layout changes the R.id constant used here.
      id = R.id.tvBloggerAuth_icon;
      TextView tvBloggerAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvBloggerAuthIcon == null) {
        break missingId;
      }

      id = R.id.tv_realTime;
      TextView tvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRealTime == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_type;
      TextView tvSensitiveType = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveType == null) {
        break missingId;
      }

      id = R.id.tv_sensitive_type_icon;
      TextView tvSensitiveTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitiveTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_timing;
      TextView tvTiming = ViewBindings.findChildViewById(rootView, id);
      if (tvTiming == null) {
        break missingId;
      }

      id = R.id.tv_timingTime;
      TextView tvTimingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTimingTime == null) {
        break missingId;
      }

      id = R.id.tv_warnComment;
      TextView tvWarnComment = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnComment == null) {
        break missingId;
      }

      id = R.id.tv_warnComment_icon;
      TextView tvWarnCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCommentIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_content;
      TextView tvWarnContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContent == null) {
        break missingId;
      }

      id = R.id.tv_warn_content_icon;
      TextView tvWarnContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnContentIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_email_icon;
      TextView tvWarnEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnEmailIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_gap;
      TextView tvWarnGap = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnGap == null) {
        break missingId;
      }

      id = R.id.tv_warn_gap_icon;
      TextView tvWarnGapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnGapIcon == null) {
        break missingId;
      }

      // A lookup that comes later in this sequence is only attempted after every earlier one
      // succeeds. A missing tv_warn_keyword is therefore reported only if nothing before it is
      // also missing.
      id = R.id.tv_warn_keyword;
      TextView tvWarnKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnKeyword == null) {
        break missingId;
      }

      id = R.id.tv_warn_match;
      TextView tvWarnMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMatch == null) {
        break missingId;
      }

      id = R.id.tv_warn_match_icon;
      TextView tvWarnMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMatchIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_phone_icon;
      TextView tvWarnPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_plan;
      TextView tvWarnPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnPlan == null) {
        break missingId;
      }

      id = R.id.tv_warn_plan_icon;
      TextView tvWarnPlanIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnPlanIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_province;
      TextView tvWarnProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnProvince == null) {
        break missingId;
      }

      id = R.id.tv_warn_province_icon;
      TextView tvWarnProvinceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnProvinceIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_relate;
      TextView tvWarnRelate = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnRelate == null) {
        break missingId;
      }

      id = R.id.tv_warn_relate_icon;
      TextView tvWarnRelateIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnRelateIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_result;
      TextView tvWarnResult = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnResult == null) {
        break missingId;
      }

      id = R.id.tv_warn_result_icon;
      TextView tvWarnResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnResultIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_same;
      TextView tvWarnSame = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSame == null) {
        break missingId;
      }

      id = R.id.tv_warn_same_icon;
      TextView tvWarnSameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSameIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_source;
      TextView tvWarnSource = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSource == null) {
        break missingId;
      }

      id = R.id.tv_warn_source_icon;
      TextView tvWarnSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSourceIcon == null) {
        break missingId;
      }

      id = R.id.tv_warn_weibo;
      TextView tvWarnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnWeibo == null) {
        break missingId;
      }

      id = R.id.tv_warn_weibo_icon;
      TextView tvWarnWeiboIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnWeiboIcon == null) {
        break missingId;
      }

      // Looked up under the mixed-case ID tv_warn_weiboType, which maps to the field
      // tvWarnWeiboType.
      id = R.id.tv_warn_weiboType;
      TextView tvWarnWeiboType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnWeiboType == null) {
        break missingId;
      }

      id = R.id.tv_web_source;
      TextView tvWebSource = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSource == null) {
        break missingId;
      }

      id = R.id.tv_web_source_icon;
      TextView tvWebSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWebSourceIcon == null) {
        break missingId;
      }

      id = R.id.tv_weixin_icon;
      TextView tvWeixinIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWeixinIcon == null) {
        break missingId;
      }

      id = R.id.warn_app;
      RelativeLayout warnApp = ViewBindings.findChildViewById(rootView, id);
      if (warnApp == null) {
        break missingId;
      }

      id = R.id.warn_content;
      RelativeLayout warnContent = ViewBindings.findChildViewById(rootView, id);
      if (warnContent == null) {
        break missingId;
      }

      // warn_del is looked up as a TextView, so a container or button subclass of another type at
      // that ID would fail the cast.
      id = R.id.warn_del;
      TextView warnDel = ViewBindings.findChildViewById(rootView, id);
      if (warnDel == null) {
        break missingId;
      }

      id = R.id.warn_email;
      RelativeLayout warnEmail = ViewBindings.findChildViewById(rootView, id);
      if (warnEmail == null) {
        break missingId;
      }

      id = R.id.warn_end;
      TextView warnEnd = ViewBindings.findChildViewById(rootView, id);
      if (warnEnd == null) {
        break missingId;
      }

      id = R.id.warn_gap;
      RelativeLayout warnGap = ViewBindings.findChildViewById(rootView, id);
      if (warnGap == null) {
        break missingId;
      }

      id = R.id.warn_match;
      RelativeLayout warnMatch = ViewBindings.findChildViewById(rootView, id);
      if (warnMatch == null) {
        break missingId;
      }

      id = R.id.warn_name;
      // The second EditText lookup. As with et_warn_word, the cast checks only that the view is an
      // EditText or a subclass of it.
      EditText warnName = ViewBindings.findChildViewById(rootView, id);
      if (warnName == null) {
        break missingId;
      }

      id = R.id.warn_pc;
      RelativeLayout warnPc = ViewBindings.findChildViewById(rootView, id);
      if (warnPc == null) {
        break missingId;
      }

      id = R.id.warn_phone;
      RelativeLayout warnPhone = ViewBindings.findChildViewById(rootView, id);
      if (warnPhone == null) {
        break missingId;
      }

      id = R.id.warn_plan;
      RelativeLayout warnPlan = ViewBindings.findChildViewById(rootView, id);
      if (warnPlan == null) {
        break missingId;
      }

      id = R.id.warn_province;
      RelativeLayout warnProvince = ViewBindings.findChildViewById(rootView, id);
      if (warnProvince == null) {
        break missingId;
      }

      id = R.id.warn_relate;
      RelativeLayout warnRelate = ViewBindings.findChildViewById(rootView, id);
      if (warnRelate == null) {
        break missingId;
      }

      id = R.id.warn_result;
      RelativeLayout warnResult = ViewBindings.findChildViewById(rootView, id);
      if (warnResult == null) {
        break missingId;
      }

      id = R.id.warn_same;
      RelativeLayout warnSame = ViewBindings.findChildViewById(rootView, id);
      if (warnSame == null) {
        break missingId;
      }

      id = R.id.warn_source;
      RelativeLayout warnSource = ViewBindings.findChildViewById(rootView, id);
      if (warnSource == null) {
        break missingId;
      }

      id = R.id.warn_start;
      TextView warnStart = ViewBindings.findChildViewById(rootView, id);
      if (warnStart == null) {
        break missingId;
      }

      id = R.id.warn_weibo;
      RelativeLayout warnWeibo = ViewBindings.findChildViewById(rootView, id);
      if (warnWeibo == null) {
        break missingId;
      }

      id = R.id.warn_weixin;
      // The only LinearLayout lookup in the sequence. It must stay in step with the warnWeixin
      // field type and the matching constructor parameter.
      LinearLayout warnWeixin = ViewBindings.findChildViewById(rootView, id);
      if (warnWeixin == null) {
        break missingId;
      }

      // The last lookup. Reaching past it means every required view in the sequence was found.
      id = R.id.web_source;
      RelativeLayout webSource = ViewBindings.findChildViewById(rootView, id);
      if (webSource == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only after all lookups succeed. A root of another class
      // therefore passes every child check and then throws ClassCastException here, not the
      // missing-view exception.
      return new ActivityWarnEditBinding((RelativeLayout) rootView, etWarnWord, followYqt,
          headerBinding, ivFollow, rlBloggerAuth, rlComment, sbWarnApp, sbWarnEmail, sbWarnPc,
          sbWarnPhone, sbWarnUnrepeat, sbWarnWeekly, sbWarnWeixin, sensitiveType, tvBloggerAuth,
          tvBloggerAuthIcon, tvRealTime, tvSensitiveType, tvSensitiveTypeIcon, tvTiming,
          tvTimingTime, tvWarnComment, tvWarnCommentIcon, tvWarnContent, tvWarnContentIcon,
          tvWarnEmailIcon, tvWarnGap, tvWarnGapIcon, tvWarnKeyword, tvWarnMatch, tvWarnMatchIcon,
          tvWarnPhoneIcon, tvWarnPlan, tvWarnPlanIcon, tvWarnProvince, tvWarnProvinceIcon,
          tvWarnRelate, tvWarnRelateIcon, tvWarnResult, tvWarnResultIcon, tvWarnSame,
          tvWarnSameIcon, tvWarnSource, tvWarnSourceIcon, tvWarnWeibo, tvWarnWeiboIcon,
          tvWarnWeiboType, tvWebSource, tvWebSourceIcon, tvWeixinIcon, warnApp, warnContent,
          warnDel, warnEmail, warnEnd, warnGap, warnMatch, warnName, warnPc, warnPhone, warnPlan,
          warnProvince, warnRelate, warnResult, warnSame, warnSource, warnStart, warnWeibo,
          warnWeixin, webSource);
    }
    // Reached only through a break, with id set to the ID that was not found. getResourceName
    // returns the full resource name in package:type/entry form, for example ending in
    // id/warn_name when R.id.warn_name is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException carrying the resource name, so callers
    // see which required view the layout lacked rather than a bare null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
