/*
 * Fills one keyword card per KeywordCard and opens NewSentiActivity through
 * CommonManager.startActivityWithParams when the card is tapped, passing the keyword's id, name
 * and group in a Bundle. Each bind sets the titles by isTotal, then starts a one-second animator
 * that grows the circular bar to the card's percentage. It then colours the bar and texts from the
 * card's colour strings, with gray fallbacks, and shows the emotion tag, the total count and the
 * negative count. Because rows are recycled, every view's text, colour and visibility is set on
 * each bind.
 */
package com.jaltero.yq.adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.KeywordCard;
import com.jaltero.utils.CustomCircleProgressBar;
import com.jaltero.utils.Utils;
import com.jaltero.yq.activity.NewSentiActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SentiCardAdapter extends CommonAdapter<KeywordCard> {
    private Activity activity;
    /**
     * True puts the group name in the title and shows the keyword name in its own line with the
     * divider; false puts the keyword name in the title and hides that line and the divider.
     */
    private boolean isTotal = false;

    public SentiCardAdapter(Activity activity, int layoutId, ArrayList<KeywordCard> datas, boolean isTotal) {
        super(layoutId, datas);
        this.activity = activity;
        this.isTotal = isTotal;
    }

    @Override
    public void convert(@NotNull ViewHolder holder, final KeywordCard k, int position) {
        update(holder, k, position);
    }

    /**
     * 更新界面
     */
    private void update(ViewHolder holder, final KeywordCard k, int position) {

        // Views are looked up by id on every bind instead of being cached in the holder.
        TextView title = (TextView) holder.getConvertView().findViewById(R.id.title);
        TextView tv_keywordName = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.yqt.R.id.tv_keywordName);
        TextView new_number = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.new_number);
        TextView sensitive_number = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.sensitive_number);
        TextView tv_comment_count = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.senti_emotion_tag);
        final CustomCircleProgressBar wavePb = (CustomCircleProgressBar) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.superview);
        final TextView tv100 = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_tv_superview_100);
        final TextView tv = (TextView) holder.getConvertView().findViewById(com.xd.publicopinion.R.id.tv_superview);
        View v_title = holder.getConvertView().findViewById(com.xd.publicopinion.R.id.v_title);

        // Replaced on each bind, so a tap always uses the KeywordCard currently bound to this row,
        // captured as k.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CommonManager.startActivityWithParams reads the keys context, activityClass,
                // position and intentBundle from this map.
                Map<String, Object> params = new HashMap<>();
                Bundle b = new Bundle();
                b.putInt("type", 1);

                b.putString("title", Utils.checkEmpty(k.getKeywordName()));//主标题
                // The number from checkEmptyInt is turned into text by appending "", so an id of
                // 12 is sent as the string "12".
                b.putString("keywordId", Utils.checkEmptyInt(k.getKeyowrdId()) + "");//关键字Id
                b.putString("keyword", Utils.checkEmpty(k.getKeywordName()));//查询的关键词
                b.putString("groupId", Utils.checkEmpty(k.getGroupId()));
                b.putString("groupName", Utils.checkEmpty(k.getGroupName()));
                b.putInt("wisePushSwitch", Utils.checkEmptyInt(k.getWisePushSwitch()));
                b.putBoolean("isSecondSearch", false);//-是否是二次搜索
                b.putString("searchSecondKeyword", "");//-二次搜索关键词
                params.put("context", activity);
                b.putString("keywordName", Utils.checkEmpty(k.getKeywordName()));//-关键词名称
                params.put("activityClass", NewSentiActivity.class);
                params.put("position", 4444);
                params.put("intentBundle", b);
                CommonManager.startActivityWithParams(params);
            }
        });

        Utils.setTextBold(title);
        Utils.setTextBold(tv_keywordName);
        k.getBackground();
        // The branches set visibility both ways, so a recycled card never keeps the layout of the
        // previous mode.
        if (isTotal) {
            v_title.setVisibility(View.VISIBLE);
            tv_keywordName.setVisibility(View.VISIBLE);

            tv_keywordName.setText(k.getKeywordName());
            title.setText(k.getGroupName());
        } else {
            tv_keywordName.setVisibility(View.GONE);
            v_title.setVisibility(View.GONE);

            title.setText(k.getKeywordName());
        }
        new StringBuilder().append("k.getPercentageDate()=").append(k.getPercentageDate());
        // 圆形进度动画
        ValueAnimator mValueAnimator = ValueAnimator.ofInt(0, 100);
        // Runs for 1000 ms. Every update sets the text from getPercentageDateStr and moves the bar
        // toward that percentage.
        mValueAnimator.setTarget(tv);
        mValueAnimator.setDuration(1000);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator mValueAnimator) {
                // The animated value runs from 0 to 100 and is read back as an int through its
                // string form.
                int value = Integer.valueOf(String.valueOf(mValueAnimator.getAnimatedValue()));

                if (!TextUtils.isEmpty(k.getPercentageDateStr())) {

                    // The last character is dropped, so "45%" shows "45" and the bar grows to 45
                    // as the animation runs. A remainder that is not an integer makes parseInt throw
                    // NumberFormatException.
                    tv.setText(k.getPercentageDateStr().substring(0, k.getPercentageDateStr().length() - 1));
                    int percent = Integer.parseInt(k.getPercentageDateStr().substring(0, k.getPercentageDateStr().length() - 1));
                    // Scales the target by the animation's progress with integer division: for
                    // "45%" at value 50 this gives 45 * 50 / 100 = 22, and at value 100 it gives
                    // 45.
                    wavePb.setProgress(percent * value / 100);
                } else {
                    // With no percentage the bar stays at 0 on every frame, and the text view is
                    // left as it was.
                    wavePb.setProgress(0);
                }
            }
        });
        // A new animator starts on every bind, so the bar replays from 0 each time a card is bound
        // again.
        mValueAnimator.start();

        //进度条底色
        if (!TextUtils.isEmpty(k.getKwBgNoselColor())) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the colour fields must hold valid colour strings such as "#eeeeee".
            wavePb.setInsideColor(Color.parseColor(k.getKwBgNoselColor()));
        } else {
            wavePb.setInsideColor(Color.parseColor("#eeeeee"));
        }
        if (!TextUtils.isEmpty(k.getBackground())) {
            // One background colour drives the outer ring, the progress text, both percentage
            // views and the emotion tag; without it they fall back to fixed grays.
            wavePb.setOutsideColor(Color.parseColor(k.getBackground()));
            wavePb.setProgressTextColor(Color.parseColor(k.getBackground()));
            tv100.setTextColor(Color.parseColor(k.getBackground()));
            tv.setTextColor(Color.parseColor(k.getBackground()));
            tv_comment_count.setTextColor(Color.parseColor(k.getBackground()));
        } else {
            wavePb.setOutsideColor(Color.parseColor("#eeeeee"));
            wavePb.setProgressTextColor(Color.parseColor("#777777"));
            tv100.setTextColor(Color.parseColor("#777777"));
            tv.setTextColor(Color.parseColor("#777777"));
            tv_comment_count.setTextColor(Color.parseColor("#999999"));
        }

        if (CommonManager.isNotEmpty(k.getEmotionTag())) {
            CommonManager.setTextWithoutLines(tv_comment_count, k.getEmotionTag());
        } else {
            // This runs after the colour block, so with no emotion tag the gray set here replaces
            // the background colour chosen above.
            tv_comment_count.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_999999));
            tv_comment_count.setText("不活跃");
        }

        //总量
        if (CommonManager.isNotEmpty(k.getTotalStatStr())) {
            // Shows the total as given, or "0" when empty.
            new_number.setText(k.getTotalStatStr());
        } else {
            new_number.setText("0" + "");
        }
        //负面
        sensitive_number.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.wj_gray9));
        if (CommonManager.isNotEmpty(k.getNegativeDataStr())) {

            sensitive_number.setText(k.getNegativeDataStr() + "");
            sensitive_number.setTextColor(activity.getResources().getColor(com.xd.publicopinion.R.color.color_f57676));
        } else {
            sensitive_number.setText("0" + "");
        }
    }
}
