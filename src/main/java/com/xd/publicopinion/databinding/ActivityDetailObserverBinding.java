/*
 * Binds the views of the activity_detail_observer layout to typed fields so callers reach them
 * without repeated lookups. Callers either inflate the layout, optionally adding it to a parent,
 * or pass an already inflated root to bind. Both paths end in bind, which finds each of the four
 * required children by id. It builds the object only when all are present, and otherwise throws
 * naming the missing resource. The ids come from two generated R classes, com.xd.publicopinion.R
 * and com.xd.publicopinion.yqt.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityDetailObserverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerForFragment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlPdf;

  @NonNull
  public final TextView tvStartCreate;

  private ActivityDetailObserverBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerForFragment, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlPdf, @NonNull TextView tvStartCreate) {
    this.rootView = rootView;
    this.containerForFragment = containerForFragment;
    this.llContent = llContent;
    this.rlPdf = rlPdf;
    this.tvStartCreate = tvStartCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailObserverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailObserverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding is done separately below, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_detail_observer, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailObserverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the labeled block and jumps straight to the error path, so only the first
    // missing view in lookup order is reported.
    missingId: {
      id = R.id.container_for_fragment;
      FrameLayout containerForFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerForFragment == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_pdf;
      RelativeLayout rlPdf = ViewBindings.findChildViewById(rootView, id);
      if (rlPdf == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_startCreate;
      TextView tvStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCreate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDetailObserverBinding((FrameLayout) rootView, containerForFragment,
          llContent, rlPdf, tvStartCreate);
    }
    // For example, if rl_pdf is absent, id still holds R.id.rl_pdf at this point and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
