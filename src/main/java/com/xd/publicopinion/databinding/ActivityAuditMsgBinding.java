/*
 * Gives typed, non-null access to every view that this class binds in the activity_audit_msg
 * layout, so callers need no repeated findViewById calls. Either inflate overload creates the
 * layout and passes its root to bind. Callers can also call bind directly on a root view they got
 * elsewhere. bind looks up each view in a fixed order and constructs the binding only when all of
 * them are present. The first absent view stops the search and is reported by its resource name in
 * a NullPointerException. The resulting object holds only final references and never changes after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

/**
 * The constructor is private, so instances come only from bind, which inflate also calls; this
 * means each public field was found in the hierarchy before the object was made.
 */
public final class ActivityAuditMsgBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot. bind casts the passed
   * view to LinearLayout only after all lookups succeed, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, and under R.id rather than the yqt R class that most of its
   * neighbours use.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Bound as a plain ImageView reference; no listener is attached here, so any click handling is
   * set up by the caller.
   */
  @NonNull
  public final ImageView btnAudit;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ImageView ivAuditStatus;

  /**
   * Typed as the imported RoundedImageView, so the view found under this id must be that class or
   * a subclass. Otherwise the assignment from the generic findChildViewById result fails with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivDoc1;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  @NonNull
  public final LinearLayout linearSentiUrl;

  @NonNull
  public final LinearLayout linearVideoUrl;

  @NonNull
  public final LinearLayout lyWorkFile;

  /**
   * Only the reference is bound; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three rlAuditLevel containers are separate fields; bind resolves the first under R.id and
   * the other two under the yqt R class.
   */
  @NonNull
  public final RelativeLayout rlAuditLevel1;

  @NonNull
  public final RelativeLayout rlAuditLevel2;

  @NonNull
  public final RelativeLayout rlAuditLevel3;

  @NonNull
  public final TextView tvAuditLabel2;

  @NonNull
  public final TextView tvAuditLabel3;

  @NonNull
  public final TextView tvAuditLevel1;

  @NonNull
  public final TextView tvAuditLevel2;

  @NonNull
  public final TextView tvAuditLevel3;

  @NonNull
  public final TextView tvAuditUser;

  @NonNull
  public final TextView tvCopyUser;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvMsgReceiver;

  /**
   * Like every field here, these are never reassigned. Calling bind twice on the same root yields
   * two bindings that share the same view objects.
   */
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
  public final TextView tvViewdoUrl;

  /**
   * Only stores references and does no lookup or null check of its own, so the non-null guarantee
   * rests entirely on bind passing values it has already tested.
   */
  private ActivityAuditMsgBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView btnAudit, @NonNull ImageView btnReject, @NonNull ImageView ivAuditStatus,
      @NonNull RoundedImageView ivDoc1, @NonNull RoundedImageView ivImg1,
      @NonNull RoundedImageView ivImg2, @NonNull RoundedImageView ivImg3,
      @NonNull LinearLayout linearSentiUrl, @NonNull LinearLayout linearVideoUrl,
      @NonNull LinearLayout lyWorkFile, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAuditLevel1, @NonNull RelativeLayout rlAuditLevel2,
      @NonNull RelativeLayout rlAuditLevel3, @NonNull TextView tvAuditLabel2,
      @NonNull TextView tvAuditLabel3, @NonNull TextView tvAuditLevel1,
      @NonNull TextView tvAuditLevel2, @NonNull TextView tvAuditLevel3,
      @NonNull TextView tvAuditUser, @NonNull TextView tvCopyUser, @NonNull TextView tvDeadLine,
      @NonNull TextView tvEmptyInfo, @NonNull TextView tvMsgReceiver,
      @NonNull TextView tvSentiAdvice, @NonNull TextView tvSentiContent,
      @NonNull TextView tvSentiLevel, @NonNull TextView tvSentiMemo, @NonNull TextView tvSentiOrigin,
      @NonNull TextView tvSentiTime, @NonNull TextView tvSentiTitle, @NonNull TextView tvSentiType,
      @NonNull TextView tvSentiUrl, @NonNull TextView tvViewdoUrl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnAudit = btnAudit;
    this.btnReject = btnReject;
    this.ivAuditStatus = ivAuditStatus;
    this.ivDoc1 = ivDoc1;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.linearSentiUrl = linearSentiUrl;
    this.linearVideoUrl = linearVideoUrl;
    this.lyWorkFile = lyWorkFile;
    this.recyclerView = recyclerView;
    this.rlAuditLevel1 = rlAuditLevel1;
    this.rlAuditLevel2 = rlAuditLevel2;
    this.rlAuditLevel3 = rlAuditLevel3;
    this.tvAuditLabel2 = tvAuditLabel2;
    this.tvAuditLabel3 = tvAuditLabel3;
    this.tvAuditLevel1 = tvAuditLevel1;
    this.tvAuditLevel2 = tvAuditLevel2;
    this.tvAuditLevel3 = tvAuditLevel3;
    this.tvAuditUser = tvAuditUser;
    this.tvCopyUser = tvCopyUser;
    this.tvDeadLine = tvDeadLine;
    this.tvEmptyInfo = tvEmptyInfo;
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
    this.tvViewdoUrl = tvViewdoUrl;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root-level layout_ attributes in the XML are not turned into
   * LayoutParams for any container.
   */
  @NonNull
  public static ActivityAuditMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with false lets the inflater build LayoutParams suited to
   * parent without adding the view. Attaching is done separately by addView, so bind always works
   * on the standalone root.
   */
  @NonNull
  public static ActivityAuditMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audit_msg, parent, false);
    // A true attachToParent requires a non-null parent because addView is called on it directly.
    // Since addView runs before bind, a missing view still leaves root attached to parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view, whatever inflated it. Lookups stop at the first absence, so one
   * missing view hides any later ones from the error. Example: if tvDeadLine and tvSentiTitle are
   * both absent, id is left at tvDeadLine's id and only that name is reported.
   */
  @NonNull
  public static ActivityAuditMsgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // The labelled block lets each failed lookup jump past construction to the shared error path
    // with a single break.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the children of rootView and returns null rather than throwing
      // when nothing matches, which is what each null check below relies on.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      // The id must be assigned before its own lookup. If the assignment moved below the check, a
      // failure here would report the previous view's name.
      id = com.xd.publicopinion.yqt.R.id.btnAudit;
      ImageView btnAudit = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.btnAudit);
      if (btnAudit == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.btnReject);
      if (btnReject == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivAuditStatus;
      ImageView ivAuditStatus = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.ivAuditStatus);
      if (ivAuditStatus == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivDoc1;
      RoundedImageView ivDoc1 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.ivDoc1);
      if (ivDoc1 == null) {
        break missingId;
      }

      // Each lookup is independent of the others; the order only decides which absence gets
      // reported when several views are missing.
      id = com.xd.publicopinion.yqt.R.id.ivImg1;
      RoundedImageView ivImg1 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.ivImg1);
      if (ivImg1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivImg2;
      RoundedImageView ivImg2 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.ivImg2);
      if (ivImg2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ivImg3;
      RoundedImageView ivImg3 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.ivImg3);
      if (ivImg3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.linear_senti_url;
      LinearLayout linearSentiUrl = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.linear_senti_url);
      if (linearSentiUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.linear_video_url;
      LinearLayout linearVideoUrl = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.linear_video_url);
      if (linearVideoUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.lyWorkFile;
      LinearLayout lyWorkFile = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.lyWorkFile);
      if (lyWorkFile == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This view reads from R.id while its neighbours use the other R class. Any change must
      // be made in both the assignment and the lookup.
      id = R.id.rlAuditLevel1;
      RelativeLayout rlAuditLevel1 = ViewBindings.findChildViewById(rootView, R.id.rlAuditLevel1);
      if (rlAuditLevel1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rlAuditLevel2;
      RelativeLayout rlAuditLevel2 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.rlAuditLevel2);
      if (rlAuditLevel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rlAuditLevel3;
      RelativeLayout rlAuditLevel3 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.rlAuditLevel3);
      if (rlAuditLevel3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLabel2;
      TextView tvAuditLabel2 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditLabel2);
      if (tvAuditLabel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLabel3;
      TextView tvAuditLabel3 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditLabel3);
      if (tvAuditLabel3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel1;
      TextView tvAuditLevel1 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditLevel1);
      if (tvAuditLevel1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel2;
      TextView tvAuditLevel2 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditLevel2);
      if (tvAuditLevel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel3;
      TextView tvAuditLevel3 = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditLevel3);
      if (tvAuditLevel3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditUser;
      TextView tvAuditUser = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvAuditUser);
      if (tvAuditUser == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvCopyUser;
      TextView tvCopyUser = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvCopyUser);
      if (tvCopyUser == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvDeadLine);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvEmptyInfo;
      TextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvEmptyInfo);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvMsgReceiver;
      TextView tvMsgReceiver = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvMsgReceiver);
      if (tvMsgReceiver == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiAdvice;
      TextView tvSentiAdvice = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiAdvice);
      if (tvSentiAdvice == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiContent;
      TextView tvSentiContent = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiContent);
      if (tvSentiContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiLevel;
      TextView tvSentiLevel = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiLevel);
      if (tvSentiLevel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiMemo;
      TextView tvSentiMemo = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiMemo);
      if (tvSentiMemo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiOrigin;
      TextView tvSentiOrigin = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiOrigin);
      if (tvSentiOrigin == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiTime;
      TextView tvSentiTime = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiTime);
      if (tvSentiTime == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiTitle;
      TextView tvSentiTitle = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiTitle);
      if (tvSentiTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiType;
      TextView tvSentiType = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiType);
      if (tvSentiType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvSentiUrl;
      TextView tvSentiUrl = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvSentiUrl);
      if (tvSentiUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvViewdoUrl;
      TextView tvViewdoUrl = ViewBindings.findChildViewById(rootView, com.xd.publicopinion.yqt.R.id.tvViewdoUrl);
      if (tvViewdoUrl == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. Arguments must follow the constructor's
      // parameter order, and because many parameters share the TextView type, swapping two would
      // still compile but bind the wrong views.
      return new ActivityAuditMsgBinding((LinearLayout) rootView, bottomLayout, btnAudit, btnReject,
          ivAuditStatus, ivDoc1, ivImg1, ivImg2, ivImg3, linearSentiUrl, linearVideoUrl, lyWorkFile,
          recyclerView, rlAuditLevel1, rlAuditLevel2, rlAuditLevel3, tvAuditLabel2, tvAuditLabel3,
          tvAuditLevel1, tvAuditLevel2, tvAuditLevel3, tvAuditUser, tvCopyUser, tvDeadLine,
          tvEmptyInfo, tvMsgReceiver, tvSentiAdvice, tvSentiContent, tvSentiLevel, tvSentiMemo,
          tvSentiOrigin, tvSentiTime, tvSentiTitle, tvSentiType, tvSentiUrl, tvViewdoUrl);
    }
    // getResourceName turns the int id into its full package:type/entry name, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time instead of at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
