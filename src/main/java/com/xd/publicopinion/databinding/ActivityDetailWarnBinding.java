/*
 * Exposes the eight required views of the activity_detail_warn layout as final typed fields, with
 * the layout's FrameLayout root returned by getRoot. Construction always goes through bind,
 * reached directly or via either inflate overload. bind looks up each child by id from
 * com.xd.publicopinion.yqt.R in declaration order. It stops at the first absent view and reports
 * its resource name in a NullPointerException. Only the layout resource itself is taken from
 * com.xd.publicopinion.R.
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

public final class ActivityDetailWarnBinding implements ViewBinding {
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
   * Private; bind is the only caller, and it passes views already checked against null.
   */
  private ActivityDetailWarnBinding(@NonNull FrameLayout rootView,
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
  public static ActivityDetailWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller is responsible for placing getRoot
    // into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters to the root
    // while keeping the returned view equal to the root that bind expects.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_detail_warn, parent, false);
    // Attaching here calls addView on parent, so a null parent together with a true flag throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailWarnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block is the single failure exit; a successful pass returns
    // from inside it.
    missingId: {
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = R.id.rl_voiceControl;
      // A view under this id that is not an AttachButton fails the implicit cast at this
      // assignment with ClassCastException.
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

      // Requires the root view to be a FrameLayout; otherwise this cast throws.
      return new ActivityDetailWarnBinding((FrameLayout) rootView, btnChatEntrance, rlVoiceControl,
          tvDetailAddCollect, tvDetailBrief, tvDetailOriginal, tvDetailSensitive, tvDetailShare,
          viewPager);
    }
    // For example, with only viewPager missing, all earlier lookups succeed, id holds
    // R.id.viewPager, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
