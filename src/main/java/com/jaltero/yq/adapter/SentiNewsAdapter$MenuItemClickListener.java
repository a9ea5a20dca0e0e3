/*
 * Handles a choice from the bottom menu that showBottomMenu builds for one list item, and the
 * chosen entry's label picks the action. It can open the item's page in SimpleWebActivity, start
 * NewSourceTraceActivity with a bundle describing the item, ask the adapter for weibo spread
 * analysis, retag the item's emotion, or confirm and delete it. The adapter, item and row position
 * are captured when the menu is created. Every action reads them, including the two dialog button
 * listeners that delete or cancel.
 */
package com.jaltero.yq.adapter;

import android.os.Bundle;
import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;

import app.dialog2.NormalDialog;

import com.jaltero.dialog.BottomNormalDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.event.TagSentiEvent;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.NewSourceTraceActivity;
import com.jaltero.yq.activity.SimpleWebActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class SentiNewsAdapter$MenuItemClickListener implements BottomNormalDialog.OnItemSelectListener {
  public final SentiNewsAdapter adapter;

  public final SentiNews news;

  /**
   * Row index in the adapter's list at the time the menu opened. Delete removes this index and
   * tagging updates it.
   */
  public final int position;

  public SentiNewsAdapter$MenuItemClickListener(SentiNewsAdapter adapter, SentiNews news, int position) {
    this.adapter = adapter;
    this.news = news;
    this.position = position;
  }

  @Override
  public void onItemSelected(@NotNull RvItem item, int position) {
    String titleHs= (news.getCommentPojo() != null) ?
        Utils.checkEmpty(news.getCommentPojo().getTitleHs())
        : Utils.checkEmpty(news.getTitlehs());
    String name = item.getName();
    // Dispatch is by label text, so each case must match a label added in showBottomMenu exactly.
    // An unmatched label does nothing.
    switch(name) {
      case "查看原文":
        SimpleWebActivity.Companion.start(adapter.activity, "原文", Utils.checkEmpty(news.getWapLink()), true);

        break;
      case "查看相似文章":
        // The map carries the calling activity, the screen class and the bundle of extras, which
        // startActivityWithParams takes in one call.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("context", adapter.activity);
        Bundle bundle = new Bundle();
        map.put("activityClass", NewSourceTraceActivity.class);
        bundle.putInt("customFlag1", Utils.checkEmptyInt(news.getCustomFlag1()));
        bundle.putString("content", Utils.checkEmpty(news.getContent()));
        bundle.putString("plateId", Utils.checkEmpty(adapter.plateId));
        bundle.putString("high_light", Utils.checkEmpty(news.getHighLight()));
        bundle.putString("forwarderContent", Utils.checkEmpty(news.getForwarderContent()));
        // sameCount goes as a String, so 3 becomes "3".
        bundle.putString("sameCount", "" + Utils.checkEmptyInt(news.getSameCount()));
        if(news.getCommentPojo() != null) {
          bundle.putBoolean("isComment", true);
          if(news.getCommentPojo() != null) {
            bundle.putString("titlehs", Utils.checkEmpty(news.getCommentPojo().getTitleHs()));
          }
          // Origin type "wb" stores the forwarded text and the content under separate keys. Other
          // types put the content under the forward key.
          if(!TextUtils.isEmpty(news.getOriginType()) && news.getOriginType().equals("wb")) {
            if(news.getForwardContentPojo() != null) {
              bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getForwardContentPojo().getForwardContent()));
            }
            if(news.getContentPojo() != null) {
              bundle.putString("contentPojo_content", Utils.checkEmpty(news.getContentPojo().getContent()));
            }
          } else {
            if(news.getContentPojo() != null) {
              bundle.putString("forwardContentPojo_forwardContent", Utils.checkEmpty(news.getContentPojo().getContent()));
            }
          }
          if(news.getContentAuthor() != null) {
            bundle.putSerializable("contentAuthor", news.getContentAuthor());
          }
          if(news.getContentPojo() != null) {
            bundle.putString("contentPojoPublished", Utils.checkEmpty(Utils.getDateStringToLong(news.getContentPojo().getPublished(), "MM-dd HH:mm")));
          }
          if(news.getCommentPojo() != null) {
            bundle.putString("commentContent", Utils.checkEmpty(news.getCommentPojo().getCommentContent()));
          }
        } else {
          bundle.putString("titlehs", Utils.checkEmpty(news.getTitlehs()));
          bundle.putBoolean("isComment", false);
        }
        bundle.putString("keywordId", Utils.checkEmpty(adapter.keywordId));
        bundle.putString("originType", Utils.checkEmpty(news.getOriginType()));
        bundle.putString("author_logo", Utils.checkEmpty(news.getProfileImageUrl()));
        bundle.putString("origin", Utils.checkEmpty(news.getOrigin()));
        bundle.putString("title", Utils.checkEmpty(news.getTitle()));
        bundle.putString("date", Utils.checkEmpty(news.getPublishTime()));
        bundle.putString("author", Utils.checkEmpty(news.getAuthor()));
        if(adapter.sentiCondition != null)
          bundle.putSerializable("sentiCondition", adapter.sentiCondition);
        map.put("intentBundle", bundle);
        CommonManager.startActivityWithParams(map);


        break;
      case "微博传播分析":
        adapter.requestWeiboAnalysis(Utils.checkEmpty(news.getWebLink()));
        break;
      case "标为非敏感":
        // The event goes out before the request, so listeners update their counts even if the
        // server rejects the tag. The row's own fields change only on success, inside
        // requestTagEmotion.
        EventBus.getDefault().post(new TagSentiEvent(adapter.keywordId, news.getCustomFlag1().intValue() == 2, news.getSameCount(), 4));
        adapter.requestTagEmotion(news.getIndexId(), "4", news.getSameCount(), titleHs, this.position);
        break;
      case "标为中性":
        EventBus.getDefault().post(new TagSentiEvent(adapter.keywordId, news.getCustomFlag1().intValue() == 2, news.getSameCount(), 5));
        adapter.requestTagEmotion(news.getIndexId(), "5", news.getSameCount(), titleHs, this.position);
        break;
      case "标为敏感":
        EventBus.getDefault().post(new TagSentiEvent(adapter.keywordId, news.getCustomFlag1().intValue() == 2, news.getSameCount(), 2));
        adapter.requestTagEmotion(news.getIndexId(), "2", news.getSameCount(), titleHs, this.position);
        break;
      case "删除":
        // Delete waits for confirmation. The confirm label sits on the negative button, which runs
        // DeleteClickListener, and the cancel label sits on the positive button.
        new NormalDialog.NormalDialogBuilder(adapter.activity).setMessage("确认要删除这条信息吗？").setNegativeButton("确认", new SentiNewsAdapter$MenuItemClickListener$DeleteClickListener(this)).setPositiveButton("取消", new SentiNewsAdapter$MenuItemClickListener$CancelClickListener(this)).create().show();
        break;
    }
  }
}
