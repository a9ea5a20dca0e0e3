/*
 * Holds typed references to the eight required views of the activity_detail_senti layout under a
 * FrameLayout root: an ImageView, an AttachButton, five TextViews and a ViewPager2. inflate builds
 * the view tree from the layout and hands its root to bind, while callers that already have an
 * inflated root call bind directly. bind resolves every view by id in a fixed order. It either
 * returns a fully populated instance or throws naming the first id it could not find, so a
 * constructed binding never holds a null field. The layout resource comes from
 * com.xd.publicopinion.R and the view ids from com.xd.publicopinion.yqt.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.xd.publicopinion.yqt.R;
import com.jaltero.utils.AttachButton;

public final class ActivityDetailSentiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final AttachButton rlVoiceControl;

  @NonNull
  public final TextView tvDetailAddCollect;

  @NonNull
  public final TextView tvDetailBrief;

  @NonNull
  public final TextView tvDetailOriginal;

  @NonNull
  public final TextView tvDetailSensitive;

  @NonNull
  public final TextView tvDetailShare;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances are created only by bind after every view has passed its null check.
   */
  private ActivityDetailSentiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnChatEntrance, @NonNull AttachButton rlVoiceControl,
      @NonNull TextView tvDetailAddCollect, @NonNull TextView tvDetailBrief,
      @NonNull TextView tvDetailOriginal, @NonNull TextView tvDetailSensitive,
      @NonNull TextView tvDetailShare, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.rlVoiceControl = rlVoiceControl;
    this.tvDetailAddCollect = tvDetailAddCollect;
    this.tvDetailBrief = tvDetailBrief;
    this.tvDetailOriginal = tvDetailOriginal;
    this.tvDetailSensitive = tvDetailSensitive;
    this.tvDetailShare = tvDetailShare;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailSentiBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and no container supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not the parent; attaching
    // happens in the next step.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_senti, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailSentiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the
    // remaining lookups.
    missingId: {
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = R.id.rl_voiceControl;
      // findChildViewById casts generically, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than returning null.
      AttachButton rlVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceControl == null) {
        break missingId;
      }

      id = R.id.tv_detail_addCollect;
      TextView tvDetailAddCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddCollect == null) {
        break missingId;
      }

      id = R.id.tv_detail_brief;
      TextView tvDetailBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBrief == null) {
        break missingId;
      }

      id = R.id.tv_detail_original;
      TextView tvDetailOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOriginal == null) {
        break missingId;
      }

      id = R.id.tv_detail_sensitive;
      TextView tvDetailSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSensitive == null) {
        break missingId;
      }

      id = R.id.tv_detail_share;
      TextView tvDetailShare = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailShare == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top-level element must be one.
      return new ActivityDetailSentiBinding((FrameLayout) rootView, btnChatEntrance, rlVoiceControl,
          tvDetailAddCollect, tvDetailBrief, tvDetailOriginal, tvDetailSensitive, tvDetailShare,
          viewPager);
    }
    // For example, if tv_detail_share is missing, id still equals R.id.tv_detail_share here and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
