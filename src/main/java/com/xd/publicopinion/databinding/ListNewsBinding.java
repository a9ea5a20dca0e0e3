/*
 * Wraps an inflated list_news row. inflate builds the view tree from that layout and hands the
 * root to bind, which looks up seventeen child views by id and stores them, with the
 * RelativeLayout root, in final fields. Callers fill the row through the public fields and hand
 * getRoot() to whatever holds the row. bind checks every child before constructing, so an instance
 * exists only when all of them were found; a missing one ends in a NullPointerException that names
 * its resource.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.InterruptBlankGridView;

public final class ListNewsBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). bind casts the view it receives to RelativeLayout, so a root
   * of any other class fails with a ClassCastException there instead.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final TextView emotionTag;

  @NonNull
  public final InterruptBlankGridView gvPic;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView origin;

  @NonNull
  public final ImageView picChart;

  @NonNull
  public final LinearLayout picLayoput;

  @NonNull
  public final ImageView picLocation;

  @NonNull
  public final ImageView picPic;

  @NonNull
  public final ImageView picPics;

  @NonNull
  public final ImageView picText;

  @NonNull
  public final ImageView picVideo;

  @NonNull
  public final ImageView picWeibo;

  @NonNull
  public final ImageView picWeiping;

  @NonNull
  public final ImageView ring;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTag;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ListNewsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
      @NonNull TextView emotionTag, @NonNull InterruptBlankGridView gvPic, @NonNull TextView info,
      @NonNull TextView origin, @NonNull ImageView picChart, @NonNull LinearLayout picLayoput,
      @NonNull ImageView picLocation, @NonNull ImageView picPic, @NonNull ImageView picPics,
      @NonNull ImageView picText, @NonNull ImageView picVideo, @NonNull ImageView picWeibo,
      @NonNull ImageView picWeiping, @NonNull ImageView ring, @NonNull TextView title,
      @NonNull TextView titleTag) {
    this.rootView = rootView;
    this.circle = circle;
    this.emotionTag = emotionTag;
    this.gvPic = gvPic;
    this.info = info;
    this.origin = origin;
    this.picChart = picChart;
    this.picLayoput = picLayoput;
    this.picLocation = picLocation;
    this.picPic = picPic;
    this.picPics = picPics;
    this.picText = picText;
    this.picVideo = picVideo;
    this.picWeibo = picWeibo;
    this.picWeiping = picWeiping;
    this.ring = ring;
    this.title = title;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here. The parent only supplies layout params, and any attaching is
    // done separately below, so bind receives the layout's own root rather than the parent that
    // inflate would otherwise return.
    View root = inflater.inflate(R.layout.list_news, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNewsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw after it. id is
    // declared outside the block so the throw still knows which lookup failed.
    missingId: {
      id = R.id.circle;
      // findChildViewById searches beneath rootView, and its result is cast to the assigned type.
      // A view with this id but another class therefore throws ClassCastException rather than
      // yielding null.
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.emotion_tag;
      TextView emotionTag = ViewBindings.findChildViewById(rootView, id);
      if (emotionTag == null) {
        break missingId;
      }

      id = R.id.gv_pic;
      InterruptBlankGridView gvPic = ViewBindings.findChildViewById(rootView, id);
      if (gvPic == null) {
        break missingId;
      }

      // info and title are resolved through butterknife.R rather than this app's R; only the int
      // value reaches the lookup.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.origin;
      TextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pic_chart;
      ImageView picChart = ViewBindings.findChildViewById(rootView, id);
      if (picChart == null) {
        break missingId;
      }

      id = R.id.pic_layoput;
      LinearLayout picLayoput = ViewBindings.findChildViewById(rootView, id);
      if (picLayoput == null) {
        break missingId;
      }

      id = R.id.pic_location;
      ImageView picLocation = ViewBindings.findChildViewById(rootView, id);
      if (picLocation == null) {
        break missingId;
      }

      id = R.id.pic_pic;
      ImageView picPic = ViewBindings.findChildViewById(rootView, id);
      if (picPic == null) {
        break missingId;
      }

      id = R.id.pic_pics;
      ImageView picPics = ViewBindings.findChildViewById(rootView, id);
      if (picPics == null) {
        break missingId;
      }

      id = R.id.pic_text;
      ImageView picText = ViewBindings.findChildViewById(rootView, id);
      if (picText == null) {
        break missingId;
      }

      id = R.id.pic_video;
      ImageView picVideo = ViewBindings.findChildViewById(rootView, id);
      if (picVideo == null) {
        break missingId;
      }

      id = R.id.pic_weibo;
      ImageView picWeibo = ViewBindings.findChildViewById(rootView, id);
      if (picWeibo == null) {
        break missingId;
      }

      id = R.id.pic_weiping;
      ImageView picWeiping = ViewBindings.findChildViewById(rootView, id);
      if (picWeiping == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_tag;
      TextView titleTag = ViewBindings.findChildViewById(rootView, id);
      if (titleTag == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast of rootView is the last check
      // made.
      return new ListNewsBinding((RelativeLayout) rootView, circle, emotionTag, gvPic, info, origin,
          picChart, picLayoput, picLocation, picPic, picPics, picText, picVideo, picWeibo,
          picWeiping, ring, title, titleTag);
    }
    // Example: if circle and emotion_tag are found but gv_pic is not, id still holds R.id.gv_pic,
    // and the message ends with its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
