/*
 * Binds a form layout whose LinearLayout root holds 28 required children: three EditText inputs,
 * one ImageView, a ScrollView, a RelativeLayout, a LinearLayout, and many TextViews arranged as a
 * match group and an exclude group. Callers get an instance from one of the inflate overloads or
 * from bind on an existing root. Every path goes through bind, which checks each child by ID in a
 * fixed order and passes all 28 to the private constructor. A missing child ends the process with
 * an exception naming the first ID that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityCompetAddBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the five exclude fields below mirror the six match fields; each group pairs one
   * EditText with five TextViews.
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

  /**
   * Its ID is read from the yqt R class, while every other ID in this file uses the imported
   * com.xd.publicopinion.R.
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
   * One of the three EditText fields, with excludeKeyword and matchKeyword; the rest are display
   * or layout views.
   */
  @NonNull
  public final EditText sentiName;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView textMatch;

  @NonNull
  public final TextView textMatchX;

  @NonNull
  public final TextView tvCompetSave;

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
  public final TextView tvSentiNameX;

  /**
   * Only stores values; bind guarantees that every child argument is non-null before calling this.
   */
  private ActivityCompetAddBinding(@NonNull LinearLayout rootView, @NonNull TextView excludeAnd,
      @NonNull EditText excludeKeyword, @NonNull TextView excludeLeft, @NonNull TextView excludeOr,
      @NonNull TextView excludeRemain, @NonNull TextView excludeRight, @NonNull TextView help,
      @NonNull ImageView ivChoose, @NonNull LinearLayout llContent, @NonNull TextView matchAnd,
      @NonNull EditText matchKeyword, @NonNull TextView matchLeft, @NonNull TextView matchOr,
      @NonNull TextView matchRemain, @NonNull TextView matchRight, @NonNull RelativeLayout rlytGroup,
      @NonNull EditText sentiName, @NonNull ScrollView svContent, @NonNull TextView textMatch,
      @NonNull TextView textMatchX, @NonNull TextView tvCompetSave, @NonNull TextView tvForwardOut,
      @NonNull TextView tvGroup, @NonNull TextView tvGroupof, @NonNull TextView tvHelpOut,
      @NonNull TextView tvKeywordNameLength, @NonNull TextView tvSentiName,
      @NonNull TextView tvSentiNameX) {
    this.rootView = rootView;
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
    this.sentiName = sentiName;
    this.svContent = svContent;
    this.textMatch = textMatch;
    this.textMatchX = textMatchX;
    this.tvCompetSave = tvCompetSave;
    this.tvForwardOut = tvForwardOut;
    this.tvGroup = tvGroup;
    this.tvGroupof = tvGroupof;
    this.tvHelpOut = tvHelpOut;
    this.tvKeywordNameLength = tvKeywordNameLength;
    this.tvSentiName = tvSentiName;
    this.tvSentiNameX = tvSentiNameX;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_compet_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in alphabetical order of field name, and id is reset before each one. If both
    // match_keyword and tv_group are missing, the break happens at match_keyword, which is checked
    // first, so only that ID is reported.
    missingId: {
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

      // Unlike the other IDs, this one is qualified with the yqt R class, so it resolves against
      // that class's resource table.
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

      id = R.id.text_match_x;
      TextView textMatchX = ViewBindings.findChildViewById(rootView, id);
      if (textMatchX == null) {
        break missingId;
      }

      // tv_competSave and tv_keywordNameLength use mixed-case IDs, so the names here must match
      // the layout exactly.
      id = R.id.tv_competSave;
      TextView tvCompetSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetSave == null) {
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

      id = R.id.tv_senti_name_x;
      TextView tvSentiNameX = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiNameX == null) {
        break missingId;
      }

      // The root is cast only here, after all 28 lookups have passed; a root that is not a
      // LinearLayout throws ClassCastException at this point instead of the missing-view
      // exception.
      return new ActivityCompetAddBinding((LinearLayout) rootView, excludeAnd, excludeKeyword,
          excludeLeft, excludeOr, excludeRemain, excludeRight, help, ivChoose, llContent, matchAnd,
          matchKeyword, matchLeft, matchOr, matchRemain, matchRight, rlytGroup, sentiName, svContent,
          textMatch, textMatchX, tvCompetSave, tvForwardOut, tvGroup, tvGroupof, tvHelpOut,
          tvKeywordNameLength, tvSentiName, tvSentiNameX);
    }
    // Turns the failed numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates through both inflate overloads, because each ends by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
