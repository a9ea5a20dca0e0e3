/*
 * Binds the item_system_chat_message layout to typed references. inflate turns the layout resource
 * into a view tree, and bind walks that tree by resource id to collect eighteen named child views,
 * then passes them with the root to the private constructor. Both inflate overloads end in bind,
 * so they share one lookup path with callers that bind a view they built themselves. Lookups run
 * in a fixed order and stop at the first absent id, which bind reports in an exception instead of
 * returning a partial binding.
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

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;

public final class ItemSystemChatMessageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts it to LinearLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as BLTextView, so the view under bl_again must be that class or a subclass; any other
   * type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final BLTextView blAgain;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgAgain;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgDislike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgReportWriting;

  @NonNull
  public final ImageView imgTyping;

  @NonNull
  public final ImageView imgVoice;

  /**
   * Typed only as View, so any view class under the id line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearAgain;

  @NonNull
  public final LinearLayout linearButton;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final LinearLayout linearOpt;

  @NonNull
  public final LinearLayout linearReportWriting;

  @NonNull
  public final LinearLayout linerFixed;

  @NonNull
  public final TextView textFixed;

  /**
   * Private so that instances come only from bind, after every reference has been checked
   * non-null.
   */
  private ItemSystemChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView blAgain, @NonNull LinearLayout container, @NonNull ImageView imgAgain,
      @NonNull ImageView imgCopy, @NonNull ImageView imgDislike, @NonNull ImageView imgLike,
      @NonNull ImageView imgLoading, @NonNull ImageView imgReportWriting,
      @NonNull ImageView imgTyping, @NonNull ImageView imgVoice, @NonNull View line,
      @NonNull LinearLayout linearAgain, @NonNull LinearLayout linearButton,
      @NonNull LinearLayout linearLoading, @NonNull LinearLayout linearOpt,
      @NonNull LinearLayout linearReportWriting, @NonNull LinearLayout linerFixed,
      @NonNull TextView textFixed) {
    this.rootView = rootView;
    this.blAgain = blAgain;
    this.container = container;
    this.imgAgain = imgAgain;
    this.imgCopy = imgCopy;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.imgLoading = imgLoading;
    this.imgReportWriting = imgReportWriting;
    this.imgTyping = imgTyping;
    this.imgVoice = imgVoice;
    this.line = line;
    this.linearAgain = linearAgain;
    this.linearButton = linearButton;
    this.linearLoading = linearLoading;
    this.linearOpt = linearOpt;
    this.linearReportWriting = linearReportWriting;
    this.linerFixed = linerFixed;
    this.textFixed = textFixed;
  }

  /**
   * Returns the exact view that was passed to bind, typed as LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Supplies no parent and does not attach, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemSystemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attachment stays false here and is done explicitly below.
    View root = inflater.inflate(R.layout.item_system_chat_message, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so the returned object refers to views already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSystemChatMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next; a break skips past the return to the error
    // path, with id still holding the failed lookup.
    missingId: {
      id = R.id.bl_again;
      BLTextView blAgain = ViewBindings.findChildViewById(rootView, id);
      if (blAgain == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_again;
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

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_report_writing;
      ImageView imgReportWriting = ViewBindings.findChildViewById(rootView, id);
      if (imgReportWriting == null) {
        break missingId;
      }

      id = R.id.img_typing;
      ImageView imgTyping = ViewBindings.findChildViewById(rootView, id);
      if (imgTyping == null) {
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

      id = R.id.linear_again;
      LinearLayout linearAgain = ViewBindings.findChildViewById(rootView, id);
      if (linearAgain == null) {
        break missingId;
      }

      id = R.id.linear_button;
      LinearLayout linearButton = ViewBindings.findChildViewById(rootView, id);
      if (linearButton == null) {
        break missingId;
      }

      id = R.id.linear_loading;
      LinearLayout linearLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.linear_opt;
      LinearLayout linearOpt = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt == null) {
        break missingId;
      }

      id = R.id.linear_report_writing;
      LinearLayout linearReportWriting = ViewBindings.findChildViewById(rootView, id);
      if (linearReportWriting == null) {
        break missingId;
      }

      id = R.id.liner_fixed;
      LinearLayout linerFixed = ViewBindings.findChildViewById(rootView, id);
      if (linerFixed == null) {
        break missingId;
      }

      id = R.id.text_fixed;
      TextView textFixed = ViewBindings.findChildViewById(rootView, id);
      if (textFixed == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemSystemChatMessageBinding((LinearLayout) rootView, blAgain, container,
          imgAgain, imgCopy, imgDislike, imgLike, imgLoading, imgReportWriting, imgTyping, imgVoice,
          line, linearAgain, linearButton, linearLoading, linearOpt, linearReportWriting,
          linerFixed, textFixed);
    }
    // For example, if img_like is absent, the first five lookups succeed, the sixth breaks, and
    // the message ends with that id's name in package:id/img_like form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
