/*
 * Drives a pinned-section list of keyword warnings. Each WarningKeyword is either a pinned time
 * header, inflated from list_warn_time, or a news card from list_warn_news that shows the keyword
 * name, up to three SentiNews previews and a "more" bar. getItemViewType and isItemViewTypePinned
 * tell PinnedSectionListView which rows stick to the top, and a view type count of 2 keeps
 * recycled rows within their own layout. Tapping a preview goes through openDetail to
 * DetailActivity, and tapping the more bar opens PushListActivity. Both launch through
 * CommonManager.startActivityWithParams with a bundle and a slide-in animation.
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.WarningKeyword;
import com.jaltero.yq.activity.DetailActivity;
import com.jaltero.yq.activity.PushListActivity;

import app.database.TextHelper;

import java.util.HashMap;
import java.util.List;

/**
 * The backing list lives in BaseListAdapter and is read through getList(); this class adds row
 * binding, navigation and pinning.
 */
public class WarningAdapter extends BaseListAdapter<WarningKeyword> implements PinnedSectionListView.PinnedSectionListAdapter {
    /**
     * Used both to inflate rows and as the context for launching the detail and push-list screens.
     */
    public Activity activity;

    public WarningAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WarningViewHolder viewItem;
        // A recycled view carries its holder as its tag; because two view types are declared, the
        // recycled view has the same layout this position needs.
        if (convertView != null) {
            viewItem = (WarningViewHolder) convertView.getTag();
        } else {
            // Pinned items get the time-header layout. In a holder built from it the news fields
            // find no views and stay null, and in news rows warnTime stays null.
            if (getItemViewType(position) == 1) {
                convertView = LayoutInflater.from(activity).inflate(
                        R.layout.list_warn_time, null);
            } else {
                convertView = LayoutInflater.from(activity).inflate(
                        R.layout.list_warn_news, null);
            }
            viewItem = new WarningViewHolder(convertView);
            convertView.setTag(viewItem);
        }

