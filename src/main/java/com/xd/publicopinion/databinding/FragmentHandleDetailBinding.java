/*
 * Wraps the handle-detail layout, which has a LinearLayout root, and holds typed references to
 * eighteen named child views so callers need not look them up again. A caller either calls
 * inflate, which inflates the layout and passes the root to bind, or calls bind on a view it
 * already has. bind finds each child by id in a fixed order and builds the instance only when all
 * of them are found. Otherwise it throws, naming the first id it could not find. Once built, the
 * fields never change, and each one refers to a view under the same root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentHandleDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReplyMsg;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivChangeBoard;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ivDivideLine;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearChangeBoard;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearFile;

  @NonNull
  public final LinearLayout linearPicture;

  @NonNull
  public final LinearLayout linearUpload;

  @NonNull
  public final LinearLayout lyInputMsg;

  @NonNull
  public final LinearLayout lyOpt;

  @NonNull
  public final LinearLayout lyReply;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textHf;

  @NonNull
  public final TextView tvDealMsg;

  @NonNull
  public final TextView tvEmptyInfo;

  @NonNull
  public final TextView tvReplySend;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   */
  private FragmentHandleDetailBinding(@NonNull LinearLayout rootView, @NonNull EditText etReplyMsg,
      @NonNull ImageView ivAdd, @NonNull ImageView ivChangeBoard, @NonNull View ivDivideLine,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearChangeBoard,
      @NonNull LinearLayout linearContent, @NonNull LinearLayout linearFile,
      @NonNull LinearLayout linearPicture, @NonNull LinearLayout linearUpload,
      @NonNull LinearLayout lyInputMsg, @NonNull LinearLayout lyOpt, @NonNull LinearLayout lyReply,
      @NonNull RecyclerView recyclerView, @NonNull TextView textHf, @NonNull TextView tvDealMsg,
      @NonNull TextView tvEmptyInfo, @NonNull TextView tvReplySend) {
    this.rootView = rootView;
    this.etReplyMsg = etReplyMsg;
    this.ivAdd = ivAdd;
    this.ivChangeBoard = ivChangeBoard;
    this.ivDivideLine = ivDivideLine;
    this.layoutContent = layoutContent;
    this.linearChangeBoard = linearChangeBoard;
    this.linearContent = linearContent;
    this.linearFile = linearFile;
    this.linearPicture = linearPicture;
    this.linearUpload = linearUpload;
    this.lyInputMsg = lyInputMsg;
    this.lyOpt = lyOpt;
    this.lyReply = lyReply;
    this.recyclerView = recyclerView;
    this.textHf = textHf;
    this.tvDealMsg = tvDealMsg;
    this.tvEmptyInfo = tvEmptyInfo;
    this.tvReplySend = tvReplySend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout params
    // here. Attaching happens in the next step, which throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_handle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandleDetailBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: a break jumps past the return to the error path below, so reaching the return
    // means every lookup succeeded.
    missingId: {
      id = R.id.etReplyMsg;
      // findChildViewById searches the views under rootView; null means none of them carries this
      // id.
      EditText etReplyMsg = ViewBindings.findChildViewById(rootView, id);
      if (etReplyMsg == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivChangeBoard;
      ImageView ivChangeBoard = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBoard == null) {
        break missingId;
      }

      id = R.id.ivDivideLine;
      View ivDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (ivDivideLine == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // This id is read from com.xd.publicopinion.R, while most others come from the imported R.
      // Each value must equal the id used in the inflated layout.
      id = com.xd.publicopinion.R.id.linearChangeBoard;
      LinearLayout linearChangeBoard = ViewBindings.findChildViewById(rootView, id);
      if (linearChangeBoard == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_file;
      LinearLayout linearFile = ViewBindings.findChildViewById(rootView, id);
      if (linearFile == null) {
        break missingId;
      }

      id = R.id.linear_picture;
      LinearLayout linearPicture = ViewBindings.findChildViewById(rootView, id);
      if (linearPicture == null) {
        break missingId;
      }

      id = R.id.linear_upload;
      LinearLayout linearUpload = ViewBindings.findChildViewById(rootView, id);
      if (linearUpload == null) {
        break missingId;
      }

      id = R.id.lyInputMsg;
      LinearLayout lyInputMsg = ViewBindings.findChildViewById(rootView, id);
      if (lyInputMsg == null) {
        break missingId;
      }

      id = R.id.lyOpt;
      LinearLayout lyOpt = ViewBindings.findChildViewById(rootView, id);
      if (lyOpt == null) {
        break missingId;
      }

      id = R.id.lyReply;
      LinearLayout lyReply = ViewBindings.findChildViewById(rootView, id);
      if (lyReply == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_hf;
      TextView textHf = ViewBindings.findChildViewById(rootView, id);
      if (textHf == null) {
        break missingId;
      }

      id = R.id.tvDealMsg;
      TextView tvDealMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDealMsg == null) {
        break missingId;
      }

      id = R.id.tvEmptyInfo;
      TextView tvEmptyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyInfo == null) {
        break missingId;
      }

      id = R.id.tvReplySend;
      TextView tvReplySend = ViewBindings.findChildViewById(rootView, id);
      if (tvReplySend == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so a root of any other type throws ClassCastException even
      // when every child is present.
      return new FragmentHandleDetailBinding((LinearLayout) rootView, etReplyMsg, ivAdd,
          ivChangeBoard, ivDivideLine, layoutContent, linearChangeBoard, linearContent, linearFile,
          linearPicture, linearUpload, lyInputMsg, lyOpt, lyReply, recyclerView, textHf, tvDealMsg,
          tvEmptyInfo, tvReplySend);
    }
    // Turns the failed id into its full resource name in package:type/entry form. If the id is
    // unknown to the resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if etReplyMsg and tvReplySend are
    // both absent, the message names etReplyMsg.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
