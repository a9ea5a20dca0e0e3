/*
 * Connects each view field of the SentiNewsAdapter row holder to the matching view inside one
 * inflated row, and later releases those references. The constructor looks up every id in the
 * given source view, checks its type and stores it on the holder. unbind drops the holder and sets
 * the same fields back to null. The constructor runs first, and unbind may run only once after it.
 */
package com.jaltero.yq.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.xd.publicopinion.R;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.widget.RoundedImageView;

public final class SentiNewsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding filled. unbind sets it to null, which is how a second
   * unbind is detected.
   */
  public SentiNewsAdapter.Holder target;

  /**
   * Runs on the UI thread, once per row, from ButterKnife.bind in the Holder constructor. source
   * must be the inflated row that contains every id below.
   */
  @UiThread
  public SentiNewsAdapter$Holder_ViewBinding(SentiNewsAdapter.Holder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing from source or the view has another type, so the row layout must contain all 29
    // views.
    target.author_logo = Utils.findRequiredViewAsType(source, R.id.author_logo, "field 'author_logo'", RoundedImageView.class);
    target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
    target.llyt_more_operate = Utils.findRequiredViewAsType(source, R.id.llyt_more_operate, "field 'llyt_more_operate'", LinearLayout.class);
    target.more_operate = Utils.findRequiredViewAsType(source, R.id.more_operate, "field 'more_operate'", ImageView.class);
    target.emotion_tag = Utils.findRequiredViewAsType(source, R.id.emotion_tag, "field 'emotion_tag'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gv_pic'", InterruptBlankGridView.class);
    target.forward_author = Utils.findRequiredViewAsType(source, R.id.forward_author, "field 'forward_author'", TextView.class);
    target.forward_content = Utils.findRequiredViewAsType(source, R.id.forward_content, "field 'forward_content'", TextView.class);
    target.forward_pic = Utils.findRequiredViewAsType(source, R.id.forward_pic, "field 'forward_pic'", InterruptBlankGridView.class);
    target.delCheck = Utils.findRequiredViewAsType(source, R.id.del_check, "field 'delCheck'", CheckBox.class);
    target.llyt_weibo = Utils.findRequiredViewAsType(source, R.id.llyt_weibo, "field 'llyt_weibo'", LinearLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_repost = Utils.findRequiredViewAsType(source, R.id.tv_repost, "field 'tv_repost'", TextView.class);
    target.ivVerifiedType = Utils.findRequiredViewAsType(source, R.id.ivVerifiedType, "field 'ivVerifiedType'", ImageView.class);
    target.tv_praise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tv_praise'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tv_view'", TextView.class);
    target.fansNum = Utils.findRequiredViewAsType(source, R.id.fansNum, "field 'fansNum'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.layout_default = Utils.findRequiredViewAsType(source, R.id.layout_default, "field 'layout_default'", LinearLayout.class);
    target.layout_simple = Utils.findRequiredViewAsType(source, R.id.layout_simple, "field 'layout_simple'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvSameCount = Utils.findRequiredViewAsType(source, R.id.tvSameCount, "field 'tvSameCount'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
    target.more_operate1 = Utils.findRequiredViewAsType(source, R.id.more_operate1, "field 'more_operate1'", ImageView.class);
    target.tv_forwarder_content = Utils.findRequiredViewAsType(source, R.id.tv_forwarder_content, "field 'tv_forwarder_content'", TextView.class);
    target.tv_keyword1 = Utils.findRequiredViewAsType(source, R.id.tv_keyword1, "field 'tv_keyword1'", TextView.class);
  }

  /**
   * Releases the row's views so the holder no longer references them. It must follow the
   * constructor and may run only once.
   */
  @Override
  public void unbind() {
    SentiNewsAdapter.Holder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding counts as spent while the local copy
    // is used to null them.
    this.target = null;

    // Every field set in the constructor is set back to null here, one for one, so a field added
    // above needs a matching line here.
    target.author_logo = null;
    target.author = null;
    target.info = null;
    target.llyt_more_operate = null;
    target.more_operate = null;
    target.emotion_tag = null;
    target.content = null;
    target.gv_pic = null;
    target.forward_author = null;
    target.forward_content = null;
    target.forward_pic = null;
    target.delCheck = null;
    target.llyt_weibo = null;
    target.tv_comment = null;
    target.tv_repost = null;
    target.ivVerifiedType = null;
    target.tv_praise = null;
    target.tv_view = null;
    target.fansNum = null;
    target.tv_keyword = null;
    target.layout_default = null;
    target.layout_simple = null;
    target.title = null;
    target.tvTime = null;
    target.tvSameCount = null;
    target.tvAuthor = null;
    target.more_operate1 = null;
    target.tv_forwarder_content = null;
    target.tv_keyword1 = null;
  }
}
