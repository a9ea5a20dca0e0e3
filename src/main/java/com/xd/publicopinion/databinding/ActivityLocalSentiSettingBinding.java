/*
 * Holds typed references to the views of the activity_local_senti_setting layout so callers can
 * reach them without repeated lookups. Creation runs one way: either inflate overload builds the
 * view tree with LayoutInflater and hands its root to bind. bind then resolves 44 child views by
 * id, in a fixed order, before calling the private constructor. If any lookup returns null, bind
 * throws a NullPointerException naming that id, so a binding object only exists with every field
 * filled. The class keeps no state beyond these final references and adds no listeners or
 * behaviour to the views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

/**
 * Meets the ViewBinding contract only through getRoot; all other access goes through the public
 * final fields, which the constructor sets once and nothing reassigns.
 */
public final class ActivityLocalSentiSettingBinding implements ViewBinding {
  /**
   * The root view, cast to LinearLayout in bind; it is private, so callers reach it only through
   * getRoot, which returns it under the LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaRemain;

  /**
   * The six cb check boxes and the six linear layouts below share suffixes (Lt, Nr, Qb, Tb, Zmt,
   * Zwpt); this class pairs them only by name and wires no listener between them.
   */
  @NonNull
  public final CheckBox cbLt;

  @NonNull
  public final CheckBox cbNr;

  @NonNull
  public final CheckBox cbQb;

  @NonNull
  public final CheckBox cbTb;

  @NonNull
  public final CheckBox cbZmt;

  @NonNull
  public final CheckBox cbZwpt;

  /**
   * The exclude views mirror the match views further down: each set has one EditText plus left,
   * right, and, or and remain text views. Any link between the two sets is made by callers, not
   * here.
   */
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
  public final LinearLayout linearLt;

  @NonNull
  public final LinearLayout linearNr;

  @NonNull
  public final LinearLayout linearQb;

  @NonNull
  public final LinearLayout linearTb;

  @NonNull
  public final LinearLayout linearZmt;

  @NonNull
  public final LinearLayout linearZwpt;

