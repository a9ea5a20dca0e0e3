/*
 * Binds the list_senti_card layout, a card under a FrameLayout root, to a holder exposing eleven
 * child views. These are eight text views, a LinearLayout, a custom circular progress bar and one
 * plain View. inflate builds the tree and passes it to bind, which looks up each child in a fixed
 * order. bind either returns a holder with every field set or throws naming the first missing ID.
 * The holder keeps references only, so setting values on the card is left to its caller.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.utils.CustomCircleProgressBar;

public final class ListSentiCardBinding implements ViewBinding {
  /**
   * Typed as FrameLayout so getRoot returns that class; the cast in bind enforces it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView monitorText;

  @NonNull
  public final TextView newNumber;

  @NonNull
  public final LinearLayout rectangleRing;

  @NonNull
  public final TextView sensitiveNumber;

  @NonNull
  public final TextView sentiEmotionTag;

  @NonNull
  public final CustomCircleProgressBar superview;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvKeywordName;

  @NonNull
  public final TextView tvSuperview;

  @NonNull
  public final TextView tvTvSuperview100;

  /**
   * Declared as plain View, so a view of any class with this ID satisfies the lookup without a
   * type check.
   */
  @NonNull
  public final View vTitle;

  private ListSentiCardBinding(@NonNull FrameLayout rootView, @NonNull TextView monitorText,
      @NonNull TextView newNumber, @NonNull LinearLayout rectangleRing,
      @NonNull TextView sensitiveNumber, @NonNull TextView sentiEmotionTag,
      @NonNull CustomCircleProgressBar superview, @NonNull TextView title,
      @NonNull TextView tvKeywordName, @NonNull TextView tvSuperview,
      @NonNull TextView tvTvSuperview100, @NonNull View vTitle) {
    this.rootView = rootView;
    this.monitorText = monitorText;
    this.newNumber = newNumber;
    this.rectangleRing = rectangleRing;
    this.sensitiveNumber = sensitiveNumber;
    this.sentiEmotionTag = sentiEmotionTag;
    this.superview = superview;
    this.title = title;
    this.tvKeywordName = tvKeywordName;
    this.tvSuperview = tvSuperview;
    this.tvTvSuperview100 = tvTvSuperview100;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSentiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSentiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Adding to parent below keeps the returned root as the card
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.list_senti_card, parent, false);
    // A true attachToParent with a null parent fails on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSentiCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the exception can name the missing view.
    int id;
    // Each break leaves id at the failing lookup. For example, if only superview is missing, the
    // block exits at R.id.superview after the five earlier views were found, and the exception
    // names superview.
    missingId: {
      id = R.id.monitor_text;
      TextView monitorText = ViewBindings.findChildViewById(rootView, id);
      if (monitorText == null) {
        break missingId;
      }

      id = R.id.new_number;
      TextView newNumber = ViewBindings.findChildViewById(rootView, id);
      if (newNumber == null) {
        break missingId;
      }

      id = R.id.rectangle_ring;
      LinearLayout rectangleRing = ViewBindings.findChildViewById(rootView, id);
      if (rectangleRing == null) {
        break missingId;
      }

      id = R.id.sensitive_number;
      TextView sensitiveNumber = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveNumber == null) {
        break missingId;
      }

      id = R.id.senti_emotion_tag;
      TextView sentiEmotionTag = ViewBindings.findChildViewById(rootView, id);
      if (sentiEmotionTag == null) {
        break missingId;
      }

      id = R.id.superview;
      // If the view with this ID is not a CustomCircleProgressBar, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      CustomCircleProgressBar superview = ViewBindings.findChildViewById(rootView, id);
      if (superview == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This ID is taken from another package's R class. The lookup compares only the integer, so
      // it must match the ID set in list_senti_card.
      id = com.xd.publicopinion.yqt.R.id.tv_keywordName;
      TextView tvKeywordName = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordName == null) {
        break missingId;
      }

      id = R.id.tv_superview;
      TextView tvSuperview = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperview == null) {
        break missingId;
      }

      id = R.id.tv_tv_superview_100;
      TextView tvTvSuperview100 = ViewBindings.findChildViewById(rootView, id);
      if (tvTvSuperview100 == null) {
        break missingId;
      }

      id = R.id.v_title;
      View vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A different root element throws ClassCastException after
      // all children were found.
      return new ListSentiCardBinding((FrameLayout) rootView, monitorText, newNumber, rectangleRing,
          sensitiveNumber, sentiEmotionTag, superview, title, tvKeywordName, tvSuperview,
          tvTvSuperview100, vTitle);
    }
    // Reached only by a break. The integer ID is converted to its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
