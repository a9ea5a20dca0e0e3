/*
 * Binds the activity_simple_web layout: a header row with a centre title and left and right text
 * buttons, a progress bar and a web view, under a ConstraintLayout root. inflate builds the tree
 * and passes its root to bind, which looks up all seven children in a fixed order. bind throws on
 * the first one missing and otherwise builds the binding, whose final fields stay valid for the
 * life of the tree.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.xd.publicopinion.R;

/**
 * Instances exist only through bind, so all seven public views are non-null.
 */
public final class ActivitySimpleWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final WebView webView;

  private ActivitySimpleWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout header, @NonNull TextView headerCenterTitle,
      @NonNull RelativeLayout headerLayout, @NonNull TextView headerLeftBtn,
      @NonNull TextView headerRightBtn, @NonNull ProgressBar progress, @NonNull WebView webView) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.progress = progress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent only supplies layout params, and the attach happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_simple_web, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // header and header_layout are separate IDs, both RelativeLayouts, so the layout must
      // contain both.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Lookups mix IDs from several R classes; findChildViewById compares int values only, so
      // each must equal the ID in the inflated layout.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.umeng.socialize.core.R.id.webView;
      // The type is the imported WebView class, not android.webkit.WebView, so the layout's view
      // must be of that class or this assignment throws ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivitySimpleWebBinding((ConstraintLayout) rootView, header, headerCenterTitle,
          headerLayout, headerLeftBtn, headerRightBtn, progress, webView);
    }
    // id still holds the ID of the first lookup that returned null, and it is turned into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
