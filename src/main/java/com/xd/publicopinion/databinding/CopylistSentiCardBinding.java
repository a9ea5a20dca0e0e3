/*
 * Inflates the copylist_senti_card layout and binds it, keeping its twelve required child views in
 * final fields. The inflate overloads build the view tree without attaching it, add it to a parent
 * only on request, and then pass the root to bind. bind looks up each child by id in a fixed order
 * and builds an instance only when every lookup finds a view. Any layout that lacks one of the
 * views ends in a NullPointerException that names the first missing id, so the public fields are
 * never null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.utils.SuperCircleView;

public final class CopylistSentiCardBinding implements ViewBinding {
  /**
   * This is the card's top-level FrameLayout, which getRoot() returns. It is cast from the view
   * passed to bind, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView emotionLogo;

  @NonNull
  public final TextView monitorText;

  @NonNull
  public final TextView newNumber;

  @NonNull
  public final ImageView rectangleHalfCircle;

  @NonNull
  public final LinearLayout rectangleRing;

  @NonNull
  public final TextView sensitiveNumber;

  @NonNull
  public final TextView sensitivePercent;

  @NonNull
  public final TextView sentiEmotionTag;

  @NonNull
  public final SuperCircleView superview;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSuperview;

  /**
   * The constructor is private, so instances come only from bind, after each view has been found
   * non-null.
   */
  private CopylistSentiCardBinding(@NonNull FrameLayout rootView, @NonNull ImageView emotionLogo,
      @NonNull TextView monitorText, @NonNull TextView newNumber,
      @NonNull ImageView rectangleHalfCircle, @NonNull LinearLayout rectangleRing,
      @NonNull TextView sensitiveNumber, @NonNull TextView sensitivePercent,
      @NonNull TextView sentiEmotionTag, @NonNull SuperCircleView superview, @NonNull TextView tips3,
      @NonNull TextView title, @NonNull TextView tvSuperview) {
    this.rootView = rootView;
    this.emotionLogo = emotionLogo;
    this.monitorText = monitorText;
    this.newNumber = newNumber;
    this.rectangleHalfCircle = rectangleHalfCircle;
    this.rectangleRing = rectangleRing;
    this.sensitiveNumber = sensitiveNumber;
    this.sensitivePercent = sensitivePercent;
    this.sentiEmotionTag = sentiEmotionTag;
    this.superview = superview;
    this.tips3 = tips3;
    this.title = title;
    this.tvSuperview = tvSuperview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against.
   */
  @NonNull
  public static CopylistSentiCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent resolves the root's layout params even when nothing is attached. If attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static CopylistSentiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. With true it would return parent,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.copylist_senti_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first missing id is reported. If both new_number and tips3 are absent, the message
   * names only new_number.
   */
  @NonNull
  public static CopylistSentiCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.emotion_logo;
      ImageView emotionLogo = ViewBindings.findChildViewById(rootView, id);
      if (emotionLogo == null) {
        break missingId;
      }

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

      id = R.id.rectangle_half_circle;
      ImageView rectangleHalfCircle = ViewBindings.findChildViewById(rootView, id);
      if (rectangleHalfCircle == null) {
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

      id = R.id.sensitive_percent;
      TextView sensitivePercent = ViewBindings.findChildViewById(rootView, id);
      if (sensitivePercent == null) {
        break missingId;
      }

      id = R.id.senti_emotion_tag;
      TextView sentiEmotionTag = ViewBindings.findChildViewById(rootView, id);
      if (sentiEmotionTag == null) {
        break missingId;
      }

      id = R.id.superview;
      SuperCircleView superview = ViewBindings.findChildViewById(rootView, id);
      if (superview == null) {
        break missingId;
      }

      id = R.id.tips3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      // Unlike every other id here, title's id comes from butterknife.R. The lookup succeeds only
      // if the layout's title view carries that id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_superview;
      TextView tvSuperview = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException, not as the missing-view error.
      return new CopylistSentiCardBinding((FrameLayout) rootView, emotionLogo, monitorText,
          newNumber, rectangleHalfCircle, rectangleRing, sensitiveNumber, sensitivePercent,
          sentiEmotionTag, superview, tips3, title, tvSuperview);
    }
    // This is reached only through a break, and id still holds the failed lookup. For example, if
    // monitor_text is absent, id equals R.id.monitor_text and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
