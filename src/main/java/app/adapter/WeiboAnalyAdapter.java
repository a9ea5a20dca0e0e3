/*
 * Renders a list of WeiboAnaly records as rows that show the author, the text and any forwarded
 * text, the forward, comment and praise counts, the publish and creation times, and an analysis
 * status that decides which row operations appear. Each getView call reuses or creates a
 * ViewHolder and binds it to one position of the list held by BaseListAdapter. Restart clicks go
 * to the OnRestartListener given at construction. Delete clicks go through showDeleteDialog, then
 * deleteWeibo, which sends the request and only edits the list, refreshes the rows and posts
 * DelWeiboAnalyEvent once the server reports success.
 */
package app.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xd.publicopinion.R;
import com.jaltero.manager.CommonManager;
import com.jaltero.pojo.CommonResult;
import com.jaltero.pojo.WeiboAnaly;
import com.jaltero.pojo.event.DelWeiboAnalyEvent;
import com.jaltero.utils.Utils;
import com.jaltero.widget.RoundedImageView;
import com.jaltero.yq.activity.WebViewActivity;

import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.api.UrlSigner;
import app.config.AppConstants;
import app.database.TextHelper;
import app.dialog2.NormalDialog;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;
import rx.Subscriber;

/**
 * 微博分析列表适配器
 */
public class WeiboAnalyAdapter extends BaseListAdapter<WeiboAnaly> {
    /**
     * Used to inflate rows, read colours, load images, open the web view and build the delete
     * dialog.
     */
    public Activity activity;
    /**
     * When true, bind hides the operation row after the status logic has run, so it overrides
     * statuses 0 and 3, which would otherwise show it.
     */
    public boolean hideOperate;
    /**
     * Gets the bound item when a row's restart button is clicked; only the first constructor
     * assigns it.
     */
    public OnRestartListener listener;

    /**
     * Rows built by this instance keep their operation row, subject to the analysis status, and
     * report restarts to the given listener.
     */
    public WeiboAnalyAdapter(Activity activity, OnRestartListener listener) {
        this.activity = activity;
        this.hideOperate = false;
        this.listener = listener;
    }

