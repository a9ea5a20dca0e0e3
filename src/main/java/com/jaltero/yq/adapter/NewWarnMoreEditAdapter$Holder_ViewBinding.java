/*
 * Binds each view field of a list-row holder to its view inside an inflated row, and clears those
 * fields again on request. The constructor resolves every id in the source row with
 * Utils.findRequiredViewAsType and stores the holder so unbind can null the same fields. unbind
 * may run only once per binding, because it clears target and a second call finds it null and
 * throws.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;
import com.jaltero.widget.InterruptBlankGridView;

import butterknife.internal.Utils;

public final class NewWarnMoreEditAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. The constructor sets it and unbind sets it to null, and that null is
   * how a repeated unbind is detected.
   */
  public NewWarnMoreEditAdapter.Holder target;

  /**
   * Must run on the UI thread with a row inflated from a layout that contains every id below. The
   * string passed with each lookup names the field in the IllegalStateException thrown when a view
   * is missing or has a different class.
   */
  @UiThread
  public NewWarnMoreEditAdapter$Holder_ViewBinding(NewWarnMoreEditAdapter.Holder target, View source) {
    this.target = target;

    target.iv_check = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'iv_check'", ImageView.class);
    target.layout_default = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layout_default'", LinearLayout.class);
    // The title and comment-related views resolve their ids through the com.xd.publicopinion.yqt R
    // class and info through butterknife.R, so those ids must exist in those generated classes as
    // well as in the row layout.
    target.title = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.gvPic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gvPic'", InterruptBlankGridView.class);
    target.llytForward = Utils.findRequiredViewAsType(source, R.id.llyt_forward, "field 'llytForward'", LinearLayout.class);
    target.forwardContent = Utils.findRequiredViewAsType(source, R.id.forward_content, "field 'forwardContent'", TextView.class);
    target.fwPic = Utils.findRequiredViewAsType(source, R.id.forward_pic, "field 'fwPic'", InterruptBlankGridView.class);
    target.info = Utils.findRequiredViewAsType(source, butterknife.R.id.info, "field 'info'", TextView.class);
    target.iv_emotion = Utils.findRequiredViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    // ivOperate is looked up as a TextView, matching the field's declared type in the holder.
    target.ivOperate = Utils.findRequiredViewAsType(source, R.id.iv_operate, "field 'ivOperate'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.iv_verifiedType = Utils.findRequiredViewAsType(source, R.id.iv_verifiedType, "field 'iv_verifiedType'", ImageView.class);
    target.tv_time_similar = Utils.findRequiredViewAsType(source, R.id.tv_time_similar, "field 'tv_time_similar'", TextView.class);
    target.ll_comment_forwardContent_head = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head, "field 'll_comment_forwardContent_head'", LinearLayout.class);
    target.tv_comment_forwardContent = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent, "field 'tv_comment_forwardContent'", TextView.class);
    target.tv_contentPojo_content = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_contentPojo_content, "field 'tv_contentPojo_content'", TextView.class);
    target.iv_comment_head = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.iv_comment_head, "field 'iv_comment_head'", ImageView.class);
    target.tv_commentName = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentName, "field 'tv_commentName'", TextView.class);
    target.tv_commentPublished = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentPublished, "field 'tv_commentPublished'", TextView.class);
  }

  /**
   * Refuses to run twice: it reads target into a local, throws IllegalStateException if it is
   * already null, and otherwise clears every view field the constructor filled.
   */
  @Override
  public void unbind() {
    NewWarnMoreEditAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before nulling the views makes any later unbind fail at the check
    // above.
    this.target = null;

    target.iv_check = null;
    target.layout_default = null;
    target.title = null;
    target.content = null;
    target.ivPic = null;
    target.gvPic = null;
    target.llytForward = null;
    target.forwardContent = null;
    target.fwPic = null;
    target.info = null;
    target.iv_emotion = null;
    target.tvAuthor = null;
    target.iv_avatar = null;
    target.ivOperate = null;
    target.tv_keyword = null;
    target.iv_verifiedType = null;
    target.tv_time_similar = null;
    target.ll_comment_forwardContent_head = null;
    target.tv_comment_forwardContent = null;
    target.tv_contentPojo_content = null;
    target.iv_comment_head = null;
    target.tv_commentName = null;
    target.tv_commentPublished = null;
  }
}
