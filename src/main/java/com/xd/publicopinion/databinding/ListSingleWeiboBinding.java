/*
 * Binds the views of the list_single_weibo layout to typed final fields under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up all twelve children by id. It builds the
 * instance through the private constructor only when every one is found; otherwise it throws with
 * the name of the missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

public final class ListSingleWeiboBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Bind sets it to the view it searched, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout analyDel;

  @NonNull
  public final LinearLayout analyOperate;

  @NonNull
  public final LinearLayout analyRestart;

  @NonNull
  public final ImageView analyStatus;

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCreatetime;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvPraise;

  /**
   * Private, so instances come only from bind. The argument order in bind's return must match this
   * parameter list, since several parameters share TextView or LinearLayout and a swap would still
   * compile.
   */
  private ListSingleWeiboBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout analyDel,
      @NonNull LinearLayout analyOperate, @NonNull LinearLayout analyRestart,
      @NonNull ImageView analyStatus, @NonNull TextView author,
      @NonNull RoundedImageView authorLogo, @NonNull TextView content, @NonNull TextView info,
      @NonNull TextView tvComment, @NonNull TextView tvCreatetime, @NonNull TextView tvForward,
      @NonNull TextView tvPraise) {
    this.rootView = rootView;
    this.analyDel = analyDel;
    this.analyOperate = analyOperate;
    this.analyRestart = analyRestart;
    this.analyStatus = analyStatus;
    this.author = author;
    this.authorLogo = authorLogo;
    this.content = content;
    this.info = info;
    this.tvComment = tvComment;
    this.tvCreatetime = tvCreatetime;
    this.tvForward = tvForward;
    this.tvPraise = tvPraise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSingleWeiboBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must place getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSingleWeiboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with attachToRoot false, so bind always gets the
    // layout root and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_single_weibo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSingleWeiboBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // As an example, if analy_restart were missing, the lookups for analy_del and analy_operate
    // would succeed. The id would hold R.id.analy_restart at the break, and the message would name
    // that resource.
    missingId: {
      id = R.id.analy_del;
      LinearLayout analyDel = ViewBindings.findChildViewById(rootView, id);
      if (analyDel == null) {
        break missingId;
      }

      id = R.id.analy_operate;
      LinearLayout analyOperate = ViewBindings.findChildViewById(rootView, id);
      if (analyOperate == null) {
        break missingId;
      }

      id = R.id.analy_restart;
      LinearLayout analyRestart = ViewBindings.findChildViewById(rootView, id);
      if (analyRestart == null) {
        break missingId;
      }

      id = R.id.analy_status;
      ImageView analyStatus = ViewBindings.findChildViewById(rootView, id);
      if (analyStatus == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author_logo;
      RoundedImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This id comes from butterknife.R.id rather than R.id, so the layout has to carry that
      // same id for this lookup to succeed.
      id = butterknife.R.id.info;
      // The assignment fixes the type: a view under this id that is not a TextView fails with a
      // ClassCastException here.
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_createtime;
      TextView tvCreatetime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatetime == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Passing a view of another type to
      // bind throws a ClassCastException here, after all twelve lookups succeed.
      return new ListSingleWeiboBinding((LinearLayout) rootView, analyDel, analyOperate,
          analyRestart, analyStatus, author, authorLogo, content, info, tvComment, tvCreatetime,
          tvForward, tvPraise);
    }
    // Reached only by a break, so id still holds the id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