    /**
     * Passing true hides the delete and restart operations on every row; this constructor sets no
     * restart listener.
     */
    public WeiboAnalyAdapter(Activity activity, boolean hideOperate) {
        this.activity = activity;
        this.hideOperate = hideOperate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(activity).inflate(R.layout.item_analy_weibo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.bind(position);
        return convertView;
    }

    /**
     * Implemented by the screen that owns the list, which decides how a failed analysis is started
     * again.
     */
    public interface OnRestartListener {
        public void onRestart(WeiboAnaly weibo);
    }

    /**
     * Caches the child views of one row so bind can update them without repeated findViewById
     * calls.
     */
    public final class ViewHolder {
        public RelativeLayout itemLayout;

        public ImageView verifiedIcon;
        public TextView forwardContentView;

        public ImageView statusIcon;
        public RelativeLayout originalLayout;
        public TextView originalIcon;

        public RoundedImageView authorLogo;
        public TextView authorView;
        public TextView infoView;
        public TextView statusText;
        public TextView contentView;
        public TextView forwardCountView;
        public TextView commentCountView;
        public TextView praiseCountView;
        public TextView createTimeView;
        public LinearLayout operateLayout;
        public TextView deleteButton;
        public TextView restartButton;
        public TextView forwardIcon;
        public TextView commentIcon;
        public TextView praiseIcon;

        public ViewHolder(View v) {
            verifiedIcon = v.findViewById(R.id.iv_userV);
            forwardContentView = v.findViewById(R.id.tv_weibo_forwardContent);
            statusIcon = v.findViewById(R.id.iv_status);
            originalLayout = v.findViewById(R.id.rl_originalText);
            originalIcon = v.findViewById(R.id.tv_originalText_icon);

            authorLogo = v.findViewById(R.id.author_logo);

            authorView = v.findViewById(R.id.author);
            infoView = v.findViewById(butterknife.R.id.info);
            statusText = v.findViewById(com.xd.publicopinion.yqt.R.id.tv_status);
            contentView = v.findViewById(R.id.content);

            forwardCountView = v.findViewById(R.id.tv_forward);
            commentCountView = v.findViewById(R.id.tv_comment);
            praiseCountView = v.findViewById(R.id.tv_praise);
            createTimeView = v.findViewById(R.id.tv_createtime);
            operateLayout = v.findViewById(R.id.analy_operate);
            deleteButton = v.findViewById(R.id.analy_del);
            restartButton = v.findViewById(R.id.analy_restart);

            forwardIcon = v.findViewById(R.id.tv_forword_icon);
            commentIcon = v.findViewById(R.id.tv_comment_icon);
            praiseIcon = v.findViewById(R.id.tv_praise_icon);

            itemLayout = v.findViewById(R.id.rl_analyWeibo);
        }

        /**
         * Does nothing when the list is empty; otherwise it assumes position is a valid index into
         * getList().
         */
        public final void bind(final int position) {
            if (CommonManager.isListNotEmpty(getList())) {

                // Only the first row gets 10dp of top padding; every other row resets it to zero,
                // because a recycled view may have been the first row before.
                if (position == 0) {
                    itemLayout.setPadding(0, CommonManager.dipToPx(10.0F), 0, 0);
                } else {
                    itemLayout.setPadding(0, 0, 0, 0);
                }
                // Draws the four icons as icon-font glyphs in the given colour and size rather
                // than as image resources.
                Utils.setTypefaceTwo(activity, originalIcon, "\ue6ea", R.color.color_main, 15.0F);
                Utils.setTypefaceTwo(activity, forwardIcon, "\ue62e", R.color.color_999999, 14.0F);
                Utils.setTypefaceTwo(activity, commentIcon, "\ue62d", R.color.color_999999, 14.0F);
                Utils.setTypefaceTwo(activity, praiseIcon, "\ue619", R.color.color_999999, 14.0F);

                final WeiboAnaly weibo = getList().get(position);

                final int wbUserType = weibo.getWeiboVerifiedType();
                switch (wbUserType) {
                    //认证类型：1 蓝V，2 橙V，3 达人，4 不显示，5 金V
                    case 1:
                        verifiedIcon.setVisibility(View.VISIBLE);
                        verifiedIcon.setImageResource(R.drawable.icon_verified_blue_v);
                        break;
                    case 2:
                        verifiedIcon.setVisibility(View.VISIBLE);
                        verifiedIcon.setImageResource(R.drawable.icon_verified_orange_v);
                        break;
                    case 3:
                        verifiedIcon.setVisibility(View.VISIBLE);
                        verifiedIcon.setImageResource(R.drawable.icon_verified_daren);
                        break;
                    case 4:
                        verifiedIcon.setVisibility(View.GONE);
                        break;
                    case 5:
                        verifiedIcon.setVisibility(View.VISIBLE);
                        verifiedIcon.setImageResource(R.drawable.icon_verified_gold);
                        break;
                    default:
                        break;
                }

                //显示转发内容
                if (TextUtils.isEmpty(weibo.getForwardContent())) {
                    forwardContentView.setVisibility(View.GONE);
                } else {
                    forwardContentView.setVisibility(View.VISIBLE);
                    forwardContentView.setText(TextHelper.toSpanned(weibo.getForwardContent()));
                }

                // Replaced on every bind so that the click captures the item now shown, not the
                // one the recycled view showed before; nothing opens when the item has no URL.
                originalLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //打开原文链接
                        if (weibo != null && !TextUtils.isEmpty(weibo.getWeiboUrl())) {
                            WebViewActivity.Companion.startWebView(activity, "原文", weibo.getWeiboUrl(), true);
                        }
                    }
                });

                // The same placeholder covers loading, an empty URI and a failed load; RGB_565
                // uses 2 bytes per pixel instead of 4 for ARGB_8888, at the cost of alpha.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                        .showImageOnLoading(R.drawable.icon_def_head) // resource or drawable
                        .showImageForEmptyUri(R.drawable.icon_def_head) // resource or drawable
                        .showImageOnFail(R.drawable.icon_def_head) // resource or drawable
                        .bitmapConfig(Bitmap.Config.RGB_565).build();
                ImageLoader.getInstance().displayImage(weibo.getWeiboUserhead(), authorLogo,
                        options);
                authorView.setText(weibo.getWeiboNickname());
                contentView.setText(TextHelper.toSpanned(weibo.getWeiboContent()));

                // Status 0 shows the red failure state with the operation row and restart button;
                // status 3 shows no status text or icon and keeps the operation row without
                // restart; any other value, for example 1, shows the animated in-progress state
                // and hides the operation row.
                if (weibo.getAnalysisStatus() == 0) {
                    statusText.setText("分析失败");
                    statusText.setTextColor(activity.getResources().getColor(R.color.color_f57676));
                    statusText.setVisibility(View.VISIBLE);
                    statusIcon.setImageResource(R.drawable.icon_analy_fail);
                    operateLayout.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.VISIBLE);
                    restartButton.setVisibility(View.VISIBLE);
                } else if (weibo.getAnalysisStatus() == 3) {
                    statusText.setVisibility(View.GONE);
                    operateLayout.setVisibility(View.VISIBLE);
                    statusIcon.setVisibility(View.GONE);
                    restartButton.setVisibility(View.GONE);
                } else {
                    restartButton.setVisibility(View.GONE);
                    //显示分析中的动画
                    statusIcon.setVisibility(View.VISIBLE);
                    // Glide decodes the resource as an animated GIF, and the DATA strategy caches
                    // the source bytes rather than the transformed frames.
                    Glide.with(activity).asGif().load(R.drawable.icon_analying).diskCacheStrategy(DiskCacheStrategy.DATA).into(statusIcon);
                    statusText.setVisibility(View.VISIBLE);
                    statusText.setTextColor(activity.getResources().getColor(R.color.color_main));
                    statusText.setText("分析中");
                    operateLayout.setVisibility(View.GONE);
                }
                // The publish time and creation time use the same minute-precision pattern, e.g.
                // 2021-03-05 14:07.
                infoView.setText(CommonManager.formatDateByPattern(weibo.getPublishedTime(), "yyyy-MM-dd HH:mm"));
                createTimeView.setText("创建时间：" + CommonManager.formatDateByPattern(weibo.getCreateTime(), "yyyy-MM-dd HH:mm"));
                forwardCountView.setText(weibo.getForwardCount());
                commentCountView.setText(weibo.getCommentCount());
                praiseCountView.setText(weibo.getPraiseCount());
                // Applied after the status branches on purpose, so a read-only adapter never shows
                // operations whatever the status.
                if (hideOperate) {
                    operateLayout.setVisibility(View.GONE);
                }

