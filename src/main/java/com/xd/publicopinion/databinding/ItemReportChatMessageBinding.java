/*
 * Binds the item_report_chat_message layout, whose root is a LinearLayout, to final typed fields
 * for fifteen child views, so callers can reach them without their own lookups. Both inflate
 * overloads end in bind. bind looks up each required child by id in a fixed order, then either
 * builds the binding or throws naming the first id it could not find. Every reference is set once
 * by the private constructor, so a binding always refers to the single view tree it was made from.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.AutoAdjustTextView;

public final class ItemReportChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearChange;

  @NonNull
  public final LinearLayout linearOpt;

  @NonNull
  public final LinearLayout linerCore;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textResume;

  @NonNull
  public final TextView textSwitch;

  /**
   * bind resolves this id through the com.xd.publicopinion.yqt R class, unlike the app R class
   * used for the other fields. Either way, the view must exist inside this layout's tree or bind
   * throws.
   */
  @NonNull
  public final AutoAdjustTextView textTitle;

  /**
   * Private, so instances come only from bind after every argument has been checked non-null.
   */
  private ItemReportChatMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAgain,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDislike, @NonNull ImageView imgLike,
      @NonNull ImageView imgVoice, @NonNull View line, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearChange, @NonNull LinearLayout linearOpt,
      @NonNull LinearLayout linerCore, @NonNull TextView textData, @NonNull TextView textDetail,
      @NonNull TextView textResume, @NonNull TextView textSwitch,
      @NonNull AutoAdjustTextView textTitle) {
    this.rootView = rootView;
    this.imgAgain = imgAgain;
    this.imgCopy = imgCopy;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgVoice = imgVoice;
    this.line = line;
    this.linearButton = linearButton;
    this.linearChange = linearChange;
    this.linearOpt = linearOpt;
    this.linerCore = linerCore;
    this.textData = textData;
    this.textDetail = textDetail;
    this.textResume = textResume;
    this.textSwitch = textSwitch;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // that suit parent without attaching. Attaching is done separately below, so root is always
    // the layout's own LinearLayout and not parent, which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_report_chat_message, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportChatMessageBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the first missing
    // view.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the exception.
    // Reaching the return inside it is the only successful path.
    missingId: {
      id = R.id.img_again;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when none has the id.
      ImageView imgAgain = ViewBindings.findChildViewById(rootView, id);
      if (imgAgain == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_dislike;
      ImageView imgDislike = ViewBindings.findChildViewById(rootView, id);
      if (imgDislike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_change;
      LinearLayout linearChange = ViewBindings.findChildViewById(rootView, id);
      if (linearChange == null) {
        break missingId;
      }

      id = R.id.linear_opt;
      LinearLayout linearOpt = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt == null) {
        break missingId;
      }

      id = R.id.liner_core;
      LinearLayout linerCore = ViewBindings.findChildViewById(rootView, id);
      if (linerCore == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_detail;
      TextView textDetail = ViewBindings.findChildViewById(rootView, id);
      if (textDetail == null) {
        break missingId;
      }

      id = R.id.text_resume;
      TextView textResume = ViewBindings.findChildViewById(rootView, id);
      if (textResume == null) {
        break missingId;
      }

      id = R.id.text_switch;
      TextView textSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textSwitch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.text_title;
      AutoAdjustTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. It runs only after all fifteen
      // lookups succeed, so a missing id is reported before any ClassCastException.
      return new ItemReportChatMessageBinding((LinearLayout) rootView, imgAgain, imgCopy,
          imgDislike, imgLike, imgVoice, line, linearButton, linearChange, linearOpt, linerCore,
          textData, textDetail, textResume, textSwitch, textTitle);
    }
    // Converts the numeric id into its package:type/entry name for the message. For example, if
    // img_copy is absent, the first lookup passes, the block breaks with id equal to
    // R.id.img_copy, and the exception text ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
