/*
 * Wraps the view tree of the activity_emergency_add layout in an object that holds a typed, final
 * reference to each of its 68 identified child views, plus the LinearLayout at its root. Callers
 * either let inflate build the tree from a LayoutInflater or pass an already built tree to bind;
 * both paths end in bind. bind looks each id up once, in a fixed order, and passes every result to
 * the private constructor. The first id that cannot be found stops the lookup and becomes a
 * NullPointerException naming that id, so a returned object never carries a view that was not
 * found. No lookup runs again later, so the fields keep pointing at the views found at bind time.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * Has no setters and, being final, cannot be subclassed to add any. A change to which views it
 * exposes needs matching changes to the field list, the constructor and bind.
 */
public final class ActivityEmergencyAddBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot, unlike the public
   * child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * checkHdlt through checkWz are eight CheckedTextViews, each found under its own id. The binding
   * only stores them and keeps no checked state of its own, so code that reads or changes their
   * checked flags works on the views directly.
   */
  @NonNull
  public final CheckedTextView checkHdlt;

  @NonNull
  public final CheckedTextView checkKhd;

  @NonNull
  public final CheckedTextView checkQb;

  @NonNull
  public final CheckedTextView checkSp;

  @NonNull
  public final CheckedTextView checkSzb;

  @NonNull
  public final CheckedTextView checkWb;

  @NonNull
  public final CheckedTextView checkWx;

  @NonNull
  public final CheckedTextView checkWz;

  /**
   * contentFollow, contentOriginal and contentQb are three more CheckedTextViews. They differ from
   * the check group only by id.
   */
  @NonNull
  public final CheckedTextView contentFollow;

  @NonNull
  public final CheckedTextView contentOriginal;

  @NonNull
  public final CheckedTextView contentQb;

  /**
   * A RelativeLayout container, not a text view; tvContentType further down is a separate TextView
   * found under a different id class.
   */
  @NonNull
  public final RelativeLayout contentType;

  /**
   * One of four EditText fields, along with exceptKeyword, relateKeyword and taskName. These are
   * the only fields whose declared type is EditText.
   */
  @NonNull
  public final EditText editSpacing;

  /**
   * emergencyEnd and emergencyStart are declared as TextView, not EditText, so callers get only
   * the TextView API through these fields.
   */
  @NonNull
  public final TextView emergencyEnd;

  @NonNull
  public final TextView emergencyStart;

  @NonNull
  public final EditText exceptKeyword;

  @NonNull
  public final TextView excludeAnd;

  @NonNull
  public final TextView excludeLeft;

  @NonNull
  public final TextView excludeOr;

  @NonNull
  public final TextView excludeRemain;

  @NonNull
  public final TextView excludeRight;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view. bind finds the header
   * view by id and hands it to HeaderBinding.bind, so the header's own children are reached
   * through this object.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RelativeLayout infoArea;

  @NonNull
  public final TextView matchRemain;

  /**
   * rbAll, rbNeutral, rbSensitive and rbUnsensitive are CheckedTextViews, not RadioButtons, so
   * nothing in this type links them into a group where checking one unchecks the others.
   */
  @NonNull
  public final CheckedTextView rbAll;

  @NonNull
  public final CheckedTextView rbNeutral;

  @NonNull
  public final CheckedTextView rbSensitive;

  @NonNull
  public final CheckedTextView rbUnsensitive;

  @NonNull
  public final RelativeLayout relaAccurateSet;

  @NonNull
  public final RelativeLayout relaArea;

  @NonNull
  public final RelativeLayout relaEditSpacing;

  @NonNull
  public final RelativeLayout relaMediaInfo;

  @NonNull
  public final RelativeLayout relaSpacing;

  @NonNull
  public final TextView relateAnd;

  @NonNull
  public final EditText relateKeyword;

  @NonNull
  public final TextView relateLeft;

  @NonNull
  public final TextView relateOr;

  @NonNull
  public final TextView relateRight;

  /**
   * This binding attaches no adapter or layout manager to the RecyclerView; what it displays
   * depends entirely on what the caller sets on it.
   */
  @NonNull
  public final RecyclerView rvArea;

  /**
   * Declared as a TextView rather than a Button. Any click behaviour is set on it by callers, not
   * here.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final EditText taskName;

  @NonNull
  public final TextView textAccurateSet;

  @NonNull
  public final TextView textAccurateSetIcon;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textAreaIcon;

  @NonNull
  public final TextView textContentIcon;

  @NonNull
  public final TextView textInfoTypeIcon;

  @NonNull
  public final TextView textLetterIcon;

  @NonNull
  public final TextView textMatchTypeIcon;

  @NonNull
  public final TextView textMediaInfo;

  @NonNull
  public final TextView textMediaInfoIcon;

  @NonNull
  public final TextView textQyIcon;

  @NonNull
  public final TextView textRelate;

  @NonNull
  public final TextView textRelateX;

  @NonNull
  public final TextView textSpacing;

  @NonNull
  public final TextView textXsIcon;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvExcludedWord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameX;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimeIntervalContent;

  @NonNull
  public final TextView tvWarnMatch;

  @NonNull
  public final TextView tvWarnSame;

  /**
   * warnContent, warnMatch and warnSame are RelativeLayout containers. They are distinct from the
   * TextViews tvWarnMatch and tvWarnSame, which are found under their own ids.
   */
  @NonNull
  public final RelativeLayout warnContent;

  @NonNull
  public final RelativeLayout warnMatch;

  @NonNull
  public final RelativeLayout warnSame;

  /**
   * Private, so instances come only from bind, the one place that checks every argument for null.
   * The parameter order must stay in step with the argument list in bind: many neighbouring
   * parameters share a type, so a swap would still compile but would wire views to the wrong
   * fields.
   */
  private ActivityEmergencyAddBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkHdlt, @NonNull CheckedTextView checkKhd,
      @NonNull CheckedTextView checkQb, @NonNull CheckedTextView checkSp,
      @NonNull CheckedTextView checkSzb, @NonNull CheckedTextView checkWb,
      @NonNull CheckedTextView checkWx, @NonNull CheckedTextView checkWz,
      @NonNull CheckedTextView contentFollow, @NonNull CheckedTextView contentOriginal,
      @NonNull CheckedTextView contentQb, @NonNull RelativeLayout contentType,
      @NonNull EditText editSpacing, @NonNull TextView emergencyEnd,
      @NonNull TextView emergencyStart, @NonNull EditText exceptKeyword,
      @NonNull TextView excludeAnd, @NonNull TextView excludeLeft, @NonNull TextView excludeOr,
      @NonNull TextView excludeRemain, @NonNull TextView excludeRight, @NonNull HeaderBinding header,
      @NonNull RelativeLayout infoArea, @NonNull TextView matchRemain,
      @NonNull CheckedTextView rbAll, @NonNull CheckedTextView rbNeutral,
      @NonNull CheckedTextView rbSensitive, @NonNull CheckedTextView rbUnsensitive,
      @NonNull RelativeLayout relaAccurateSet, @NonNull RelativeLayout relaArea,
      @NonNull RelativeLayout relaEditSpacing, @NonNull RelativeLayout relaMediaInfo,
      @NonNull RelativeLayout relaSpacing, @NonNull TextView relateAnd,
      @NonNull EditText relateKeyword, @NonNull TextView relateLeft, @NonNull TextView relateOr,
      @NonNull TextView relateRight, @NonNull RecyclerView rvArea, @NonNull TextView submit,
      @NonNull EditText taskName, @NonNull TextView textAccurateSet,
      @NonNull TextView textAccurateSetIcon, @NonNull TextView textArea,
      @NonNull TextView textAreaIcon, @NonNull TextView textContentIcon,
      @NonNull TextView textInfoTypeIcon, @NonNull TextView textLetterIcon,
      @NonNull TextView textMatchTypeIcon, @NonNull TextView textMediaInfo,
      @NonNull TextView textMediaInfoIcon, @NonNull TextView textQyIcon,
      @NonNull TextView textRelate, @NonNull TextView textRelateX, @NonNull TextView textSpacing,
      @NonNull TextView textXsIcon, @NonNull TextView tvContentType,
      @NonNull TextView tvExcludedWord, @NonNull TextView tvResult, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskNameX, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTimeIntervalContent, @NonNull TextView tvWarnMatch,
      @NonNull TextView tvWarnSame, @NonNull RelativeLayout warnContent,
      @NonNull RelativeLayout warnMatch, @NonNull RelativeLayout warnSame) {
    // Plain reference copies with no checks. The same view objects stay part of the view tree that
    // was passed to bind.
    this.rootView = rootView;
    this.checkHdlt = checkHdlt;
    this.checkKhd = checkKhd;
    this.checkQb = checkQb;
    this.checkSp = checkSp;
    this.checkSzb = checkSzb;
    this.checkWb = checkWb;
    this.checkWx = checkWx;
    this.checkWz = checkWz;
    this.contentFollow = contentFollow;
    this.contentOriginal = contentOriginal;
    this.contentQb = contentQb;
    this.contentType = contentType;
    this.editSpacing = editSpacing;
    this.emergencyEnd = emergencyEnd;
    this.emergencyStart = emergencyStart;
    this.exceptKeyword = exceptKeyword;
    this.excludeAnd = excludeAnd;
    this.excludeLeft = excludeLeft;
    this.excludeOr = excludeOr;
    this.excludeRemain = excludeRemain;
    this.excludeRight = excludeRight;
    this.header = header;
    this.infoArea = infoArea;
    this.matchRemain = matchRemain;
    this.rbAll = rbAll;
    this.rbNeutral = rbNeutral;
    this.rbSensitive = rbSensitive;
    this.rbUnsensitive = rbUnsensitive;
    this.relaAccurateSet = relaAccurateSet;
    this.relaArea = relaArea;
    this.relaEditSpacing = relaEditSpacing;
    this.relaMediaInfo = relaMediaInfo;
    this.relaSpacing = relaSpacing;
    this.relateAnd = relateAnd;
    this.relateKeyword = relateKeyword;
    this.relateLeft = relateLeft;
    this.relateOr = relateOr;
    this.relateRight = relateRight;
    this.rvArea = rvArea;
    this.submit = submit;
    this.taskName = taskName;
    this.textAccurateSet = textAccurateSet;
    this.textAccurateSetIcon = textAccurateSetIcon;
    this.textArea = textArea;
    this.textAreaIcon = textAreaIcon;
    this.textContentIcon = textContentIcon;
    this.textInfoTypeIcon = textInfoTypeIcon;
    this.textLetterIcon = textLetterIcon;
    this.textMatchTypeIcon = textMatchTypeIcon;
    this.textMediaInfo = textMediaInfo;
    this.textMediaInfoIcon = textMediaInfoIcon;
    this.textQyIcon = textQyIcon;
    this.textRelate = textRelate;
    this.textRelateX = textRelateX;
    this.textSpacing = textSpacing;
    this.textXsIcon = textXsIcon;
    this.tvContentType = tvContentType;
    this.tvExcludedWord = tvExcludedWord;
    this.tvResult = tvResult;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameX = tvTaskNameX;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeIntervalContent = tvTimeIntervalContent;
    this.tvWarnMatch = tvWarnMatch;
    this.tvWarnSame = tvWarnSame;
    this.warnContent = warnContent;
    this.warnMatch = warnMatch;
    this.warnSame = warnSame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received or inflate created. It is narrowed from the
    // View that the ViewBinding interface declares, so callers can use LinearLayout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new tree stands alone and its root gets no
    // layout parameters from a parent. Callers that need a parent's layout parameters use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. With false the
    // inflater returns the layout's own root, which bind needs to cast and search; with true it
    // would return parent instead. Passing parent still lets the inflater build layout parameters
    // that suit it.
    View root = inflater.inflate(R.layout.activity_emergency_add, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it here.
    // With attachToParent false a null parent is accepted.
    if (attachToParent) {
      // Adds the view after inflation. This gives the same tree as attaching during inflate, while
      // keeping root as the value handed to bind.
      parent.addView(root);
    }
    // Uses the same lookup as for trees built elsewhere, so a missing id fails here with a
    // NullPointerException even though the view was already added to parent in the step above.
    return bind(root);
  }

  /**
   * Works on any view tree whose descendants carry the required ids, whether it was inflated here
   * or elsewhere. findChildViewById searches only the children of rootView and their subtrees, so
   * an id set on rootView itself would not count.
   */
  @NonNull
  public static ActivityEmergencyAddBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. Each step assigns it before searching, which is what lets the error message
    // name the right view.
    int id;
    // A labelled block used as a single exit. Every failed lookup breaks out to the error code
    // after the block, and the only way to leave it normally is the return at its end.
    missingId: {
      id = R.id.check_hdlt;
      // findChildViewById returns null when no descendant has the id. The result is assigned
      // straight to a CheckedTextView variable, so a view with this id but of another type fails
      // here with a ClassCastException, not with the missing-id error.
      CheckedTextView checkHdlt = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order and stop at the first null, so only the earliest missing id
      // is reported. For example, with both check_khd and rb_all absent, the message names
      // check_khd's resource.
      if (checkHdlt == null) {
        break missingId;
      }

      id = R.id.check_khd;
      CheckedTextView checkKhd = ViewBindings.findChildViewById(rootView, id);
      if (checkKhd == null) {
        break missingId;
      }

      id = R.id.check_qb;
      CheckedTextView checkQb = ViewBindings.findChildViewById(rootView, id);
      if (checkQb == null) {
        break missingId;
      }

      id = R.id.check_sp;
      CheckedTextView checkSp = ViewBindings.findChildViewById(rootView, id);
      if (checkSp == null) {
        break missingId;
      }

      id = R.id.check_szb;
      CheckedTextView checkSzb = ViewBindings.findChildViewById(rootView, id);
      if (checkSzb == null) {
        break missingId;
      }

      id = R.id.check_wb;
      CheckedTextView checkWb = ViewBindings.findChildViewById(rootView, id);
      if (checkWb == null) {
        break missingId;
      }

      id = R.id.check_wx;
      CheckedTextView checkWx = ViewBindings.findChildViewById(rootView, id);
      if (checkWx == null) {
        break missingId;
      }

      id = R.id.check_wz;
      CheckedTextView checkWz = ViewBindings.findChildViewById(rootView, id);
      if (checkWz == null) {
        break missingId;
      }

      id = R.id.content_follow;
      CheckedTextView contentFollow = ViewBindings.findChildViewById(rootView, id);
      if (contentFollow == null) {
        break missingId;
      }

      id = R.id.content_original;
      CheckedTextView contentOriginal = ViewBindings.findChildViewById(rootView, id);
      if (contentOriginal == null) {
        break missingId;
      }

      id = R.id.content_qb;
      CheckedTextView contentQb = ViewBindings.findChildViewById(rootView, id);
      if (contentQb == null) {
        break missingId;
      }

      id = R.id.content_type;
      RelativeLayout contentType = ViewBindings.findChildViewById(rootView, id);
      if (contentType == null) {
        break missingId;
      }

      id = R.id.edit_spacing;
      EditText editSpacing = ViewBindings.findChildViewById(rootView, id);
      if (editSpacing == null) {
        break missingId;
      }

      id = R.id.emergency_end;
      TextView emergencyEnd = ViewBindings.findChildViewById(rootView, id);
      if (emergencyEnd == null) {
        break missingId;
      }

      id = R.id.emergency_start;
      TextView emergencyStart = ViewBindings.findChildViewById(rootView, id);
      if (emergencyStart == null) {
        break missingId;
      }

      id = R.id.except_keyword;
      EditText exceptKeyword = ViewBindings.findChildViewById(rootView, id);
      if (exceptKeyword == null) {
        break missingId;
      }

      id = R.id.exclude_and;
      TextView excludeAnd = ViewBindings.findChildViewById(rootView, id);
      if (excludeAnd == null) {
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

      id = R.id.header;
      // Looked up as a plain View rather than a concrete type, because it is used only as input to
      // HeaderBinding.bind on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs the header's own binding inside this lookup, before the remaining ids are checked.
      // Whatever that call throws is not caught here and ends bind immediately.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.info_area;
      RelativeLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
        break missingId;
      }

      id = R.id.match_remain;
      TextView matchRemain = ViewBindings.findChildViewById(rootView, id);
      if (matchRemain == null) {
        break missingId;
      }

      id = R.id.rb_all;
      CheckedTextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_neutral;
      CheckedTextView rbNeutral = ViewBindings.findChildViewById(rootView, id);
      if (rbNeutral == null) {
        break missingId;
      }

      id = R.id.rb_sensitive;
      CheckedTextView rbSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitive == null) {
        break missingId;
      }

      id = R.id.rb_unsensitive;
      CheckedTextView rbUnsensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbUnsensitive == null) {
        break missingId;
      }

      id = R.id.rela_accurateSet;
      RelativeLayout relaAccurateSet = ViewBindings.findChildViewById(rootView, id);
      if (relaAccurateSet == null) {
        break missingId;
      }

      id = R.id.rela_area;
      RelativeLayout relaArea = ViewBindings.findChildViewById(rootView, id);
      if (relaArea == null) {
        break missingId;
      }

      id = R.id.rela_edit_spacing;
      RelativeLayout relaEditSpacing = ViewBindings.findChildViewById(rootView, id);
      if (relaEditSpacing == null) {
        break missingId;
      }

      id = R.id.rela_mediaInfo;
      RelativeLayout relaMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (relaMediaInfo == null) {
        break missingId;
      }

      id = R.id.rela_spacing;
      RelativeLayout relaSpacing = ViewBindings.findChildViewById(rootView, id);
      if (relaSpacing == null) {
        break missingId;
      }

      id = R.id.relate_and;
      TextView relateAnd = ViewBindings.findChildViewById(rootView, id);
      if (relateAnd == null) {
        break missingId;
      }

      id = R.id.relate_keyword;
      EditText relateKeyword = ViewBindings.findChildViewById(rootView, id);
      if (relateKeyword == null) {
        break missingId;
      }

      id = R.id.relate_left;
      TextView relateLeft = ViewBindings.findChildViewById(rootView, id);
      if (relateLeft == null) {
        break missingId;
      }

      id = R.id.relate_or;
      TextView relateOr = ViewBindings.findChildViewById(rootView, id);
      if (relateOr == null) {
        break missingId;
      }

      id = R.id.relate_right;
      TextView relateRight = ViewBindings.findChildViewById(rootView, id);
      if (relateRight == null) {
        break missingId;
      }

      id = R.id.rvArea;
      // This id is written in camel case, unlike the snake-case ids around it. The R.id name used
      // here must match the id declared in the layout exactly.
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.task_name;
      EditText taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.text_accurateSet;
      TextView textAccurateSet = ViewBindings.findChildViewById(rootView, id);
      if (textAccurateSet == null) {
        break missingId;
      }

      id = R.id.text_accurateSet_icon;
      TextView textAccurateSetIcon = ViewBindings.findChildViewById(rootView, id);
      if (textAccurateSetIcon == null) {
        break missingId;
      }

      id = R.id.text_area;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.text_area_icon;
      TextView textAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (textAreaIcon == null) {
        break missingId;
      }

      id = R.id.text_content_icon;
      TextView textContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (textContentIcon == null) {
        break missingId;
      }

      id = R.id.text_infoType_icon;
      TextView textInfoTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTypeIcon == null) {
        break missingId;
      }

      id = R.id.text_letter_icon;
      TextView textLetterIcon = ViewBindings.findChildViewById(rootView, id);
      if (textLetterIcon == null) {
        break missingId;
      }

      id = R.id.text_matchType_icon;
      TextView textMatchTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMatchTypeIcon == null) {
        break missingId;
      }

      id = R.id.text_mediaInfo;
      TextView textMediaInfo = ViewBindings.findChildViewById(rootView, id);
      if (textMediaInfo == null) {
        break missingId;
      }

      id = R.id.text_mediaInfo_icon;
      TextView textMediaInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (textMediaInfoIcon == null) {
        break missingId;
      }

      id = R.id.text_qy_icon;
      TextView textQyIcon = ViewBindings.findChildViewById(rootView, id);
      if (textQyIcon == null) {
        break missingId;
      }

      id = R.id.text_relate;
      TextView textRelate = ViewBindings.findChildViewById(rootView, id);
      if (textRelate == null) {
        break missingId;
      }

      id = R.id.text_relate_x;
      TextView textRelateX = ViewBindings.findChildViewById(rootView, id);
      if (textRelateX == null) {
        break missingId;
      }

      id = R.id.text_spacing;
      TextView textSpacing = ViewBindings.findChildViewById(rootView, id);
      if (textSpacing == null) {
        break missingId;
      }

      id = R.id.text_xs_icon;
      TextView textXsIcon = ViewBindings.findChildViewById(rootView, id);
      if (textXsIcon == null) {
        break missingId;
      }

      // This id is read from com.xd.publicopinion.yqt.R.id, while every other lookup uses
      // R.id. A change to that class changes which view this field finds.
      id = com.xd.publicopinion.yqt.R.id.tv_contentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_excluded_word;
      TextView tvExcludedWord = ViewBindings.findChildViewById(rootView, id);
      if (tvExcludedWord == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_taskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_taskName_x;
      TextView tvTaskNameX = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameX == null) {
        break missingId;
      }

      id = R.id.tv_taskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_timeIntervalContent;
      TextView tvTimeIntervalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntervalContent == null) {
        break missingId;
      }

      id = R.id.tv_warn_match;
      TextView tvWarnMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMatch == null) {
        break missingId;
      }

      id = R.id.tv_warn_same;
      TextView tvWarnSame = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnSame == null) {
        break missingId;
      }

      id = R.id.warn_content;
      RelativeLayout warnContent = ViewBindings.findChildViewById(rootView, id);
      if (warnContent == null) {
        break missingId;
      }

      id = R.id.warn_match;
      RelativeLayout warnMatch = ViewBindings.findChildViewById(rootView, id);
      if (warnMatch == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every id was found, so every constructor
      // argument is non-null.
      id = R.id.warn_same;
      RelativeLayout warnSame = ViewBindings.findChildViewById(rootView, id);
      if (warnSame == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so a layout whose root is another kind
      // of view throws a ClassCastException here, after all lookups have succeeded.
      return new ActivityEmergencyAddBinding((LinearLayout) rootView, checkHdlt, checkKhd, checkQb,
          checkSp, checkSzb, checkWb, checkWx, checkWz, contentFollow, contentOriginal, contentQb,
          contentType, editSpacing, emergencyEnd, emergencyStart, exceptKeyword, excludeAnd,
          excludeLeft, excludeOr, excludeRemain, excludeRight, binding_header, infoArea,
          matchRemain, rbAll, rbNeutral, rbSensitive, rbUnsensitive, relaAccurateSet, relaArea,
          relaEditSpacing, relaMediaInfo, relaSpacing, relateAnd, relateKeyword, relateLeft, relateOr,
          relateRight, rvArea, submit, taskName, textAccurateSet, textAccurateSetIcon, textArea,
          textAreaIcon, textContentIcon, textInfoTypeIcon, textLetterIcon, textMatchTypeIcon,
          textMediaInfo, textMediaInfoIcon, textQyIcon, textRelate, textRelateX, textSpacing,
          textXsIcon, tvContentType, tvExcludedWord, tvResult, tvTaskName, tvTaskNameX, tvTaskTime,
          tvTimeIntervalContent, tvWarnMatch, tvWarnSame, warnContent, warnMatch, warnSame);
    }
    // Reached only through a break. getResourceName turns the failing int id into its full
    // resource name, which is easier to match to the layout than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so callers that want to recover from a broken
    // layout must catch that type. The message is the fixed prefix followed by the resource name
    // found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
