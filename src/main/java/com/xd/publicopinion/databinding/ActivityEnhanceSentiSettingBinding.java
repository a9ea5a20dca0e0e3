/*
 * Holds typed references to the views of the activity_enhance_senti_setting layout, so callers
 * need no findViewById calls of their own. Instances come only from inflate or bind. inflate
 * builds the view tree from the layout and passes its root to bind, which looks up each required
 * child by id and hands them all to the private constructor. An instance keeps nothing but these
 * final references, fixed at construction. If any required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityEnhanceSentiSettingBinding implements ViewBinding {
  /**
   * Root of the bound layout. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields below are set once by bind and never reassigned. Each holds the view found
   * under the id bind pairs with it, and none is null once construction succeeds.
   */
  @NonNull
  public final TextView areaRemain;

  @NonNull
  public final TextView excludeAnd;

  @NonNull
  public final EditText excludeKeyword;

  @NonNull
  public final TextView excludeLeft;

  @NonNull
  public final TextView excludeOr;

  @NonNull
  public final TextView excludeRemain;

  @NonNull
  public final TextView excludeRight;

  @NonNull
  public final TextView help;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView matchAnd;

  @NonNull
  public final EditText matchKeyword;

  @NonNull
  public final TextView matchLeft;

  @NonNull
  public final TextView matchOr;

  @NonNull
  public final TextView matchRemain;

  @NonNull
  public final TextView matchRight;

  @NonNull
  public final RelativeLayout rlytGroup;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final EditText sentiName;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textMatch;

  @NonNull
  public final TextView textTipsNoRegion;

  @NonNull
  public final TextView tvAddArea;

  @NonNull
  public final TextView tvForwardOut;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupof;

  @NonNull
  public final TextView tvHelpOut;

  @NonNull
  public final TextView tvKeywordNameLength;

  @NonNull
  public final TextView tvSentiName;

  @NonNull
  public final TextView tvSentiRegion;

  /**
   * Private so that instances only come out of bind, which has already checked every argument for
   * null.
   */
  private ActivityEnhanceSentiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaRemain, @NonNull TextView excludeAnd, @NonNull EditText excludeKeyword,
      @NonNull TextView excludeLeft, @NonNull TextView excludeOr, @NonNull TextView excludeRemain,
      @NonNull TextView excludeRight, @NonNull TextView help, @NonNull ImageView ivChoose,
      @NonNull LinearLayout llContent, @NonNull TextView matchAnd, @NonNull EditText matchKeyword,
      @NonNull TextView matchLeft, @NonNull TextView matchOr, @NonNull TextView matchRemain,
      @NonNull TextView matchRight, @NonNull RelativeLayout rlytGroup, @NonNull RecyclerView rvArea,
      @NonNull EditText sentiName, @NonNull ScrollView svContent, @NonNull TextView textMatch,
      @NonNull TextView textTipsNoRegion, @NonNull TextView tvAddArea,
      @NonNull TextView tvForwardOut, @NonNull TextView tvGroup, @NonNull TextView tvGroupof,
      @NonNull TextView tvHelpOut, @NonNull TextView tvKeywordNameLength,
      @NonNull TextView tvSentiName, @NonNull TextView tvSentiRegion) {
    this.rootView = rootView;
    this.areaRemain = areaRemain;
    this.excludeAnd = excludeAnd;
    this.excludeKeyword = excludeKeyword;
    this.excludeLeft = excludeLeft;
    this.excludeOr = excludeOr;
    this.excludeRemain = excludeRemain;
    this.excludeRight = excludeRight;
    this.help = help;
    this.ivChoose = ivChoose;
    this.llContent = llContent;
    this.matchAnd = matchAnd;
    this.matchKeyword = matchKeyword;
    this.matchLeft = matchLeft;
    this.matchOr = matchOr;
    this.matchRemain = matchRemain;
    this.matchRight = matchRight;
    this.rlytGroup = rlytGroup;
    this.rvArea = rvArea;
    this.sentiName = sentiName;
    this.svContent = svContent;
    this.textMatch = textMatch;
    this.textTipsNoRegion = textTipsNoRegion;
    this.tvAddArea = tvAddArea;
    this.tvForwardOut = tvForwardOut;
    this.tvGroup = tvGroup;
    this.tvGroupof = tvGroupof;
    this.tvHelpOut = tvHelpOut;
    this.tvKeywordNameLength = tvKeywordNameLength;
    this.tvSentiName = tvSentiName;
    this.tvSentiRegion = tvSentiRegion;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, i.e. the view an
   * activity would hand to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the layout is inflated detached, so no layout params derived
   * from a parent are generated for the root.
   */
  @NonNull
  public static ActivityEnhanceSentiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityEnhanceSentiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the layout's own root rather than the
    // parent. The parent is still passed so the root gets layout params suited to it. Attaching is
    // done by hand below, which means bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_enhance_senti_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree, for example one inflated elsewhere from the same layout.
   */
  @NonNull
  public static ActivityEnhanceSentiSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id still holds the view that was not
    // found. The checks run in a fixed order, so only the first missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.area_remain;
      // findChildViewById searches beneath rootView and yields null when no view has the id. Its
      // result type comes from the local variable, so a view of another type under this id fails
      // with ClassCastException rather than being reported as missing.
      TextView areaRemain = ViewBindings.findChildViewById(rootView, id);
      if (areaRemain == null) {
        break missingId;
      }

      id = R.id.exclude_and;
      TextView excludeAnd = ViewBindings.findChildViewById(rootView, id);
      if (excludeAnd == null) {
        break missingId;
      }

      id = R.id.exclude_keyword;
      EditText excludeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (excludeKeyword == null) {
        break missingId;
      }

      id = R.id.exclude_left;
      TextView excludeLeft = ViewBindings.findChildViewById(rootView, id);
      if (excludeLeft == null) {
        break missingId;
      }

      id = R.id.exclude_or;
      TextView excludeOr = ViewBindings.findChildViewById(rootView, id);
      if (excludeOr == null) {
        break missingId;
      }

      id = R.id.exclude_remain;
      TextView excludeRemain = ViewBindings.findChildViewById(rootView, id);
      if (excludeRemain == null) {
        break missingId;
      }

      id = R.id.exclude_right;
      TextView excludeRight = ViewBindings.findChildViewById(rootView, id);
      if (excludeRight == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // This id is taken from the R class of the yqt package rather than this package's R. The
      // lookup therefore depends on that constant identifying the ll_content view inside this
      // layout.
      id = com.xd.publicopinion.yqt.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.match_and;
      TextView matchAnd = ViewBindings.findChildViewById(rootView, id);
      if (matchAnd == null) {
        break missingId;
      }

      id = R.id.match_keyword;
      EditText matchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (matchKeyword == null) {
        break missingId;
      }

      id = R.id.match_left;
      TextView matchLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchLeft == null) {
        break missingId;
      }

      id = R.id.match_or;
      TextView matchOr = ViewBindings.findChildViewById(rootView, id);
      if (matchOr == null) {
        break missingId;
      }

      id = R.id.match_remain;
      TextView matchRemain = ViewBindings.findChildViewById(rootView, id);
      if (matchRemain == null) {
        break missingId;
      }

      id = R.id.match_right;
      TextView matchRight = ViewBindings.findChildViewById(rootView, id);
      if (matchRight == null) {
        break missingId;
      }

      id = R.id.rlyt_group;
      RelativeLayout rlytGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlytGroup == null) {
        break missingId;
      }

      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.senti_name;
      EditText sentiName = ViewBindings.findChildViewById(rootView, id);
      if (sentiName == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_match;
      TextView textMatch = ViewBindings.findChildViewById(rootView, id);
      if (textMatch == null) {
        break missingId;
      }

      id = R.id.text_tips_noRegion;
      TextView textTipsNoRegion = ViewBindings.findChildViewById(rootView, id);
      if (textTipsNoRegion == null) {
        break missingId;
      }

      id = R.id.tvAddArea;
      TextView tvAddArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAddArea == null) {
        break missingId;
      }

      id = R.id.tv_forward_out;
      TextView tvForwardOut = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardOut == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_groupof;
      TextView tvGroupof = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupof == null) {
        break missingId;
      }

      id = R.id.tv_help_out;
      TextView tvHelpOut = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOut == null) {
        break missingId;
      }

      id = R.id.tv_keywordNameLength;
      TextView tvKeywordNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordNameLength == null) {
        break missingId;
      }

      id = R.id.tv_senti_name;
      TextView tvSentiName = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiName == null) {
        break missingId;
      }

      id = R.id.tv_senti_region;
      TextView tvSentiRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiRegion == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. The cast requires the root itself to
      // be a LinearLayout.
      return new ActivityEnhanceSentiSettingBinding((LinearLayout) rootView, areaRemain,
          excludeAnd, excludeKeyword, excludeLeft, excludeOr, excludeRemain, excludeRight, help,
          ivChoose, llContent, matchAnd, matchKeyword, matchLeft, matchOr, matchRemain, matchRight,
          rlytGroup, rvArea, sentiName, svContent, textMatch, textTipsNoRegion, tvAddArea,
          tvForwardOut, tvGroup, tvGroupof, tvHelpOut, tvKeywordNameLength, tvSentiName,
          tvSentiRegion);
    }
    // Turns the numeric id of the failed lookup into its full resource name, in the form
    // package:type/entry. For example, if rlyt_group were absent, the message would end with that
    // name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller that binds a tree lacking one of these views stops at bind time,
    // rather than later on a null field that the NonNull annotations promise cannot occur.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
