/*
 * Binds the fragment_reply_manage layout: a LinearLayout root with four CardViews and five
 * TextViews, one text view per card plus tvShenheNumber. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the nine children by id one after another and
 * constructs the binding only once all are found. A missing child stops the lookups and raises a
 * NullPointerException naming that id, so a layout edit that renames or removes one of these ids
 * fails at bind time rather than later.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentReplyManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvReplyList;

  @NonNull
  public final CardView cvReplyManage;

  @NonNull
  public final CardView cvReplySet;

  @NonNull
  public final CardView cvReplyTalkeSkill;

  @NonNull
  public final TextView tvReplyList;

  @NonNull
  public final TextView tvReplyManage;

  @NonNull
  public final TextView tvReplySet;

  @NonNull
  public final TextView tvReplyTalkeSkill;

  @NonNull
  public final TextView tvShenheNumber;

  private FragmentReplyManageBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvReplyList, @NonNull CardView cvReplyManage, @NonNull CardView cvReplySet,
      @NonNull CardView cvReplyTalkeSkill, @NonNull TextView tvReplyList,
      @NonNull TextView tvReplyManage, @NonNull TextView tvReplySet,
      @NonNull TextView tvReplyTalkeSkill, @NonNull TextView tvShenheNumber) {
    this.rootView = rootView;
    this.cvReplyList = cvReplyList;
    this.cvReplyManage = cvReplyManage;
    this.cvReplySet = cvReplySet;
    this.cvReplyTalkeSkill = cvReplyTalkeSkill;
    this.tvReplyList = tvReplyList;
    this.tvReplyManage = tvReplyManage;
    this.tvReplySet = tvReplySet;
    this.tvReplyTalkeSkill = tvReplyTalkeSkill;
    this.tvShenheNumber = tvShenheNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentReplyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_reply_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplyManageBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    // Order matters only for reporting: the four cards are checked before the five text views, so
    // if both cv_replySet and tv_replyList are missing, the message names cv_replySet because the
    // break happens at the first failure.
    missingId: {
      id = R.id.cv_replyList;
      CardView cvReplyList = ViewBindings.findChildViewById(rootView, id);
      if (cvReplyList == null) {
        break missingId;
      }

      id = R.id.cv_replyManage;
      CardView cvReplyManage = ViewBindings.findChildViewById(rootView, id);
      if (cvReplyManage == null) {
        break missingId;
      }

      id = R.id.cv_replySet;
      CardView cvReplySet = ViewBindings.findChildViewById(rootView, id);
      if (cvReplySet == null) {
        break missingId;
      }

      id = R.id.cv_replyTalkeSkill;
      CardView cvReplyTalkeSkill = ViewBindings.findChildViewById(rootView, id);
      if (cvReplyTalkeSkill == null) {
        break missingId;
      }

      id = R.id.tv_replyList;
      TextView tvReplyList = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyList == null) {
        break missingId;
      }

      id = R.id.tv_replyManage;
      TextView tvReplyManage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyManage == null) {
        break missingId;
      }

      id = R.id.tv_replySet;
      TextView tvReplySet = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySet == null) {
        break missingId;
      }

      id = R.id.tv_replyTalkeSkill;
      TextView tvReplyTalkeSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTalkeSkill == null) {
        break missingId;
      }

      id = R.id.tv_shenheNumber;
      TextView tvShenheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShenheNumber == null) {
        break missingId;
      }

      // All nine lookups passed, so each @NonNull field is set; the root cast requires the layout
      // root to be a LinearLayout.
      return new FragmentReplyManageBinding((LinearLayout) rootView, cvReplyList, cvReplyManage,
          cvReplySet, cvReplyTalkeSkill, tvReplyList, tvReplyManage, tvReplySet, tvReplyTalkeSkill,
          tvShenheNumber);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
