/*
 * Fills the public view fields of NewWarnMoreAdapter.Holder from an inflated row, and later clears
 * them. The constructor resolves each field by resource id from source through
 * Utils.findRequiredViewAsType, which fails with the quoted field description when the view is
 * absent or of another type. v_SameLine alone uses plain findViewById, so it can end up null
 * without any error. unbind may run at most once: it drops the target reference first, and every
 * later call throws. Until the constructor has run, all of the Holder's fields are null.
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

public final class NewWarnMoreAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding writes. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  public NewWarnMoreAdapter.Holder target;

  @UiThread
  public NewWarnMoreAdapter$Holder_ViewBinding(NewWarnMoreAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup checks both presence and type. For example, an id that resolves to a
    // TextView where LinearLayout is expected fails here rather than when bindData first touches
    // the field.
    target.layout_default = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layout_default'", LinearLayout.class);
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
    target.ivOperate = Utils.findRequiredViewAsType(source, R.id.iv_operate, "field 'ivOperate'", TextView.class);
    target.layout_simple = Utils.findRequiredViewAsType(source, R.id.layout_simple, "field 'layout_simple'", LinearLayout.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSameCount = Utils.findRequiredViewAsType(source, R.id.tvSameCount, "field 'tvSameCount'", TextView.class);
    target.tvAuthor1 = Utils.findRequiredViewAsType(source, R.id.tvAuthor1, "field 'tvAuthor1'", TextView.class);
    target.more_operate1 = Utils.findRequiredViewAsType(source, R.id.more_operate1, "field 'more_operate1'", TextView.class);
    target.tv_forwarder_content = Utils.findRequiredViewAsType(source, R.id.tv_forwarder_content, "field 'tv_forwarder_content'", TextView.class);
    target.tv_keyword1 = Utils.findRequiredViewAsType(source, R.id.tv_keyword1, "field 'tv_keyword1'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    // There is no presence or type check on this lookup. A layout without v_SameLine leaves the
    // field null instead of failing like the lookups around it.
    target.v_SameLine = source.findViewById(R.id.v_SameLine);
    target.llyt_forward1 = Utils.findRequiredViewAsType(source, R.id.llyt_forward1, "field 'llyt_forward1'", LinearLayout.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
    target.iv_verifiedType = Utils.findRequiredViewAsType(source, R.id.iv_verifiedType, "field 'iv_verifiedType'", ImageView.class);
    target.tv_time_similar = Utils.findRequiredViewAsType(source, R.id.tv_time_similar, "field 'tv_time_similar'", TextView.class);
  }

  @Override
  public void unbind() {
    NewWarnMoreAdapter.Holder target = this.target;
    // The method reads target into a local before clearing the field. It can then still null the
    // Holder's views, while a second call finds the field already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view lets the inflated row be released even while the Holder object itself is
    // still referenced.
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
    target.layout_simple = null;
    target.title1 = null;
    target.tvTime = null;
    target.tvSameCount = null;
    target.tvAuthor1 = null;
    target.more_operate1 = null;
    target.tv_forwarder_content = null;
    target.tv_keyword1 = null;
    target.tv_keyword = null;
    target.v_SameLine = null;
    target.llyt_forward1 = null;
    target.content1 = null;
    target.iv_verifiedType = null;
    target.tv_time_similar = null;
  }
}
