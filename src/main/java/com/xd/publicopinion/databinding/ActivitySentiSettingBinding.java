/*
 * Inflates or wraps the settings-screen layout and exposes each of its 30 required child views as
 * a typed, non-null field. Callers get an instance only through inflate or bind, since the
 * constructor is private. inflate builds the view tree and passes its root to bind. bind looks up
 * every view by id in a fixed order and stops at the first one that is absent. The ids come from
 * two resource classes: ll_content is read from com.xd.publicopinion.yqt.R and every other id from
 * the imported com.xd.publicopinion.R.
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

public final class ActivitySentiSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, held as a LinearLayout because bind casts the view it receives to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Filled from com.xd.publicopinion.yqt.R.id.ll_content, not from the imported R like the other
   * fields.
   */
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

  /**
   * Only the RecyclerView is bound here; no adapter or layout manager is set, so the caller must
   * attach both before it shows items.
   */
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

  private ActivitySentiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaRemain, @NonNull TextView excludeAnd,
      @NonNull EditText excludeKeyword, @NonNull TextView excludeLeft,
      @NonNull TextView excludeOr, @NonNull TextView excludeRemain,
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
   * Returns the same LinearLayout that bind received and cast, not a parent it may have been added
   * to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have no container to resolve against, and
   * the view is left unattached.
   */
  @NonNull
  public static ActivitySentiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static ActivitySentiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout root; the parent is still passed so the root's
    // layout params are built for it.
    View root = inflater.inflate(R.layout.activity_senti_setting, parent, false);
    // Attaching by hand keeps root as the inflated layout, so bind below gets the view it expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root that must be a LinearLayout containing all 30 ids; a root of another type fails
   * with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivitySentiSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, so control reaches
    // the error path with id still holding the id that was not found.
    missingId: {
      // Ids are checked in this order, so when several views are absent, only the first in this
      // sequence is reported.
      id = R.id.area_remain;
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

      // This id is read from com.xd.publicopinion.yqt.R; changing it to the imported R changes
      // which view is looked up.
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

      // Reached only when all 30 lookups succeeded, so no null is passed to the constructor.
      return new ActivitySentiSettingBinding((LinearLayout) rootView, areaRemain, excludeAnd,
          excludeKeyword, excludeLeft, excludeOr, excludeRemain, excludeRight, help, ivChoose,
          llContent, matchAnd, matchKeyword, matchLeft, matchOr, matchRemain, matchRight, rlytGroup,
          rvArea, sentiName, svContent, textMatch, textTipsNoRegion, tvAddArea, tvForwardOut,
          tvGroup, tvGroupof, tvHelpOut, tvKeywordNameLength, tvSentiName, tvSentiRegion);
    }
    // getResourceName turns the failing id into its "package:id/entry" form; for example, if only
    // exclude_and is absent, id still equals R.id.exclude_and and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The bind fails with an unchecked exception rather than returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
