/*
 * Binds the views of the activity_custom_add_workbenches layout to typed fields, so callers can
 * reach the two buttons, the image slots, the audit-level rows and the senti text views without
 * doing their own lookups. An instance comes from either inflate overload, which builds the view
 * tree and passes it to bind, or from bind called directly on a tree that is already inflated.
 * bind resolves every required child in a fixed order and then either constructs the binding with
 * all of them or throws. A constructed instance therefore never holds a null field. The object
 * keeps no state beyond these final references, and getRoot hands back the root LinearLayout.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

/**
 * Implements ViewBinding so generic code can call getRoot, which is narrowed here to return
 * LinearLayout instead of View.
 */
public final class ActivityCustomAddWorkbenchesBinding implements ViewBinding {
  /**
   * The root of the inflated layout is exposed only through getRoot; bind casts the supplied view
   * to LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * No listeners are set anywhere in this class, so whoever holds the binding must attach click
   * handling to these buttons.
   */
  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnSave;

  /**
   * These are RoundedImageView slots from the jaltero widget library, one with a doc id and three
   * with img ids, and bind requires all four.
   */
  @NonNull
  public final RoundedImageView ivDoc1;

  @NonNull
  public final RoundedImageView ivImg1;

  @NonNull
  public final RoundedImageView ivImg2;

  @NonNull
  public final RoundedImageView ivImg3;

  /**
   * These containers are looked up as LinearLayout, and findChildViewById casts to whatever type
   * the variable declares, so a layout that declares another view class here fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout linearSentiUrl;

  @NonNull
  public final LinearLayout linearVideoUrl;

  @NonNull
  public final LinearLayout lyWorkFile;

  /**
   * The three audit rows are numbered 1 to 3, and each number matches the label TextView and the
   * level TextView declared below.
   */
  @NonNull
  public final RelativeLayout rlAuditLevel1;

  @NonNull
  public final RelativeLayout rlAuditLevel2;

  @NonNull
  public final RelativeLayout rlAuditLevel3;

  @NonNull
  public final TextView tvAuditLabel1;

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

