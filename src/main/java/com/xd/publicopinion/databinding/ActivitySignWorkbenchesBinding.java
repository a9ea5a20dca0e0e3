/*
 * Holds typed references to the views of the activity_sign_workbenches layout, so callers read
 * them as fields instead of looking each one up. inflate builds the view tree from the layout and
 * hands its root to bind. bind finds each required child by ID and throws if any is absent;
 * otherwise it passes every view to the private constructor. The fields are final and set once,
 * and getRoot returns the LinearLayout at the top of the tree.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

/**
 * Instances come only from bind, because the constructor is private, so every public field refers
 * to a view that bind found under the root.
 */
public final class ActivitySignWorkbenchesBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below gets its value from one lookup in bind. findChildViewById is generic,
   * so the field's type becomes the cast at that assignment, and a view of another class with the
   * same ID throws ClassCastException there.
   */
  @NonNull
  public final Button btnSign;

  @NonNull
  public final RoundedImageView ivDoc1;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  @NonNull
  public final LinearLayout lyWorkFile;

  @NonNull
  public final TextView tvAuditUser;

  @NonNull
  public final TextView tvCopyUser;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvMsgReceiver;

  @NonNull
  public final TextView tvSentiAdvice;

  @NonNull
  public final TextView tvSentiContent;

  @NonNull
  public final TextView tvSentiLevel;

  @NonNull
  public final TextView tvSentiMemo;

  @NonNull
  public final TextView tvSentiOrigin;

  @NonNull
  public final TextView tvSentiTime;

  @NonNull
  public final TextView tvSentiTitle;

  @NonNull
  public final TextView tvSentiType;

  @NonNull
  public final TextView tvSentiUrl;

  @NonNull
  public final TextView tvVideoSentiUrl;

  /**
   * Only stores its arguments, because all lookups and null checks happen in bind first; the
   * parameter order must match the argument order in bind's return statement.
   */
  private ActivitySignWorkbenchesBinding(@NonNull LinearLayout rootView, @NonNull Button btnSign,
      @NonNull RoundedImageView ivDoc1, @NonNull RoundedImageView ivImg1,
      @NonNull RoundedImageView ivImg2, @NonNull RoundedImageView ivImg3,
      @NonNull LinearLayout lyWorkFile, @NonNull TextView tvAuditUser,
      @NonNull TextView tvCopyUser, @NonNull TextView tvDeadLine, @NonNull TextView tvMsgReceiver,
      @NonNull TextView tvSentiAdvice, @NonNull TextView tvSentiContent,
      @NonNull TextView tvSentiLevel, @NonNull TextView tvSentiMemo, @NonNull TextView tvSentiOrigin,
      @NonNull TextView tvSentiTime, @NonNull TextView tvSentiTitle, @NonNull TextView tvSentiType,
      @NonNull TextView tvSentiUrl, @NonNull TextView tvVideoSentiUrl) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.ivDoc1 = ivDoc1;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.lyWorkFile = lyWorkFile;
    this.tvAuditUser = tvAuditUser;
    this.tvCopyUser = tvCopyUser;
    this.tvDeadLine = tvDeadLine;
    this.tvMsgReceiver = tvMsgReceiver;
    this.tvSentiAdvice = tvSentiAdvice;
    this.tvSentiContent = tvSentiContent;
    this.tvSentiLevel = tvSentiLevel;
    this.tvSentiMemo = tvSentiMemo;
    this.tvSentiOrigin = tvSentiOrigin;
    this.tvSentiTime = tvSentiTime;
    this.tvSentiTitle = tvSentiTitle;
    this.tvSentiType = tvSentiType;
    this.tvSentiUrl = tvSentiUrl;
    this.tvVideoSentiUrl = tvVideoSentiUrl;
  }

  /**
   * Returns the narrower LinearLayout type allowed by ViewBinding, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivitySignWorkbenchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed only so it can build fitting
    // layout params for the root, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_sign_workbenches, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySignWorkbenchesBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a failed lookup, it still holds the ID that failed for
    // the message below.
    int id;
    // Labeled block: each break skips the return and goes to the error path, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.btn_sign;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has this ID.
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // IDs here come from two R classes; the lookup compares int values only, so each must equal
      // the ID the inflated layout gives that view.
      id = com.xd.publicopinion.yqt.R.id.ivDoc1;
      RoundedImageView ivDoc1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivImg1;
      RoundedImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivImg2;
      RoundedImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivImg3;
      RoundedImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.lyWorkFile;
      LinearLayout lyWorkFile = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkFile == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditUser;
      TextView tvAuditUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditUser == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvCopyUser;
      TextView tvCopyUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyUser == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvMsgReceiver;
      TextView tvMsgReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgReceiver == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiAdvice;
      TextView tvSentiAdvice = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiAdvice == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiContent;
      TextView tvSentiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiLevel;
      TextView tvSentiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiLevel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiMemo;
      TextView tvSentiMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiMemo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiOrigin;
      TextView tvSentiOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiOrigin == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiTime;
      TextView tvSentiTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiTime == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiTitle;
      TextView tvSentiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiType;
      TextView tvSentiType = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiUrl;
      TextView tvSentiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiUrl == null) {
        break missingId;
      }

      id = R.id.tvVideoSentiUrl;
      TextView tvVideoSentiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSentiUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout; bind
      // does not check this beforehand.
      return new ActivitySignWorkbenchesBinding((LinearLayout) rootView, btnSign, ivDoc1, ivImg1,
          ivImg2, ivImg3, lyWorkFile, tvAuditUser, tvCopyUser, tvDeadLine, tvMsgReceiver,
          tvSentiAdvice, tvSentiContent, tvSentiLevel, tvSentiMemo, tvSentiOrigin, tvSentiTime,
          tvSentiTitle, tvSentiType, tvSentiUrl, tvVideoSentiUrl);
    }
    // Turns the failing int ID into its resource name in the package:type/entry form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception rather than a null field, so no public field is null
    // once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