                // Passes the bound item itself rather than its position, so the listener does not
                // depend on the row's current index.
                restartButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onRestart(weibo);
                    }
                });

                // Uses the position captured at this bind; deleteWeibo turns it back into an item
                // before sending the request.
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDeleteDialog(position);
                    }
                });
            }
        }
    }

    /**
     * Stops with a toast when there is no network and stops without a message when the device and
     * connectivity check fails. Otherwise it resolves the item by position before the request, so
     * later list changes cannot change which task is deleted.
     */
    public final void deleteWeibo(int position) {
        if (!CommonManager.isNetworkConnected()) {
            CommonManager.showShortToast(AppConstants.networkStatusMessage);
            return;
        }

        if (!CommonManager.checkDeviceAndConnectivity()) {
            return;
        }
        final WeiboAnaly weibo = getList().get(position);
        String taskTicket = weibo.getTaskTicket();

        // A single key and value pair; buildUnsignedParamMap turns the pairs into the form body
        // sent with the delete call.
        String[][] params = { { "taskTicket", taskTicket } };

        Map<String, String> formData = UrlSigner.getInstance().buildUnsignedParamMap(params);

        // On success it removes the row, shows a toast and posts DelWeiboAnalyEvent. Other codes go to
        // handleResponseCode. A null result or a transport error shows nothing.
        ApiClient.getDefaultInstance().deleteWeiboAnaly(new Subscriber<CommonResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CommonResult result) {
                if (result != null) {
                    if (CommonManager.isEqualNonEmpty(AppConstants.successCode, result.getCode())) {
                        List<WeiboAnaly> temp = getList();
                        // Removes by object reference captured before the request, so the right
                        // row goes even if positions shifted while waiting; if the item is already
                        // gone, List.remove returns false and the list is unchanged.
                        temp.remove(weibo);
                        setList(temp);
                        // Needed so the ListView redraws with the shortened list; the posted event
                        // then lets other subscribers react to the deletion.
                        notifyDataSetChanged();
                        CommonManager.showShortToast("删除成功");
                        EventBus.getDefault().post(new DelWeiboAnalyEvent());

                    } else {
                        CommonManager.handleResponseCode(result.getCode(), result.getMessage(), true);
                    }
                }
            }
        }, formData);
    }

    /**
     * The button labelled 取消 only dismisses the dialog; the button labelled 确定 dismisses it and
     * then calls deleteWeibo with the same position.
     */
    public final void showDeleteDialog(final int position) {
        new NormalDialog.NormalDialogBuilder(activity).setMessage("确定删除此任务吗?")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Guards the dismiss call in case the dialog reference passed to the
                        // callback is null.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The row is removed locally only after the server confirms the deletion.
                deleteWeibo(position);
            }
        }).create().show();
    }
}
