/*
 * Binds the eight child views of the list_source layout to typed final fields under a
 * RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each child by id. Bind builds the instance only when all eight are found, and otherwise
 * throws with the name of the first missing id.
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

public final class ListSourceBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is the same view bind searched, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout originCenter;

  @NonNull
  public final ImageView originCircle;

  @NonNull
  public final TextView originLeftDate;

  @NonNull
  public final TextView originLeftTitle;

  @NonNull
  public final ImageView originLine;

  @NonNull
  public final TextView originRightDate;

  @NonNull
  public final TextView originRightTitle;

  @NonNull
  public final TextView originText;

  /**
   * Only bind calls this constructor. Its argument order must match this list, because the five
   * TextView parameters could be swapped without a compile error.
   */
  private ListSourceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout originCenter,
      @NonNull ImageView originCircle, @NonNull TextView originLeftDate,
      @NonNull TextView originLeftTitle, @NonNull ImageView originLine,
      @NonNull TextView originRightDate, @NonNull TextView originRightTitle,
      @NonNull TextView originText) {
    this.rootView = rootView;
    this.originCenter = originCenter;
    this.originCircle = originCircle;
    this.originLeftDate = originLeftDate;
    this.originLeftTitle = originLeftTitle;
    this.originLine = originLine;
    this.originRightDate = originRightDate;
    this.originRightTitle = originRightTitle;
    this.originText = originText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no container layout params, and the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so bind receives the layout root itself. The parent, when
    // given, only supplies layout params until addView attaches it; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves the failing id behind. For
    // example, with origin_line missing, the first four lookups succeed and id holds
    // R.id.origin_line.
    missingId: {
      id = R.id.origin_center;
      LinearLayout originCenter = ViewBindings.findChildViewById(rootView, id);
      if (originCenter == null) {
        break missingId;
      }

      id = R.id.origin_circle;
      ImageView originCircle = ViewBindings.findChildViewById(rootView, id);
      if (originCircle == null) {
        break missingId;
      }

      id = R.id.origin_left_date;
      TextView originLeftDate = ViewBindings.findChildViewById(rootView, id);
      if (originLeftDate == null) {
        break missingId;
      }

      id = R.id.origin_left_title;
      TextView originLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (originLeftTitle == null) {
        break missingId;
      }

      id = R.id.origin_line;
      ImageView originLine = ViewBindings.findChildViewById(rootView, id);
      if (originLine == null) {
        break missingId;
      }

      id = R.id.origin_right_date;
      TextView originRightDate = ViewBindings.findChildViewById(rootView, id);
      if (originRightDate == null) {
        break missingId;
      }

      id = R.id.origin_right_title;
      TextView originRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (originRightTitle == null) {
        break missingId;
      }

      id = R.id.origin_text;
      TextView originText = ViewBindings.findChildViewById(rootView, id);
      if (originText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other root type throws a ClassCastException
      // here, after all eight lookups succeed.
      return new ListSourceBinding((RelativeLayout) rootView, originCenter, originCircle,
          originLeftDate, originLeftTitle, originLine, originRightDate, originRightTitle,
          originText);
    }
    // Reached only through a break, so id still holds the id that failed, and getResourceName
    // gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
