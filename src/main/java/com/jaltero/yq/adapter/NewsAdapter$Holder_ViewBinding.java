/*
 * Connects a news list row's Holder to the child views of its inflated row. The constructor looks
 * up each child view by id in the source view, checks its type and stores it in the matching
 * public Holder field. unbind then nulls every one of those fields, and it may run only once per
 * binding.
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

public final class NewsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses a null value here to detect that the bindings were already
   * cleared.
   */
  public NewsAdapter.Holder target;

  @UiThread
  public NewsAdapter$Holder_ViewBinding(NewsAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent from the source view or the view has
    // another type; the quoted field name only feeds that error message.
    target.ring = Utils.findRequiredViewAsType(source, R.id.ring, "field 'ring'", ImageView.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.circle, "field 'circle'", ImageView.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'tv_origin'", TextView.class);
    target.tv_emotion_tag = Utils.findRequiredViewAsType(source, R.id.emotion_tag, "field 'tv_emotion_tag'", TextView.class);
    // The title and info ids come from butterknife.R rather than the app's R, the same ids the
    // Holder annotations use.
    target.tv_title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'tv_title'", TextView.class);
    target.gv_pic = Utils.findRequiredViewAsType(source, R.id.gv_pic, "field 'gv_pic'", InterruptBlankGridView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, butterknife.R.id.info, "field 'tv_info'", TextView.class);
    target.tv_title_tag = Utils.findRequiredViewAsType(source, R.id.title_tag, "field 'tv_title_tag'", TextView.class);
    target.pic_layoput = Utils.findRequiredViewAsType(source, R.id.pic_layoput, "field 'pic_layoput'", LinearLayout.class);
    target.pic_text = Utils.findRequiredViewAsType(source, R.id.pic_text, "field 'pic_text'", ImageView.class);
    target.pic_pic = Utils.findRequiredViewAsType(source, R.id.pic_pic, "field 'pic_pic'", ImageView.class);
    target.pic_video = Utils.findRequiredViewAsType(source, R.id.pic_video, "field 'pic_video'", ImageView.class);
    target.pic_pics = Utils.findRequiredViewAsType(source, R.id.pic_pics, "field 'pic_pics'", ImageView.class);
    target.pic_weiping = Utils.findRequiredViewAsType(source, R.id.pic_weiping, "field 'pic_weiping'", ImageView.class);
    target.pic_location = Utils.findRequiredViewAsType(source, R.id.pic_location, "field 'pic_location'", ImageView.class);
    target.pic_weibo = Utils.findRequiredViewAsType(source, R.id.pic_weibo, "field 'pic_weibo'", ImageView.class);
    target.pic_chart = Utils.findRequiredViewAsType(source, R.id.pic_chart, "field 'pic_chart'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsAdapter.Holder target = this.target;
    // A second unbind on the same instance throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the Holder's references into the row's view tree.
    target.ring = null;
    target.circle = null;
    target.tv_origin = null;
    target.tv_emotion_tag = null;
    target.tv_title = null;
    target.gv_pic = null;
    target.tv_info = null;
    target.tv_title_tag = null;
    target.pic_layoput = null;
    target.pic_text = null;
    target.pic_pic = null;
    target.pic_video = null;
    target.pic_pics = null;
    target.pic_weiping = null;
    target.pic_location = null;
    target.pic_weibo = null;
    target.pic_chart = null;
  }
}
