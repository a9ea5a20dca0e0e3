/*
 * Runs a confirmed bottom-menu delete: it removes the item at the captured position, redraws,
 * posts a DelSentiNewsEvent, asks the server to delete it with its duplicate count, then closes
 * the dialog.
 */
package com.jaltero.yq.adapter;

import android.content.DialogInterface;

import com.jaltero.pojo.event.DelSentiNewsEvent;

import org.greenrobot.eventbus.EventBus;

public class SentiNewsAdapter$MenuItemClickListener$DeleteClickListener implements DialogInterface.OnClickListener {
  public final SentiNewsAdapter$MenuItemClickListener listener;

  public SentiNewsAdapter$MenuItemClickListener$DeleteClickListener(SentiNewsAdapter$MenuItemClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // The local removal comes before the request, so the row disappears even if the request later
    // fails.
    listener.adapter.getList().remove(listener.position);
    listener.adapter.notifyDataSetChanged();
    EventBus.getDefault().post(new DelSentiNewsEvent(listener.adapter.keywordId, listener.news.getCustomFlag1().intValue() == 2, listener.news.getSameCount()));
    listener.adapter.requestDelete(listener.news.getIndexId(), listener.news.getSameCount());
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
