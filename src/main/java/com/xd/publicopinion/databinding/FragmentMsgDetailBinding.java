/*
 * Binds the message-detail layout: a NestedScrollView holding news title, time, content and origin
 * texts, sentiment fields, memo and file sections, and a file RecyclerView. inflate inflates the
 * layout and delegates to bind. bind resolves twelve child views in declaration order and builds
 * the instance only when all are present. A missing id ends binding with a NullPointerException
 * that names it. So a layout change that drops or renames any of these views fails at bind time
 * rather than when the field is first used.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.xd.publicopinion.yqt.R;

public final class FragmentMsgDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout lyFile;

  @NonNull
  public final LinearLayout lyMemo;

  /**
   * The view with id lySentiInfo must be a BLLinearLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BLLinearLayout lySentiInfo;

  @NonNull
  public final RecyclerView rvFile;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvOrigin;

  /**
   * The view with id tvOriginUrl must be a BLTextView for the same reason.
   */
  @NonNull
  public final BLTextView tvOriginUrl;

  @NonNull
  public final TextView tvSentiLevel;

  @NonNull
  public final TextView tvSentiMemo;

  @NonNull
  public final TextView tvSentiType;

  /**
   * Private; bind is its only caller, and bind has already checked every view for null.
   */
  private FragmentMsgDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout lyFile, @NonNull LinearLayout lyMemo,
      @NonNull BLLinearLayout lySentiInfo, @NonNull RecyclerView rvFile,
      @NonNull TextView tvNewsContent, @NonNull TextView tvNewsTime, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvOrigin, @NonNull BLTextView tvOriginUrl, @NonNull TextView tvSentiLevel,
      @NonNull TextView tvSentiMemo, @NonNull TextView tvSentiType) {
    this.rootView = rootView;
    this.lyFile = lyFile;
    this.lyMemo = lyMemo;
    this.lySentiInfo = lySentiInfo;
    this.rvFile = rvFile;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsTime = tvNewsTime;
    this.tvNewsTitle = tvNewsTitle;
    this.tvOrigin = tvOrigin;
    this.tvOriginUrl = tvOriginUrl;
    this.tvSentiLevel = tvSentiLevel;
    this.tvSentiMemo = tvSentiMemo;
    this.tvSentiType = tvSentiType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so parent only supplies layout params. The addView below
    // attaches, and it throws a NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break id names the view that was not found.
    int id;
    missingId: {
      id = R.id.lyFile;
      LinearLayout lyFile = ViewBindings.findChildViewById(rootView, id);
      if (lyFile == null) {
        break missingId;
      }

      // lyMemo and lySentiInfo ids are read from com.xd.publicopinion.R, the others from the
      // imported R. Each must equal the id in the inflated layout.
      id = com.xd.publicopinion.R.id.lyMemo;
      LinearLayout lyMemo = ViewBindings.findChildViewById(rootView, id);
      if (lyMemo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.lySentiInfo;
      BLLinearLayout lySentiInfo = ViewBindings.findChildViewById(rootView, id);
      if (lySentiInfo == null) {
        break missingId;
      }

      id = R.id.rvFile;
      RecyclerView rvFile = ViewBindings.findChildViewById(rootView, id);
      if (rvFile == null) {
        break missingId;
      }

      id = R.id.tvNewsContent;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tvNewsTime;
      TextView tvNewsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTime == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tvOrigin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tvOriginUrl;
      BLTextView tvOriginUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginUrl == null) {
        break missingId;
      }

      id = R.id.tvSentiLevel;
      TextView tvSentiLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiLevel == null) {
        break missingId;
      }

      id = R.id.tvSentiMemo;
      TextView tvSentiMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiMemo == null) {
        break missingId;
      }

      id = R.id.tvSentiType;
      TextView tvSentiType = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiType == null) {
        break missingId;
      }

      // Casts the root to NestedScrollView; any other root type throws ClassCastException even
      // when all twelve children are present.
      return new FragmentMsgDetailBinding((NestedScrollView) rootView, lyFile, lyMemo, lySentiInfo,
          rvFile, tvNewsContent, tvNewsTime, tvNewsTitle, tvOrigin, tvOriginUrl, tvSentiLevel,
          tvSentiMemo, tvSentiType);
    }
    // For example, if lyFile is found but lyMemo is not, binding stops at the second lookup and
    // the message names lyMemo, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
