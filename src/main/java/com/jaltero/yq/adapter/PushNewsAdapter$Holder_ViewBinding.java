/*
 * Wires the views of one push-news row into the fields of PushNewsAdapter.Holder and later clears
 * them. The constructor finds each view under the source view by id and stores it in the matching
 * holder field. unbind reverses this exactly once. The holder's fields are usable only between
 * construction and unbind; a second unbind throws.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.widget.RoundedImageView;

import butterknife.internal.Utils;

/**
 * Butter Knife Unbinder for PushNewsAdapter.Holder. It keeps the holder so that unbind can reach
 * it later.
 */
public final class PushNewsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  public PushNewsAdapter.Holder target;

  /**
   * Reads the view hierarchy, so it is meant to run on the UI thread. Each findRequiredViewAsType
   * call throws IllegalStateException, naming the field in its message, when the id is absent
   * under source or the view is not of the requested type. A layout missing any of these
   * twenty-one views therefore fails here rather than leaving a null field in the holder.
   */
  @UiThread
  public PushNewsAdapter$Holder_ViewBinding(PushNewsAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order does not matter. The description
    // string only appears in the exception message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.content, "field 'content'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.gv_pic, "field 'gvPic'", InterruptBlankGridView.class);
    target.llytForward = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.llyt_forward, "field 'llytForward'", LinearLayout.class);
    target.forwardContent = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.forward_content, "field 'forwardContent'", TextView.class);
    target.fwPic = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.forward_pic, "field 'fwPic'", InterruptBlankGridView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.tvRelate = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_relate, "field 'tvRelate'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.tvCaptureTime = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_capture_time, "field 'tvCaptureTime'", TextView.class);
    target.iv_emotion = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.iv_avatar, "field 'iv_avatar'", RoundedImageView.class);
    target.ivOperate = Utils.findRequiredViewAsType(source, com.xd.publicopinion.R.id.iv_operate, "field 'ivOperate'", ImageView.class);
    target.tv_commentName = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentName, "field 'tv_commentName'", TextView.class);
    target.iv_comment_head = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.iv_comment_head, "field 'iv_comment_head'", ImageView.class);
    target.tv_commentPublished = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentPublished, "field 'tv_commentPublished'", TextView.class);
    target.ll_comment_forwardContent_head = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head, "field 'll_comment_forwardContent_head'", LinearLayout.class);
    target.tv_contentPojo_content = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_contentPojo_content, "field 'tv_contentPojo_content'", TextView.class);
  }

  /**
   * Releases the views held by the holder. It must be called at most once per binding.
   */
  @Override
  public void unbind() {
    PushNewsAdapter.Holder target = this.target;
    // A second call fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind hit the check above.
    this.target = null;

    // Nulling every field means the holder no longer keeps the row's view tree reachable.
    target.title = null;
    target.content = null;
    target.ivPic = null;
    target.gvPic = null;
    target.llytForward = null;
    target.forwardContent = null;
    target.fwPic = null;
    target.tvCompany = null;
    target.tvKeyword = null;
    target.tvRelate = null;
    target.info = null;
    target.tvCaptureTime = null;
    target.iv_emotion = null;
    target.tvAuthor = null;
    target.iv_avatar = null;
    target.ivOperate = null;
    target.tv_commentName = null;
    target.iv_comment_head = null;
    target.tv_commentPublished = null;
    target.ll_comment_forwardContent_head = null;
    target.tv_contentPojo_content = null;
  }
}
