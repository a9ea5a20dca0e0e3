/*
 * Binds the views of the emergency filter layout to typed final fields, so callers reach each view
 * without their own id lookups. The inflate methods inflate the layout resource and pass its root
 * to bind. bind looks up every required child by id in a fixed order and stops at the first one it
 * cannot find, throwing NullPointerException with that id's resource name. The header child is
 * wrapped by HeaderBinding.bind, giving a nested binding instead of a raw view. All fields are set
 * once in the private constructor, so an instance always reflects the one view tree it was bound
 * to.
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
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * layout's fields.
 */
public final class ActivityEmergencyFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
   * layout root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The check and content CheckedTextView fields are plain references; this class sets no checked
   * state or listeners on them, so callers own all toggling and reading of their state.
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

  @NonNull
  public final CheckedTextView contentFollow;

  @NonNull
  public final CheckedTextView contentOriginal;

  @NonNull
  public final CheckedTextView contentQb;

  @NonNull
  public final RelativeLayout contentType;

  /**
   * The only editable input in the binding; the class reads and writes no text here, so parsing
   * and validating what the user types is left to callers.
   */
  @NonNull
  public final EditText editSpacing;

  @NonNull
  public final TextView emergencyEnd;

  @NonNull
  public final TextView emergencyStart;

  /**
   * Holds a nested binding rather than a View; the header's own child views are reached through
   * its fields, not through this class.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RelativeLayout infoArea;

  /**
   * Four CheckedTextView options that this class neither reads nor links together; any one-of-many
   * behaviour between them must be enforced by the code that uses the binding.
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

  /**
   * Only the RecyclerView reference is stored; no adapter or layout manager is attached here, so
   * the list stays empty until a caller sets them.
   */
  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final TextView submit;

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
  public final TextView textSpacing;

  @NonNull
  public final TextView textXsIcon;

  @NonNull
  public final TextView tvContentType;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimeIntervalContent;

  @NonNull
  public final TextView tvWarnMatch;

  @NonNull
  public final TextView tvWarnSame;

  @NonNull
  public final RelativeLayout warnContent;

  @NonNull
  public final RelativeLayout warnMatch;

  @NonNull
  public final RelativeLayout warnSame;

  private ActivityEmergencyFilterBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkHdlt, @NonNull CheckedTextView checkKhd,
      @NonNull CheckedTextView checkQb, @NonNull CheckedTextView checkSp,
      @NonNull CheckedTextView checkSzb, @NonNull CheckedTextView checkWb,
      @NonNull CheckedTextView checkWx, @NonNull CheckedTextView checkWz,
      @NonNull CheckedTextView contentFollow, @NonNull CheckedTextView contentOriginal,
      @NonNull CheckedTextView contentQb, @NonNull RelativeLayout contentType,
      @NonNull EditText editSpacing, @NonNull TextView emergencyEnd,
      @NonNull TextView emergencyStart, @NonNull HeaderBinding header,
      @NonNull RelativeLayout infoArea, @NonNull CheckedTextView rbAll,
      @NonNull CheckedTextView rbNeutral, @NonNull CheckedTextView rbSensitive,
      @NonNull CheckedTextView rbUnsensitive, @NonNull RelativeLayout relaAccurateSet,
      @NonNull RelativeLayout relaArea, @NonNull RelativeLayout relaEditSpacing,
      @NonNull RelativeLayout relaMediaInfo, @NonNull RelativeLayout relaSpacing,
      @NonNull RecyclerView rvArea, @NonNull TextView submit, @NonNull TextView textAccurateSet,
      @NonNull TextView textAccurateSetIcon, @NonNull TextView textArea,
      @NonNull TextView textAreaIcon, @NonNull TextView textContentIcon,
      @NonNull TextView textInfoTypeIcon, @NonNull TextView textLetterIcon,
      @NonNull TextView textMatchTypeIcon, @NonNull TextView textMediaInfo,
      @NonNull TextView textMediaInfoIcon, @NonNull TextView textQyIcon,
      @NonNull TextView textSpacing, @NonNull TextView textXsIcon, @NonNull TextView tvContentType,
      @NonNull TextView tvResult, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTimeIntervalContent, @NonNull TextView tvWarnMatch,
      @NonNull TextView tvWarnSame, @NonNull RelativeLayout warnContent,
      @NonNull RelativeLayout warnMatch, @NonNull RelativeLayout warnSame) {
    // Arguments are matched by position, and many neighbours share the type TextView or
    // CheckedTextView, so swapping two of them in bind's call still compiles but wires the wrong
    // view to a field; keep this list, the parameters and that call in the same order.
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
    this.header = header;
    this.infoArea = infoArea;
    this.rbAll = rbAll;
    this.rbNeutral = rbNeutral;
    this.rbSensitive = rbSensitive;
    this.rbUnsensitive = rbUnsensitive;
    this.relaAccurateSet = relaAccurateSet;
    this.relaArea = relaArea;
    this.relaEditSpacing = relaEditSpacing;
    this.relaMediaInfo = relaMediaInfo;
    this.relaSpacing = relaSpacing;
    this.rvArea = rvArea;
    this.submit = submit;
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
    this.textSpacing = textSpacing;
    this.textXsIcon = textXsIcon;
    this.tvContentType = tvContentType;
    this.tvResult = tvResult;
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
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the root by hand afterwards; this keeps the
    // returned view equal to the layout root, whereas attaching during inflate would return the
    // parent, while parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_emergency_filter, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root only, so a root added to a parent is bound
    // exactly like one left detached.
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block makes every failed lookup jump straight to the throw below with id still
    // holding the failing id. Lookups run in this fixed order, so only the first absent view is
    // reported: if both check_khd and submit were missing, the message names check_khd alone.
    missingId: {
      id = R.id.check_hdlt;
      // The generic result type is inferred from the variable, so a view that has this id but a
      // different class fails with ClassCastException at the assignment instead of reaching the
      // missing-id message.
      CheckedTextView checkHdlt = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.header;
      // Looked up as a plain View because HeaderBinding.bind performs its own lookups inside it;
      // an exception thrown from that call propagates directly and does not go through the
      // missingId path of this method.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing this nested binding is
      // simply discarded when the method throws.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.info_area;
      RelativeLayout infoArea = ViewBindings.findChildViewById(rootView, id);
      if (infoArea == null) {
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

      // From here the ids mix underscores with camel case, as in rela_accurateSet, so each
      // constant must be written exactly as its id is declared in the layout or the reference will
      // not compile.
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

      // Unlike its neighbours this id has no underscore prefix; the field name still maps to it
      // directly.
      id = R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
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

      // This id is taken from com.xd.publicopinion.yqt.R rather than the R imported at the top, so
      // its value must match the id used in the inflated layout; if it does not, the lookup
      // returns null and the method throws naming this id.
      id = com.xd.publicopinion.yqt.R.id.tv_contentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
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

      id = R.id.warn_same;
      RelativeLayout warnSame = ViewBindings.findChildViewById(rootView, id);
      if (warnSame == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a root of
      // another class passes all the lookups and then fails here with ClassCastException.
      return new ActivityEmergencyFilterBinding((LinearLayout) rootView, checkHdlt, checkKhd,
          checkQb, checkSp, checkSzb, checkWb, checkWx, checkWz, contentFollow, contentOriginal,
          contentQb, contentType, editSpacing, emergencyEnd, emergencyStart, binding_header,
          infoArea, rbAll, rbNeutral, rbSensitive, rbUnsensitive, relaAccurateSet, relaArea,
          relaEditSpacing, relaMediaInfo, relaSpacing, rvArea, submit, textAccurateSet,
          textAccurateSetIcon, textArea, textAreaIcon, textContentIcon, textInfoTypeIcon,
          textLetterIcon, textMatchTypeIcon, textMediaInfo, textMediaInfoIcon, textQyIcon,
          textSpacing, textXsIcon, tvContentType, tvResult, tvTaskTime, tvTimeIntervalContent,
          tvWarnMatch, tvWarnSame, warnContent, warnMatch, warnSame);
    }
    // Reached only through a break; getResourceName turns the numeric id into its package, type
    // and name form for the message, and itself throws Resources.NotFoundException if the id is
    // unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate need no try block, and the
    // message names the single first missing view rather than listing all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
