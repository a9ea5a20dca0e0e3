/*
 * Wraps the activity_work_detail layout in a view binding that holds typed, non-null references to
 * its LinearLayout root and fourteen public view fields, one of which is a nested binding for the
 * header. Callers either use one of the two inflate overloads, which both end in bind, or call
 * bind directly on a root that is already inflated. bind looks up each child in a fixed order. It
 * either builds the binding in a single constructor call or throws on the first id it cannot find,
 * so a returned binding never holds a null view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  /**
   * Holds the nested binding built from the header view found in bind, not the raw view, so the
   * header's own children are reached through this object.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTwo;

  @NonNull
  public final LinearLayout llytReply;

  @NonNull
  public final EditText replyMsg;

  @NonNull
  public final TextView replySend;

  @NonNull
  public final RelativeLayout rlTextSizePic;

  @NonNull
  public final RelativeLayout rlUploadImage;

  @NonNull
  public final TextView tvPicIcon;

  @NonNull
  public final TextView tvTextSizePicIcon;

  @NonNull
  public final View vEmpty;

  @NonNull
  public final View vSendLine;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull HeaderBinding header,
      @NonNull PullToRefreshListView list, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentTwo, @NonNull LinearLayout llytReply,
      @NonNull EditText replyMsg, @NonNull TextView replySend,
      @NonNull RelativeLayout rlTextSizePic, @NonNull RelativeLayout rlUploadImage,
      @NonNull TextView tvPicIcon, @NonNull TextView tvTextSizePicIcon, @NonNull View vEmpty,
      @NonNull View vSendLine) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.list = list;
    this.llContent = llContent;
    this.llContentTwo = llContentTwo;
    this.llytReply = llytReply;
    this.replyMsg = replyMsg;
    this.replySend = replySend;
    this.rlTextSizePic = rlTextSizePic;
    this.rlUploadImage = rlUploadImage;
    this.tvPicIcon = tvPicIcon;
    this.tvTextSizePicIcon = tvTextSizePicIcon;
    this.vEmpty = vEmpty;
    this.vSendLine = vSendLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to turn them into
    // layout parameters, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout parameters for that
    // parent. Attaching is done by hand below so that bind receives the inflated root, rather than
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below; the return inside the block is the only successful exit.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Reached only once the header view is known to exist; the header's own children are checked
      // inside HeaderBinding.bind.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      // The root layout doubles as the content container.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.ll_contentTwo;
      LinearLayout llContentTwo = ViewBindings.findChildViewById(rootView, R.id.ll_contentTwo);
      if (llContentTwo == null) {
        break missingId;
      }

      id = R.id.llyt_reply;
      LinearLayout llytReply = ViewBindings.findChildViewById(rootView, R.id.llyt_reply);
      if (llytReply == null) {
        break missingId;
      }

      id = R.id.reply_msg;
      EditText replyMsg = ViewBindings.findChildViewById(rootView, R.id.reply_msg);
      if (replyMsg == null) {
        break missingId;
      }

      id = R.id.reply_send;
      TextView replySend = ViewBindings.findChildViewById(rootView, R.id.reply_send);
      if (replySend == null) {
        break missingId;
      }

      id = R.id.rl_textSizePic;
      RelativeLayout rlTextSizePic = ViewBindings.findChildViewById(rootView, R.id.rl_textSizePic);
      if (rlTextSizePic == null) {
        break missingId;
      }

      id = R.id.rl_uploadImage;
      RelativeLayout rlUploadImage = ViewBindings.findChildViewById(rootView, R.id.rl_uploadImage);
      if (rlUploadImage == null) {
        break missingId;
      }

      id = R.id.tv_pic_icon;
      TextView tvPicIcon = ViewBindings.findChildViewById(rootView, R.id.tv_pic_icon);
      if (tvPicIcon == null) {
        break missingId;
      }

      id = R.id.tv_textSizePic_icon;
      TextView tvTextSizePicIcon = ViewBindings.findChildViewById(rootView, R.id.tv_textSizePic_icon);
      if (tvTextSizePicIcon == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = ViewBindings.findChildViewById(rootView, R.id.v_empty);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_sendLine;
      View vSendLine = ViewBindings.findChildViewById(rootView, R.id.v_sendLine);
      if (vSendLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; llContent is the
      // same object as the first argument.
      return new ActivityWorkDetailBinding((LinearLayout) rootView, container, headerBinding, list,
          llContent, llContentTwo, llytReply, replyMsg, replySend, rlTextSizePic, rlUploadImage,
          tvPicIcon, tvTextSizePicIcon, vEmpty, vSendLine);
    }
    // Example: if container, header and list are found but ll_contentTwo is not, id still holds
    // R.id.ll_contentTwo here. getResourceName turns it into its full resource name, ending in
    // id/ll_contentTwo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
