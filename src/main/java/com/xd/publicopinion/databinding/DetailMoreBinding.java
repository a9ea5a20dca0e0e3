/*
 * Inflates and binds the detail_more layout, a LinearLayout root that holds close and picture
 * views, several LinearLayout rows and three text views. inflate builds the tree detached,
 * optionally adds it to a parent, and passes the root to bind. bind checks eighteen child ids in a
 * fixed order and takes moreLayout from the root itself. Any absent child ends in a
 * NullPointerException that names the first missing id.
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

public final class DetailMoreBinding implements ViewBinding {
  /**
   * This is the root LinearLayout, which getRoot() returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout llytBrief;

  @NonNull
  public final LinearLayout llytCopy;

  @NonNull
  public final LinearLayout llytEmpty;

  @NonNull
  public final LinearLayout llytFavor;

  @NonNull
  public final LinearLayout llytQQ;

  /**
   * This is the same object as rootView, so getRoot() and moreLayout return one LinearLayout.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView pic3;

  @NonNull
  public final ImageView pic4;

  @NonNull
  public final ImageView pic5;

  @NonNull
  public final ImageView pic6;

  @NonNull
  public final ImageView pic7;

  @NonNull
  public final LinearLayout plateBottomLayout;

  @NonNull
  public final LinearLayout plateMiddleLayout;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  /**
   * The constructor is private and takes rootView and moreLayout separately, although bind passes
   * the same view for both.
   */
  private DetailMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull LinearLayout llytBrief, @NonNull LinearLayout llytCopy,
      @NonNull LinearLayout llytEmpty, @NonNull LinearLayout llytFavor,
      @NonNull LinearLayout llytQQ, @NonNull LinearLayout moreLayout, @NonNull ImageView pic1,
      @NonNull ImageView pic2, @NonNull ImageView pic3, @NonNull ImageView pic4,
      @NonNull ImageView pic5, @NonNull ImageView pic6, @NonNull ImageView pic7,
      @NonNull LinearLayout plateBottomLayout, @NonNull LinearLayout plateMiddleLayout,
      @NonNull TextView text5, @NonNull TextView text6, @NonNull TextView text7) {
    this.rootView = rootView;
    this.close = close;
    this.llytBrief = llytBrief;
    this.llytCopy = llytCopy;
    this.llytEmpty = llytEmpty;
    this.llytFavor = llytFavor;
    this.llytQQ = llytQQ;
    this.moreLayout = moreLayout;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.pic3 = pic3;
    this.pic4 = pic4;
    this.pic5 = pic5;
    this.pic6 = pic6;
    this.pic7 = pic7;
    this.plateBottomLayout = plateBottomLayout;
    this.plateMiddleLayout = plateMiddleLayout;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, so bind searches the new tree
    // and not parent.
    View root = inflater.inflate(R.layout.detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in a fixed order, from close through text7, and only the first absent id is
   * reported.
   */
  @NonNull
  public static DetailMoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.llyt_brief;
      LinearLayout llytBrief = ViewBindings.findChildViewById(rootView, id);
      if (llytBrief == null) {
        break missingId;
      }

      id = R.id.llyt_copy;
      LinearLayout llytCopy = ViewBindings.findChildViewById(rootView, id);
      if (llytCopy == null) {
        break missingId;
      }

      id = R.id.llyt_empty;
      LinearLayout llytEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llytEmpty == null) {
        break missingId;
      }

      id = R.id.llyt_favor;
      LinearLayout llytFavor = ViewBindings.findChildViewById(rootView, id);
      if (llytFavor == null) {
        break missingId;
      }

      id = R.id.llyt_QQ;
      LinearLayout llytQQ = ViewBindings.findChildViewById(rootView, id);
      if (llytQQ == null) {
        break missingId;
      }

      // moreLayout is taken from rootView by a cast, with no lookup and no missing-view check. A
      // root that is not a LinearLayout throws ClassCastException here, after llyt_QQ is found and
      // before pic1 is looked up.
      LinearLayout moreLayout = (LinearLayout) rootView;

      // pic1 to pic7 are each required. If pic4 is absent, bind throws naming pic4, and later ids
      // are never checked.
      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic3;
      ImageView pic3 = ViewBindings.findChildViewById(rootView, id);
      if (pic3 == null) {
        break missingId;
      }

      id = R.id.pic4;
      ImageView pic4 = ViewBindings.findChildViewById(rootView, id);
      if (pic4 == null) {
        break missingId;
      }

      id = R.id.pic5;
      ImageView pic5 = ViewBindings.findChildViewById(rootView, id);
      if (pic5 == null) {
        break missingId;
      }

      id = R.id.pic6;
      ImageView pic6 = ViewBindings.findChildViewById(rootView, id);
      if (pic6 == null) {
        break missingId;
      }

      id = R.id.pic7;
      ImageView pic7 = ViewBindings.findChildViewById(rootView, id);
      if (pic7 == null) {
        break missingId;
      }

      id = R.id.plate_bottom_layout;
      LinearLayout plateBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateBottomLayout == null) {
        break missingId;
      }

      id = R.id.plate_middle_layout;
      LinearLayout plateMiddleLayout = ViewBindings.findChildViewById(rootView, id);
      if (plateMiddleLayout == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.text7;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      // (LinearLayout) rootView repeats the earlier cast, which has already succeeded by this
      // point.
      return new DetailMoreBinding((LinearLayout) rootView, close, llytBrief, llytCopy, llytEmpty,
          llytFavor, llytQQ, moreLayout, pic1, pic2, pic3, pic4, pic5, pic6, pic7, plateBottomLayout,
          plateMiddleLayout, text5, text6, text7);
    }
    // This is reached only by a break, with id holding the failed lookup, so the message names
    // exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
