/*
 * Binds the views of a NewSentiAdapter.Holder from a row view and releases them in unbind. The
 * constructor looks up each field by id with an optional lookup, so a layout that lacks any of
 * these ids leaves that field null instead of failing. Code using the holder therefore has to cope
 * with null views. unbind clears every field the constructor set.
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

public final class NewSentiAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the binding as cleared.
     */
    public NewSentiAdapter.Holder holder;

    @UiThread
    public NewSentiAdapter$Holder_ViewBinding(NewSentiAdapter.Holder holder, View source) {
        // Kept only so unbind can find the holder and clear it.
        this.holder = holder;
        // Each lookup also casts to the given type; a view found under the id but of another type
        // makes it throw, with the quoted field name in the error message.
        holder.layout_default = Utils.findOptionalViewAsType(source, R.id.layout_default, "field 'layout_default'", LinearLayout.class);
        // Ids here come from several R classes: most from com.xd.publicopinion.R, some from
        // com.xd.publicopinion.yqt.R, and info from butterknife.R.
        holder.title = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_title, "field 'title'", TextView.class);
        holder.content = Utils.findOptionalViewAsType(source, R.id.content, "field 'content'", TextView.class);
        holder.ivPic = Utils.findOptionalViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
        // Both picture grids are typed as InterruptBlankGridView, so the layout must use that
        // widget for gv_pic and forward_pic.
        holder.gvPic = Utils.findOptionalViewAsType(source, R.id.gv_pic, "field 'gvPic'", InterruptBlankGridView.class);
        holder.llytForward = Utils.findOptionalViewAsType(source, R.id.llyt_forward, "field 'llytForward'", LinearLayout.class);
        holder.forwardContent = Utils.findOptionalViewAsType(source, R.id.forward_content, "field 'forwardContent'", TextView.class);
        holder.fwPic = Utils.findOptionalViewAsType(source, R.id.forward_pic, "field 'fwPic'", InterruptBlankGridView.class);
        holder.info = Utils.findOptionalViewAsType(source, butterknife.R.id.info, "field 'info'", TextView.class);
        holder.iv_emotion = Utils.findOptionalViewAsType(source, R.id.iv_emotion, "field 'iv_emotion'", ImageView.class);
        holder.tvAuthor = Utils.findOptionalViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        holder.iv_avatar = Utils.findOptionalViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
        // ivOperate is bound as a TextView, not an ImageView.
        holder.ivOperate = Utils.findOptionalViewAsType(source, R.id.iv_operate, "field 'ivOperate'", TextView.class);
        holder.img_selecet = Utils.findOptionalViewAsType(source, R.id.img_selecet, "field 'img_selecet'", ImageView.class);
        holder.linear_select = Utils.findOptionalViewAsType(source, R.id.linear_select, "field 'linear_select'", LinearLayout.class);
        holder.tv_keyword = Utils.findOptionalViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
        holder.iv_verifiedType = Utils.findOptionalViewAsType(source, R.id.iv_verifiedType, "field 'iv_verifiedType'", ImageView.class);
        // The comment-related fields from here down to tv_commentPublished all use ids from
        // com.xd.publicopinion.yqt.R.
        holder.ll_comment_forwardContent_head = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head, "field 'll_comment_forwardContent_head'", LinearLayout.class);
        holder.tv_comment_forwardContent = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent, "field 'tv_comment_forwardContent'", TextView.class);
        holder.tv_contentPojo_content = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_contentPojo_content, "field 'tv_contentPojo_content'", TextView.class);
        holder.iv_comment_head = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.iv_comment_head, "field 'iv_comment_head'", ImageView.class);
        holder.tv_commentName = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentName, "field 'tv_commentName'", TextView.class);
        holder.tv_commentPublished = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_commentPublished, "field 'tv_commentPublished'", TextView.class);
        holder.tv_warn_strInfo = Utils.findOptionalViewAsType(source, R.id.tv_warn_strInfo, "field 'tv_warn_strInfo'", TextView.class);
        holder.img_yidu = Utils.findOptionalViewAsType(source, R.id.img_yidu, "field 'img_yidu'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        NewSentiAdapter.Holder holder = this.holder;
        // Calling unbind a second time throws, because the first call nulled holder.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropped first so that any repeat call hits the guard above.
        this.holder = null;
        // Every view field set in the constructor is nulled here, so the holder keeps no reference
        // to the row's views after unbind.
        holder.layout_default = null;
        holder.title = null;
        holder.content = null;
        holder.ivPic = null;
        holder.gvPic = null;
        holder.llytForward = null;
        holder.forwardContent = null;
        holder.fwPic = null;
        holder.info = null;
        holder.iv_emotion = null;
        holder.tvAuthor = null;
        holder.iv_avatar = null;
        holder.ivOperate = null;
        holder.img_selecet = null;
        holder.linear_select = null;
        holder.tv_keyword = null;
        holder.iv_verifiedType = null;
        holder.ll_comment_forwardContent_head = null;
        holder.tv_comment_forwardContent = null;
        holder.tv_contentPojo_content = null;
        holder.iv_comment_head = null;
        holder.tv_commentName = null;
        holder.tv_commentPublished = null;
        holder.tv_warn_strInfo = null;
        holder.img_yidu = null;
    }
}