  /**
   * The senti text views (content, level, memo, origin, time, title, type, url) and
   * tvVideoSentiUrl are plain TextViews; this class never writes any text into them.
   */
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
   * The constructor is private, so bind is its only caller, and bind checks every argument for
   * null first; arguments follow field order, and swapping two of the same type would compile but
   * wire the wrong views.
   */
  private ActivityCustomAddWorkbenchesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReport, @NonNull Button btnSave, @NonNull RoundedImageView ivDoc1,
      @NonNull RoundedImageView ivImg1, @NonNull RoundedImageView ivImg2,
      @NonNull RoundedImageView ivImg3, @NonNull LinearLayout linearSentiUrl,
      @NonNull LinearLayout linearVideoUrl, @NonNull LinearLayout lyWorkFile,
      @NonNull RelativeLayout rlAuditLevel1, @NonNull RelativeLayout rlAuditLevel2,
      @NonNull RelativeLayout rlAuditLevel3, @NonNull TextView tvAuditLabel1,
      @NonNull TextView tvAuditLabel2, @NonNull TextView tvAuditLabel3,
      @NonNull TextView tvAuditLevel1, @NonNull TextView tvAuditLevel2,
      @NonNull TextView tvAuditLevel3, @NonNull TextView tvSentiContent,
      @NonNull TextView tvSentiLevel, @NonNull TextView tvSentiMemo,
      @NonNull TextView tvSentiOrigin, @NonNull TextView tvSentiTime,
      @NonNull TextView tvSentiTitle, @NonNull TextView tvSentiType, @NonNull TextView tvSentiUrl,
      @NonNull TextView tvVideoSentiUrl) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnSave = btnSave;
    this.ivDoc1 = ivDoc1;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
    this.linearSentiUrl = linearSentiUrl;
    this.linearVideoUrl = linearVideoUrl;
    this.lyWorkFile = lyWorkFile;
    this.rlAuditLevel1 = rlAuditLevel1;
    this.rlAuditLevel2 = rlAuditLevel2;
    this.rlAuditLevel3 = rlAuditLevel3;
    this.tvAuditLabel1 = tvAuditLabel1;
    this.tvAuditLabel2 = tvAuditLabel2;
    this.tvAuditLabel3 = tvAuditLabel3;
    this.tvAuditLevel1 = tvAuditLevel1;
    this.tvAuditLevel2 = tvAuditLevel2;
    this.tvAuditLevel3 = tvAuditLevel3;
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
   * Returns the same root on every call; this is the view to hand to setContentView to show the
   * whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no parent-derived layout params and is never attached.
   */
  @NonNull
  public static ActivityCustomAddWorkbenchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAddWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the returned view is the layout root itself rather
    // than the parent, while the parent still supplies layout params; attaching happens explicitly
    // afterwards.
    View root = inflater.inflate(R.layout.activity_custom_add_workbenches, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, with every listed id somewhere beneath
   * it, because findChildViewById searches the root's descendants.
   */
  @NonNull
  public static ActivityCustomAddWorkbenchesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // The labeled block lets any missing view break out to the throw that follows, while success
    // returns from inside the block; code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Ids here mix com.xd.publicopinion.R and com.xd.publicopinion.yqt.R, yet all are searched
      // under the same rootView, so the numeric id, whichever class supplies it, must match a view
      // in the inflated tree.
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

      id = com.xd.publicopinion.yqt.R.id.linear_senti_url;
      LinearLayout linearSentiUrl = ViewBindings.findChildViewById(rootView, id);
      if (linearSentiUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.linear_video_url;
      LinearLayout linearVideoUrl = ViewBindings.findChildViewById(rootView, id);
      if (linearVideoUrl == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.lyWorkFile;
      LinearLayout lyWorkFile = ViewBindings.findChildViewById(rootView, id);
      if (lyWorkFile == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported when several views are missing,
      // because the first failure stops the search.
      id = R.id.rlAuditLevel1;
      RelativeLayout rlAuditLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAuditLevel1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rlAuditLevel2;
      RelativeLayout rlAuditLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (rlAuditLevel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.rlAuditLevel3;
      RelativeLayout rlAuditLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (rlAuditLevel3 == null) {
        break missingId;
      }

      id = R.id.tvAuditLabel1;
      TextView tvAuditLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLabel1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLabel2;
      TextView tvAuditLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLabel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLabel3;
      TextView tvAuditLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLabel3 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel1;
      TextView tvAuditLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLevel1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel2;
      TextView tvAuditLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLevel2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvAuditLevel3;
      TextView tvAuditLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditLevel3 == null) {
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

      // This is the last of 27 required lookups, and a miss here still reports tvVideoSentiUrl
      // even though every earlier view resolved.
      id = R.id.tvVideoSentiUrl;
      TextView tvVideoSentiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSentiUrl == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the cast assumes the root element of the layout
      // is a LinearLayout.
      return new ActivityCustomAddWorkbenchesBinding((LinearLayout) rootView, btnReport, btnSave,
          ivDoc1, ivImg1, ivImg2, ivImg3, linearSentiUrl, linearVideoUrl, lyWorkFile, rlAuditLevel1,
          rlAuditLevel2, rlAuditLevel3, tvAuditLabel1, tvAuditLabel2, tvAuditLabel3, tvAuditLevel1,
          tvAuditLevel2, tvAuditLevel3, tvSentiContent, tvSentiLevel, tvSentiMemo, tvSentiOrigin,
          tvSentiTime, tvSentiTitle, tvSentiType, tvSentiUrl, tvVideoSentiUrl);
    }
    // At this point id still holds the first lookup that failed: if btnReport and btnSave resolve
    // but ivDoc1 does not, getResourceName returns the ivDoc1 entry in the package:id/ivDoc1 form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name makes the error point at the layout id instead of
    // surfacing later as an unexplained null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