  /**
   * Looked up through a different R class than every other field; bind fails on it the same way if
   * it is absent.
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
   * Only the RecyclerView instance is bound; this class sets neither an adapter nor a layout
   * manager on it.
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
  public final TextView textRegionTips;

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
  public final TextView tvRegionFanwei;

  @NonNull
  public final TextView tvSentiName;

  @NonNull
  public final TextView tvSentiRegion;

  /**
   * Private, so bind is the only way to create an instance. Arguments are stored by position, and
   * many neighbouring parameters share a type, so a reordered call in bind would still compile but
   * put the wrong view in a field.
   */
  private ActivityLocalSentiSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaRemain, @NonNull CheckBox cbLt, @NonNull CheckBox cbNr,
      @NonNull CheckBox cbQb, @NonNull CheckBox cbTb, @NonNull CheckBox cbZmt,
      @NonNull CheckBox cbZwpt, @NonNull TextView excludeAnd, @NonNull EditText excludeKeyword,
      @NonNull TextView excludeLeft, @NonNull TextView excludeOr, @NonNull TextView excludeRemain,
      @NonNull TextView excludeRight, @NonNull TextView help, @NonNull ImageView ivChoose,
      @NonNull LinearLayout linearLt, @NonNull LinearLayout linearNr,
      @NonNull LinearLayout linearQb, @NonNull LinearLayout linearTb,
      @NonNull LinearLayout linearZmt, @NonNull LinearLayout linearZwpt,
      @NonNull LinearLayout llContent, @NonNull TextView matchAnd, @NonNull EditText matchKeyword,
      @NonNull TextView matchLeft, @NonNull TextView matchOr, @NonNull TextView matchRemain,
      @NonNull TextView matchRight, @NonNull RelativeLayout rlytGroup, @NonNull RecyclerView rvArea,
      @NonNull EditText sentiName, @NonNull ScrollView svContent, @NonNull TextView textMatch,
      @NonNull TextView textRegionTips, @NonNull TextView textTipsNoRegion,
      @NonNull TextView tvAddArea, @NonNull TextView tvForwardOut, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupof, @NonNull TextView tvHelpOut, @NonNull TextView tvKeywordNameLength,
      @NonNull TextView tvRegionFanwei, @NonNull TextView tvSentiName,
      @NonNull TextView tvSentiRegion) {
    this.rootView = rootView;
    this.areaRemain = areaRemain;
    this.cbLt = cbLt;
    this.cbNr = cbNr;
    this.cbQb = cbQb;
    this.cbTb = cbTb;
    this.cbZmt = cbZmt;
    this.cbZwpt = cbZwpt;
    this.excludeAnd = excludeAnd;
    this.excludeKeyword = excludeKeyword;
    this.excludeLeft = excludeLeft;
    this.excludeOr = excludeOr;
    this.excludeRemain = excludeRemain;
    this.excludeRight = excludeRight;
    this.help = help;
    this.ivChoose = ivChoose;
    this.linearLt = linearLt;
    this.linearNr = linearNr;
    this.linearQb = linearQb;
    this.linearTb = linearTb;
    this.linearZmt = linearZmt;
    this.linearZwpt = linearZwpt;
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
    this.textRegionTips = textRegionTips;
    this.textTipsNoRegion = textTipsNoRegion;
    this.tvAddArea = tvAddArea;
    this.tvForwardOut = tvForwardOut;
    this.tvGroup = tvGroup;
    this.tvGroupof = tvGroupof;
    this.tvHelpOut = tvHelpOut;
    this.tvKeywordNameLength = tvKeywordNameLength;
    this.tvRegionFanwei = tvRegionFanwei;
    this.tvSentiName = tvSentiName;
    this.tvSentiRegion = tvSentiRegion;
  }

  /**
   * Returns the same object bind received, so views this class does not bind can still be found
   * with findViewById on it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, nothing is attached and the
   * layout parameters on the root element are not resolved against any container.
   */
  @NonNull
  public static ActivityLocalSentiSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSentiSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout root. A non-null parent is
    // still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_local_senti_setting, parent, false);
    // Attaching is done by hand instead. Passing true with a null parent fails here with a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing view, the root has already been
      // added to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the root must be a LinearLayout, or the cast at the return throws
   * ClassCastException, and only after every lookup has passed. Each found view is also cast to
   * its field type, so an id present on a view of another class fails with ClassCastException, not
   * the missing-view error.
   */
  @NonNull
  public static ActivityLocalSentiSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump. Each failed lookup breaks out with id still
    // holding the failing value, and success returns from inside the block, so the code after it
    // runs only on failure. Lookups run in field order, so when several views are missing only the
    // first in this order is reported. For example, if both help and rvArea are absent, the
    // message names help.
    missingId: {
      id = R.id.area_remain;
      // findChildViewById searches each child subtree of rootView in order, not rootView itself.
      // An id set on the root element therefore counts as missing, and if two descendants share an
      // id, the one under the earliest child wins.
      TextView areaRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (areaRemain == null) {
        break missingId;
      }

      id = R.id.cb_lt;
      CheckBox cbLt = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbLt == null) {
        break missingId;
      }

      id = R.id.cb_nr;
      CheckBox cbNr = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbNr == null) {
        break missingId;
      }

      id = R.id.cb_qb;
      CheckBox cbQb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbQb == null) {
        break missingId;
      }

      id = R.id.cb_tb;
      CheckBox cbTb = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbTb == null) {
        break missingId;
      }

      id = R.id.cb_zmt;
      CheckBox cbZmt = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbZmt == null) {
        break missingId;
      }

      id = R.id.cb_zwpt;
      CheckBox cbZwpt = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbZwpt == null) {
        break missingId;
      }

      id = R.id.exclude_and;
      TextView excludeAnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludeAnd == null) {
        break missingId;
      }

      id = R.id.exclude_keyword;
      EditText excludeKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (excludeKeyword == null) {
        break missingId;
      }

      id = R.id.exclude_left;
      TextView excludeLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludeLeft == null) {
        break missingId;
      }

      id = R.id.exclude_or;
      TextView excludeOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludeOr == null) {
        break missingId;
      }

      id = R.id.exclude_remain;
      TextView excludeRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludeRemain == null) {
        break missingId;
      }

      id = R.id.exclude_right;
      TextView excludeRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (excludeRight == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.linear_lt;
      LinearLayout linearLt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLt == null) {
        break missingId;
      }

      id = R.id.linear_nr;
      LinearLayout linearNr = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearNr == null) {
        break missingId;
      }

      id = R.id.linear_qb;
      LinearLayout linearQb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearQb == null) {
        break missingId;
      }

      id = R.id.linear_tb;
      LinearLayout linearTb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearTb == null) {
        break missingId;
      }

      id = R.id.linear_zmt;
      LinearLayout linearZmt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearZmt == null) {
        break missingId;
      }

      id = R.id.linear_zwpt;
      LinearLayout linearZwpt = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearZwpt == null) {
        break missingId;
      }

      // This id comes from ViewId rather than R.id. It must still resolve to a descendant of
      // the inflated root, or bind fails here like any other lookup.
      id = com.xd.publicopinion.yqt.R.id.ll_content;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.match_and;
      TextView matchAnd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchAnd == null) {
        break missingId;
      }

      id = R.id.match_keyword;
      EditText matchKeyword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (matchKeyword == null) {
        break missingId;
      }

      id = R.id.match_left;
      TextView matchLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchLeft == null) {
        break missingId;
      }

      id = R.id.match_or;
      TextView matchOr = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchOr == null) {
        break missingId;
      }

      id = R.id.match_remain;
      TextView matchRemain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchRemain == null) {
        break missingId;
      }

      id = R.id.match_right;
      TextView matchRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (matchRight == null) {
        break missingId;
      }

      id = R.id.rlyt_group;
      RelativeLayout rlytGroup = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlytGroup == null) {
        break missingId;
      }

      // The R.id names are resolved at compile time and must match the layout; renaming an id in
      // the layout alone leaves this lookup returning null, so bind throws here.
      id = R.id.rvArea;
      RecyclerView rvArea = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.senti_name;
      EditText sentiName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (sentiName == null) {
        break missingId;
      }

      id = R.id.sv_content;
      ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.text_match;
      TextView textMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMatch == null) {
        break missingId;
      }

      id = R.id.text_region_tips;
      TextView textRegionTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textRegionTips == null) {
        break missingId;
      }

      id = R.id.text_tips_noRegion;
      TextView textTipsNoRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTipsNoRegion == null) {
        break missingId;
      }

      id = R.id.tvAddArea;
      TextView tvAddArea = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddArea == null) {
        break missingId;
      }

      id = R.id.tv_forward_out;
      TextView tvForwardOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvForwardOut == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_groupof;
      TextView tvGroupof = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGroupof == null) {
        break missingId;
      }

      id = R.id.tv_help_out;
      TextView tvHelpOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHelpOut == null) {
        break missingId;
      }

      id = R.id.tv_keywordNameLength;
      TextView tvKeywordNameLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordNameLength == null) {
        break missingId;
      }

      id = R.id.tv_region_fanwei;
      TextView tvRegionFanwei = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegionFanwei == null) {
        break missingId;
      }

      id = R.id.tv_senti_name;
      TextView tvSentiName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSentiName == null) {
        break missingId;
      }

      id = R.id.tv_senti_region;
      TextView tvSentiRegion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSentiRegion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order one for one, and the rootView cast here is where a root that is not a LinearLayout
      // fails.
      return new ActivityLocalSentiSettingBinding((LinearLayout) rootView, areaRemain, cbLt, cbNr,
          cbQb, cbTb, cbZmt, cbZwpt, excludeAnd, excludeKeyword, excludeLeft, excludeOr,
          excludeRemain, excludeRight, help, ivChoose, linearLt, linearNr, linearQb, linearTb,
          linearZmt, linearZwpt, llContent, matchAnd, matchKeyword, matchLeft, matchOr, matchRemain,
          matchRight, rlytGroup, rvArea, sentiName, svContent, textMatch, textRegionTips,
          textTipsNoRegion, tvAddArea, tvForwardOut, tvGroup, tvGroupof, tvHelpOut,
          tvKeywordNameLength, tvRegionFanwei, tvSentiName, tvSentiRegion);
    }
    // id still holds the value from the lookup that broke out, for example R.id.cb_nr when cb_lt
    // was found but cb_nr was not. getResourceName turns that value into the full
    // package:type/entry name, and it throws Resources.NotFoundException itself if the value is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so code that wants to survive a missing view
    // must catch that type; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