        // Binding runs only when the list check passes; otherwise the row is returned as it was
        // inflated or recycled.
        if (CommonManager.isListNotEmpty(getList())) {
            final WarningKeyword act = getList().get(position);
            if (getItemViewType(position) == 1) {
                // A header row shows only the warning time.
                viewItem.warnTime.setText(act.getWarningTime());
            } else {
                String warnName = "预警名称：" + act.getKeywordName();
                viewItem.warnName.setText(warnName);
                List<SentiNews> newslist = act.getNewsList();
                // The preview count decides how many news slots appear. A count of 1 shows the
                // first slot and 2 shows two, while any larger count fills all three from items 0
                // to 2 and ignores the rest; e.g. 5 news items still fill three slots.
                if (CommonManager.isListNotEmpty(newslist)) {
                    int count = newslist.size();
                    if (count == 1) {
                        // The visibility of every slot is set on each bind, since a recycled card
                        // may still show slots left over from an earlier, longer list.
                        viewItem.newsLayout.setVisibility(View.VISIBLE);
                        viewItem.newsLayout2.setVisibility(View.GONE);
                        viewItem.newsLayout3.setVisibility(View.GONE);
                        SentiNews news = newslist.get(0);
                        // Title, content and forwarded text pass through TextHelper.toSpanned
                        // before display, while date and origin are set as plain strings.
                        viewItem.newsTitle.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate.setText(news.getPublishTime());
                        viewItem.newsOrigin.setText(news.getOrigin());
                        viewItem.newsContent.setText(TextHelper.toSpanned(news.getContent()));
                        // Content turns gray when CommonManager.isCachedString matches the news
                        // index id or the item's read flag is 1. Otherwise black is set
                        // explicitly, so a recycled row does not stay gray.
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        // The emotion tag icon shows only when the tag, after trimming, equals the
                        // literal 敏感; an empty tag or any other value hides it.
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag.setVisibility(View.GONE);
                        }
                        // Forwarded text has its own view, which is hidden when empty so the card
                        // closes up around it.
                        String forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent.setVisibility(View.GONE);
                        }
                    } else if (count == 2) {
                        // Slot one is bound with the same rules as the single-item case, then item
                        // 1 fills slot two and slot three is hidden.
                        viewItem.newsLayout.setVisibility(View.VISIBLE);
                        viewItem.newsLayout2.setVisibility(View.VISIBLE);
                        viewItem.newsLayout3.setVisibility(View.GONE);
                        SentiNews news = newslist.get(0);
                        viewItem.newsTitle.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate.setText(news.getPublishTime());
                        viewItem.newsOrigin.setText(news.getOrigin());
                        viewItem.newsContent.setText(TextHelper.toSpanned(news.getContent()));
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag.setVisibility(View.GONE);
                        }
                        String forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent.setVisibility(View.GONE);
                        }
                        // The local news variable is reused for the second item, which now drives
                        // the slot-two views.
                        news = newslist.get(1);
                        viewItem.newsTitle2.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate2.setText(news.getPublishTime());
                        viewItem.newsOrigin2.setText(news.getOrigin());
                        viewItem.newsContent2.setText(TextHelper.toSpanned(news.getContent()));
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent2.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent2.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag2.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag2.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag2.setVisibility(View.GONE);
                        }
                        forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent2.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent2.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent2.setVisibility(View.GONE);
                        }
                    } else {
                        // Three or more items: all slots are visible and are filled in order from
                        // items 0, 1 and 2 with the same rules as above.
                        viewItem.newsLayout.setVisibility(View.VISIBLE);
                        viewItem.newsLayout2.setVisibility(View.VISIBLE);
                        viewItem.newsLayout3.setVisibility(View.VISIBLE);
                        SentiNews news = newslist.get(0);
                        viewItem.newsTitle.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate.setText(news.getPublishTime());
                        viewItem.newsOrigin.setText(news.getOrigin());
                        viewItem.newsContent.setText(TextHelper.toSpanned(news.getContent()));
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag.setVisibility(View.GONE);
                        }
                        String forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent.setVisibility(View.GONE);
                        }
                        news = newslist.get(1);
                        viewItem.newsTitle2.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate2.setText(news.getPublishTime());
                        viewItem.newsOrigin2.setText(news.getOrigin());
                        viewItem.newsContent2.setText(TextHelper.toSpanned(news.getContent()));
                        viewItem.newsContent2.setText(TextHelper.toSpanned(news.getContent()));
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent2.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent2.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag2.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag2.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag2.setVisibility(View.GONE);
                        }
                        forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent2.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent2.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent2.setVisibility(View.GONE);
                        }
                        // The third item fills the slot-three views, whose names end in 3.
                        news = newslist.get(2);
                        viewItem.newsTitle3.setText(TextHelper.toSpanned(news.getTitle()));
                        viewItem.newsDate3.setText(news.getPublishTime());
                        viewItem.newsOrigin3.setText(news.getOrigin());
                        viewItem.newsContent3.setText(TextHelper.toSpanned(news.getContent()));
                        viewItem.newsContent3.setText(TextHelper.toSpanned(news.getContent()));
                        if (CommonManager.isCachedString(news.getIndexId()) || news.getReadIdentifies() == 1) {
                            viewItem.newsContent3.setTextColor(activity.getResources().getColor(R.color.wj_gray4));
                        } else {
                            viewItem.newsContent3.setTextColor(activity.getResources().getColor(R.color.black));
                        }
                        if (!TextUtils.isEmpty(news.getEmotionTag())) {
                            if (news.getEmotionTag().trim().equals("敏感")) {
                                viewItem.emotionTag3.setVisibility(View.VISIBLE);
                            } else {
                                viewItem.emotionTag3.setVisibility(View.GONE);
                            }
                        } else {
                            viewItem.emotionTag3.setVisibility(View.GONE);
                        }
                        forwarderContent = news.getForwarderContent();
                        if (CommonManager.isNotEmpty(forwarderContent)) {
                            viewItem.forwarderContent3.setVisibility(View.VISIBLE);
                            viewItem.forwarderContent3.setText(TextHelper.toSpanned(forwarderContent));
                        } else {
                            viewItem.forwarderContent3.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // With no previews, all three slots are hidden, so the card shows only the
                    // name and, when needed, the more bar.
                    viewItem.newsLayout.setVisibility(View.GONE);
                    viewItem.newsLayout2.setVisibility(View.GONE);
                    viewItem.newsLayout3.setVisibility(View.GONE);
                }
                // Listeners are attached to all three slots whatever the count, and a GONE slot
                // receives no taps. Each listener reads act.getNewsList() when tapped rather than
                // when bound. It passes that item's index id and highlight along with the
                // keyword's review code and id.
                viewItem.newsLayout
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                openDetail(act.getReviewCode(),
                                        act.getNewsList().get(0).getIndexId(), act.getKeywordId(), act.getNewsList().get(0).getHighLight()
                                );
                            }
                        });
                // Slot two opens news item 1.
                viewItem.newsLayout2
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                openDetail(act.getReviewCode(),
                                        act.getNewsList().get(1).getIndexId(), act.getKeywordId(), act.getNewsList().get(1).getHighLight()
                                );
                            }
                        });
                // Slot three opens news item 2.
                viewItem.newsLayout3
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                openDetail(act.getReviewCode(),
                                        act.getNewsList().get(2).getIndexId(), act.getKeywordId(), act.getNewsList().get(2).getHighLight()
                                );
                            }
                        });
                // The more bar appears only when the keyword has more than three warnings,
                // matching the three preview slots. A totalCount of 5 shows 新增预警5条 and the bar,
                // while 3 hides it.
                int totalCount = act.getTotalCount();
                if (totalCount > 3) {
                    viewItem.addNum.setText("新增预警" + totalCount + "条");
                    viewItem.moreLayout.setVisibility(View.VISIBLE);
                } else {
                    viewItem.moreLayout.setVisibility(View.GONE);
                }
                // Puts the keyword name, the total count and the keyword id as strings, plus the
                // review code, under the keys name, number, keywordId and code. It then starts
                // PushListActivity with the left slide-in animation through CommonManager.
                viewItem.moreLayout.setOnClickListener(
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", act.getKeywordName());
                                bundle.putString("number",""+act.getTotalCount());
                                bundle.putString("code", act.getReviewCode());
                                bundle.putString("keywordId", ""+act.getKeywordId());
                                HashMap<String, Object> params = new HashMap<String, Object>();
                                params.put("context", activity);
                                params.put("activityClass", PushListActivity.class);
                                params.put("intentBundle", bundle);
                                params.put("animIn", R.anim.push_left_in);
                                CommonManager.startActivityWithParams(params);
                            }

                        });

            }
        }
        return convertView;

    }

    /**
     * Builds the detail bundle with type fixed to "1", canCopy set to true, and the review code,
     * news id, highlight and keyword id under reviewCode, id, high_light and keywordId. The
     * activity, target class, bundle and push_left_in animation go into the params map passed to
     * CommonManager.startActivityWithParams.
     */
    public final void openDetail(String reviewCode, String id,String keywordId,String highLight) {
        Bundle bundle = new Bundle();
        bundle.putString("reviewCode", reviewCode);
        bundle.putString("type", "1");
        bundle.putString("id", id);
        bundle.putString("high_light",highLight);
        bundle.putString("keywordId",keywordId);
        bundle.putBoolean("canCopy",true);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("context", activity);
        params.put("activityClass", DetailActivity.class);
        params.put("intentBundle", bundle);
        params.put("animIn", R.anim.push_left_in);
        CommonManager.startActivityWithParams(params);
    }

    @Override
    public int getViewTypeCount() {
        // Two layouts, header and news; ListView keeps a separate recycle pool per type, and the
        // layout-specific holder fields depend on that.
        return 2;
    }

    /**
     * The type comes from the item's own isPinned flag, so header rows are ordinary entries in the
     * same list as the news cards.
     */
    @Override
    public int getItemViewType(int position) {
        // 1 表示置顶的时间分组项
        return getList().get(position).isPinned() ? 1 : 0;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only header rows, type 1, stick to the top of the PinnedSectionListView while scrolling.
        return viewType == 1;
    }

    /**
     * Holds the view lookups for both layouts. Fields missing from the inflated layout stay null,
     * so each row type touches only its own fields, with suffixes 2 and 3 for the second and third
     * slots.
     */
    public final class WarningViewHolder {
        public TextView warnTime;
        public TextView warnName;
        public LinearLayout newsLayout, newsLayout2, newsLayout3;
        public ImageView emotionTag, emotionTag2, emotionTag3;
        public TextView newsTitle, newsDate, newsOrigin, newsContent, newsTitle2, newsDate2,
                newsOrigin2, newsContent2, newsTitle3, newsDate3, newsOrigin3, newsContent3,
                forwarderContent, forwarderContent2, forwarderContent3;
        public TextView addNum; // 新增预警数量
        public LinearLayout moreLayout; // 更多

        /**
         * Resolves every id once per inflated row, and getView reuses these references on recycled
         * rows instead of calling findViewById again.
         */
        public WarningViewHolder(View v) {
            warnTime = (TextView) v.findViewById(R.id.tv_warn_time);
            warnName = (TextView) v.findViewById(R.id.tv_warn_name);
            newsLayout = (LinearLayout) v.findViewById(R.id.news);
            newsTitle = (TextView) v.findViewById(R.id.tv_news_title);
            newsDate = (TextView) v.findViewById(R.id.tv_news_date);
            newsOrigin = (TextView) v.findViewById(R.id.tv_news_origin);
            emotionTag = (ImageView) v.findViewById(R.id.tv_emotion_tag);
            newsContent = (TextView) v.findViewById(R.id.tv_news_content);
            forwarderContent = (TextView) v.findViewById(R.id.tv_forwarder_content);
            newsLayout2 = (LinearLayout) v.findViewById(R.id.news2);
            newsTitle2 = (TextView) v.findViewById(R.id.tv_news_title2);
            newsDate2 = (TextView) v.findViewById(R.id.tv_news_date2);
            newsOrigin2 = (TextView) v.findViewById(R.id.tv_news_origin2);
            emotionTag2 = (ImageView) v.findViewById(R.id.tv_emotion_tag2);
            newsContent2 = (TextView) v.findViewById(R.id.tv_news_content2);
            forwarderContent2 = (TextView) v.findViewById(R.id.tv_forwarder_content2);
            newsLayout3 = (LinearLayout) v.findViewById(R.id.news3);
            newsTitle3 = (TextView) v.findViewById(R.id.tv_news_title3);
            newsDate3 = (TextView) v.findViewById(R.id.tv_news_date3);
            newsOrigin3 = (TextView) v.findViewById(R.id.tv_news_origin3);
            emotionTag3 = (ImageView) v.findViewById(R.id.tv_emotion_tag3);
            newsContent3 = (TextView) v.findViewById(R.id.tv_news_content3);
            forwarderContent3 = (TextView) v.findViewById(R.id.tv_forwarder_content3);
            addNum = (TextView) v.findViewById(R.id.tv_add_num);
            moreLayout = (LinearLayout) v.findViewById(R.id.more);
        }
    }
}
