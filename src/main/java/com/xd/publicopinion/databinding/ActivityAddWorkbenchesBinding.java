/*
 * Binds the views of the activity_add_workbenches layout to typed final fields so callers can
 * reach them without their own lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind on a root that is already inflated. bind looks
 * up each view by id in declaration order and builds the object only when all of them are found;
 * otherwise it throws, naming the first id that was missing. After construction the object holds
 * no other state, and each field keeps the same view for its lifetime.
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

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

public final class ActivityAddWorkbenchesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view passed to it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first two controls are BLTextView from the background library and the third is a plain
   * Button; bind expects exactly these types at these ids.
   */
  @NonNull
  public final BLTextView btnAdd;

  @NonNull
  public final BLTextView btnSave;

  @NonNull
  public final Button btnSign;

  /**
   * Four image slots, all RoundedImageView; ivDoc1 stands apart while ivImg1 to ivImg3 form a
   * numbered set.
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
   * Three container views; only their LinearLayout type is relied on here.
   */
  @NonNull
  public final LinearLayout linearSentiUrl;

  @NonNull
  public final LinearLayout linearVideoUrl;

  @NonNull
  public final LinearLayout lyWorkFile;

  /**
   * Audit views come in three parallel sets numbered 1 to 3, each with a RelativeLayout, a label
   * TextView and a level TextView; the constructor and bind list each set by position, so a new
   * set has to be added in all three places.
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
   * Plain TextViews bound under the same rules; the constructor takes them in the order declared
   * here, so adding a field means changing the constructor signature and the call in bind
   * together.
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
   * Private so that only bind can create an instance, which means every field was found non-null
   * before the object exists. The arguments are positional and most share a type, so swapping two
   * TextView arguments still compiles and binds the wrong views.
   */
  private ActivityAddWorkbenchesBinding(@NonNull LinearLayout rootView, @NonNull BLTextView btnAdd,
      @NonNull BLTextView btnSave, @NonNull Button btnSign, @NonNull RoundedImageView ivDoc1,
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
    this.btnAdd = btnAdd;
    this.btnSave = btnSave;
    this.btnSign = btnSign;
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
   * Satisfies ViewBinding; this is the view to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityAddWorkbenchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout params.
   * The view is then added by hand when attachToParent is true, which needs a non-null parent
   * because addView is called on it directly.
   */
  @NonNull
  public static ActivityAddWorkbenchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_workbenches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkbenchesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; each step sets it before its lookup, so after a break it names
    // the view that was missing.
    int id;
    // Labeled block: every failed lookup breaks out past the return to the error path below, and
    // the block is otherwise left only through that return.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches below rootView and casts the match to the declared local type,
      // returning null when no view has the id.
      BLTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_save;
      BLTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      Button btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      // Ids come from two R classes, R.id and com.xd.publicopinion.yqt.R.id, each as
      // named on its line. The inflated layout must hold a view with that id and of the declared
      // type. A view of another type fails with ClassCastException, not the missing-view message.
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

      id = R.id.tvVideoSentiUrl;
      TextView tvVideoSentiUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSentiUrl == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the cast requires the root itself, not a
      // child, to be a LinearLayout.
      return new ActivityAddWorkbenchesBinding((LinearLayout) rootView, btnAdd, btnSave, btnSign,
          ivDoc1, ivImg1, ivImg2, ivImg3, linearSentiUrl, linearVideoUrl, lyWorkFile, rlAuditLevel1,
          rlAuditLevel2, rlAuditLevel3, tvAuditLabel1, tvAuditLabel2, tvAuditLabel3, tvAuditLevel1,
          tvAuditLevel2, tvAuditLevel3, tvSentiContent, tvSentiLevel, tvSentiMemo, tvSentiOrigin,
          tvSentiTime, tvSentiTitle, tvSentiType, tvSentiUrl, tvVideoSentiUrl);
    }
    // Example: if btn_add and btn_save are found but btn_sign is not, id still holds
    // R.id.btn_sign, and getResourceName turns it into a name of the form package:id/btn_sign for
    // the message. Only the first missing view in lookup order is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no handler, and a mismatch between layout
    // and ids shows up here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
