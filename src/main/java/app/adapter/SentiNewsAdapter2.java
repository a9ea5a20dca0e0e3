/*
 * Binds monitored news items into rows of a pinned-section list and routes each row's actions.
 * getView reuses a ViewHolder, then picks one of two layouts: a comment layout when the item has a
 * comment object, or a default article layout otherwise. Inside each layout it branches on whether
 * the origin type is "wb", on simple mode and on the item's read state. Tapping a row stores the
 * whole list on the application singleton and opens the detail screen with the row's position,
 * page limit and filter string. The operate button opens an options popup, and handleOperation
 * turns the chosen numeric id into an event, a screen, a clipboard copy, a reply lookup or a
 * share. The simple, fontSize, warnCondition, maxPage, fromView and listener fields are read at
 * bind or tap time, so changing them affects the next getView call or tap.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.database.TextHelper;
import listener.OnConditionChangeListener;
import app.network.ApiClient2;
import app.network.ApiConfig;
import app.network.ResponseSubscriber;
import app.network.RxSchedulers;
import com.lxj.xpopup.XPopup;
import api.workbench.WorkbenchApi;

import com.handmark.pulltorefresh.library.PinnedSectionListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xd.publicopinion.R;
import com.jaltero.app.YqtApplication;
import com.jaltero.bean.NewsOptItem;
import com.jaltero.dialog.MonitorNewsOptPopupDialog;
import com.jaltero.dialog.ShowImagesDialog;
import com.jaltero.manager.CommonManager;
import com.jaltero.net.response.CommonResponse;
import com.jaltero.pojo.NewsImage;
import com.jaltero.pojo.RvItem;
import com.jaltero.pojo.SentiNews;
import com.jaltero.pojo.UMediaDetail;
import com.jaltero.pojo.event.EventMsg;
import com.jaltero.utils.DimenUtil;
import com.jaltero.utils.ToastUtils;
import com.jaltero.utils.Utils;
import com.jaltero.widget.InterruptBlankGridView;
import com.jaltero.yq.activity.AddWorkbenchesActivity;
import com.jaltero.yq.activity.DetailWarnActivity;
import com.jaltero.yq.activity.SimpleWebActivity;
import com.jaltero.yq.activity.WebViewActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

/**
 * Rows are SentiNews items from the base list adapter. The pinned-section interface lets the list
 * ask which view types stay fixed at the top while scrolling.
 */
public class SentiNewsAdapter2 extends BaseListAdapter<SentiNews> implements PinnedSectionListView.PinnedSectionListAdapter{

    /**
     * Host used for inflation, resources, dialogs and launching screens. The reply option casts it
     * to FragmentActivity, so that option needs a FragmentActivity host.
     */
    public Activity activity;
    /**
     * Passed to the detail screen under "maxpage" when a row is tapped. It is not read anywhere
     * else in this class.
     */
    public int maxPage;
    /**
     * Optional. When set, it is notified before the detail screen opens on a row tap.
     */
    public OnConditionChangeListener listener;
    public ArrayList<RvItem> list = new ArrayList<>();
    /**
     * When true, rows hide the avatar, the verified icon and most image views, article summaries
     * are capped at three lines, and the flag is passed to Utils.setSimple for five text views.
     */
    public boolean simple = false;
    /**
     * Filter string passed to the detail screen under "warnCondition". It starts as an empty
     * string, not null.
     */
    public String warnCondition = "";

    public int getMaxPage() {
        return maxPage;
    }

    public boolean isSimple() {
        return simple;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public void setListener(OnConditionChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Values 0 to 3 select the size sets applied at the end of getView. Any other value keeps the
     * sizes set earlier in binding.
     */
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setSimple(boolean simple) {
        this.simple = simple;
    }

    public void setWarnCondition(String warnCondition) {
        this.warnCondition = warnCondition;
    }

    /**
     * Index of the text-size set. Both constructors seed it from the stored setting.
     */
    public int fontSize;

    public SentiNewsAdapter2(Activity activity) {
        this.activity = activity;
        // Integer.parseInt throws NumberFormatException when the stored setting is not a plain
        // integer, so construction fails in that case.
        this.fontSize = Integer.parseInt(CommonManager.getTextSizeProcess());
    }


    /**
     * Tag of the calling screen. It goes to the detail screen and into every EventBus message from
     * the options menu, and it stays null when the one-argument constructor is used.
     */
    public String fromView;

    public SentiNewsAdapter2(Activity activity,String fromView) {
        this.activity = activity;
        this.fromView=fromView;
        // Same seeding as the other constructor, with the same parse requirement on the stored
        // size setting.
        this.fontSize = Integer.parseInt(CommonManager.getTextSizeProcess());
    }

    /**
     * Every row reports type 0, so all rows share one recycled layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two types are declared so the pinned-section list can tell the pinned type 1 apart from
        // the ordinary type 0.
        return 2;
    }

    @Override
    public boolean isItemViewTypePinned(int viewType) {
        // Only view type 1 stays pinned as a section header.
        return viewType == 1;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Binding runs in a fixed order: row click, simple-mode visibility, then the comment or
        // default branch, and finally info, keyword, author, verified icon, menu button and font
        // size. Rows are recycled, so each branch sets visibility and colors both ways instead of
        // relying on the XML defaults.
        final ViewHolder holder ;
        if(convertView != null){
            holder = (ViewHolder) convertView.getTag();
        }else {
            // The row is inflated with no parent, so the root's XML layout parameters are not
            // resolved against the list. The holder is stored as the tag, so later calls skip the
            // findViewById lookups.
            convertView = LayoutInflater.from(activity).inflate(R.layout.list_new_senti, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // With an empty list, the inflated row is returned without any binding.
        if(CommonManager.isListNotEmpty(getList())){

            // Held as final so the click and menu listeners act on this item, not on whatever a
            // recycled row shows later.
            final SentiNews news = getList().get(position);


            // The listener is set again on every bind so a recycled row opens its current
            // position.
            holder.view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onConditionChanged();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("view", "");

                    //直接放对象
                    YqtApplication.getInstance.setWarnhomelist(getList());
                    // The full list goes through the application singleton rather than the bundle.
                    // The detail screen only receives an index, and that index refers to the
                    // stored list.
                    bundle.putInt("position", position);
                    bundle.putString("warnCondition", warnCondition);
                    bundle.putInt("maxpage", maxPage);
                    bundle.putString("fromView", fromView);

                    // The launch is described as a key map of context, target class, extras bundle
                    // and enter animation, which is passed to
                    // CommonManager.startActivityWithParams.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("context", activity);
                    params.put("activityClass", DetailWarnActivity.class);
                    params.put("intentBundle", bundle);
                    params.put("animIn", R.anim.push_left_in);
                    CommonManager.startActivityWithParams(params);
                }
            });

            // The default container is shown on every bind. The branches below toggle the
            // sub-views inside it.
            holder.defaultLayout.setVisibility(View.VISIBLE);
            //处理简单粗暴
            Utils.setSimple(holder.forwardContent, this.simple);
            // The five text views get the simple flag first. The branches below then adjust their
            // visibility, colors and sizes.
            Utils.setSimple(holder.contentView, this.simple);
            Utils.setSimple(holder.forwardText, this.simple);
            Utils.setSimple(holder.content, this.simple);
            Utils.setSimple(holder.title, this.simple);

            // Baseline visibility for the image views. Later branches override it, for example by
            // hiding picView in the comment layout or hiding a grid when it has no URLs.
            if(this.simple){
                holder.picView.setVisibility(View.GONE);
                holder.gridPic.setVisibility(View.GONE);
                holder.avatarView.setVisibility(View.GONE);
                holder.verifiedIcon.setVisibility(View.GONE);
                holder.forwardPic.setVisibility(View.GONE);
            }else{
                holder.picView.setVisibility(View.VISIBLE);
                holder.gridPic.setVisibility(View.VISIBLE);
                holder.avatarView.setVisibility(View.VISIBLE);
                holder.verifiedIcon.setVisibility(View.VISIBLE);
                holder.forwardPic.setVisibility(View.VISIBLE);
            }

            // A comment object selects the comment layout. It shows the forward header, the
            // original content and the forward block, and hides the title, the plain forward text
            // and the single picture.
            if(news.getCommentPojo()!=null){


                holder.forwardHeadLayout.setVisibility(View.VISIBLE);
                holder.forwardContent.setVisibility(View.VISIBLE);
                holder.contentView.setVisibility(View.VISIBLE);
                holder.forwardLayout.setVisibility(View.VISIBLE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                // Uses 10dp top padding. The default branch sets 5dp, so a recycled row never
                // keeps the other branch's padding.
                holder.content.setPadding(0, DimenUtil.dp2px(activity,10),0,0);
                holder.forwardText.setVisibility(View.GONE);
                holder.forwardPic.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.GONE);
                holder.picView.setVisibility(View.GONE);
                //处理新微博九图
                List<String> urls = new ArrayList<>();
                // Small URLs fill the grid cells and big URLs go to the full-screen viewer. Both
                // come from the big-image list in the same order, so a cell's index picks its
                // matching big image. For example, three images give three cells, and tapping the
                // second opens the viewer at index 1.
                final ArrayList<String> BigUrls = new ArrayList<>();
                List<NewsImage> newsImages = news.getNewsbigImages();
                if(CommonManager.isListNotEmpty(newsImages)){
                    for (int i = 0; i < newsImages.size(); i++){
                        urls.add(newsImages.get(i).getSmallUrl());
                        BigUrls.add(newsImages.get(i).getUrl());
                    }
                }
                //九图end

                //转发的内容 可能是以图片呈现
                if(urls.size() > 0){

                    // In this layout, whether the forward grid shows depends only on whether big
                    // images exist.
                    holder.forwardPic.setVisibility(View.VISIBLE);
                    ImageAdapter imageAdapter=null;
                    imageAdapter = new ImageAdapter(activity,urls);
                    holder.forwardPic.setAdapter(imageAdapter);
                    holder.forwardPic.setVisibility(View.VISIBLE);
                    // The callback's position is the tapped cell index, which hides the row
                    // position captured above.
                    holder.forwardPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            ShowImagesDialog imagesDialog=null;
                            imagesDialog =new ShowImagesDialog(activity, BigUrls, position);
                            imagesDialog.show();

                        }
                    });
                    // Returns false for touches on blank grid space, so this callback does not
                    // consume them.
                    holder.forwardPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                        @Override
                        public boolean onBlankTouch(int m) {
                            return false;
                        }
                    });
                } else {
                    holder.forwardPic.setVisibility(View.GONE);
                }

                //处理微博九图new
                if (simple) {
                    holder.gridPic.setVisibility(View.GONE);
                } else{
                    // The main grid is built from the small-image list, and its viewer receives
                    // those same small URLs, not large ones.
                    if(news.getNewsSmallImages()!=null && news.getNewsSmallImages().size() > 0){
                        holder.gridPic.setVisibility(View.VISIBLE);
                        final ArrayList<String> BmasUrls = new ArrayList<>();

                        for (int i = 0; i < news.getNewsSmallImages().size(); i++) {
                            BmasUrls.add(news.getNewsSmallImages().get(i).getSmallUrl());
                        }
                        ImageAdapter bmadapter = null;
                        bmadapter = new ImageAdapter(activity, BmasUrls);
                        holder.gridPic.setAdapter(bmadapter);
                        holder.gridPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowImagesDialog imagesDialog = null;
                                imagesDialog = new ShowImagesDialog(activity, BmasUrls, position);
                                imagesDialog.show();

                            }
                        });
                        // Same blank-touch handling as the forward grid: blank touches are not
                        // consumed here.
                        holder.gridPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                            @Override
                            public boolean onBlankTouch(int m) {
                                return false;
                            }
                        });
                    } else {
                        holder.gridPic.setVisibility(View.GONE);
                    }
                }

                //是否已读
                if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {

                    // A row counts as read when its index id is in the local string cache or its
                    // read flag equals 1. Read rows switch to lighter greys and show the read
                    // icon.
                    holder.forwardContent.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                    holder.contentView.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    holder.commentName.setTextColor(activity.getResources().getColor(R.color.color_999999));
                    holder.readIcon.setVisibility(View.VISIBLE);
                }else{
                    holder.forwardContent.setTextColor(activity.getResources().getColor(R.color.color_666666));
                    holder.contentView.setTextColor(activity.getResources().getColor(R.color.color_666666));
                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    holder.commentName.setTextColor(activity.getResources().getColor(R.color.color_333333));
                    holder.readIcon.setVisibility(View.GONE);
                }

                // The author name and the avatar are each hidden when their value is empty, and
                // both are hidden when the author object is null.
                if (news.getContentAuthor() != null) {

                    if (!TextUtils.isEmpty(news.getContentAuthor().getName())) {
                        holder.commentName.setText(Utils.checkEmpty(news.getContentAuthor().getName()));
                        holder.commentName.setVisibility(View.VISIBLE);
                    } else {
                        holder.commentName.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(news.getContentAuthor().getProfile_image_url())) {
                        Utils.setDefHeadIcon(activity,holder.avatar,news.getOriginType(),news.getContentAuthor().getProfile_image_url());//头像

                        holder.avatar.setVisibility(View.VISIBLE);
                    }else{
                        holder.avatar.setVisibility(View.GONE);
                    }
                }else{
                    holder.commentName.setVisibility(View.GONE);
                    holder.avatar.setVisibility(View.GONE);
                }
                // The published time shows only when both the content object and its timestamp are
                // non-null. It is formatted as month-day hour:minute.
                if(news.getContentPojo()!=null){
                    if(news.getContentPojo().getPublished()!=null){

                                holder.published.setVisibility(View.VISIBLE);
                                holder.published.setText(Utils.getDateStringToLong(news.getContentPojo().getPublished(),"MM-dd HH:mm"));

                    }else{

                        holder.published.setVisibility(View.GONE);

                    }
                }else{
                    holder.published.setVisibility(View.GONE);

                }

                //content 转发评论

                if(!TextUtils.isEmpty(news.getCommentPojo().getCommentContent())) {
                    // The comment text is rendered by Utils.setCommentSensitive together with the
                    // item's customFlag1.
                    holder.content.setVisibility(View.VISIBLE);
                    Utils.setCommentSensitive(activity,holder.content,news.getCommentPojo().getCommentContent() ,news.getCustomFlag1(),false);
                }else{
                    holder.content.setVisibility(View.GONE);
                }

                //forwardcontent 原文标题
                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    // For "wb" items, the upper text shows the forwarded original through
                    // Utils.setCommentOrigin. For other origins, it shows the content body as
                    // HTML. Both paths set 16sp, which the final font-size switch replaces when
                    // fontSize is 0 to 3.
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);

                    if(news.getForwardContentPojo()!=null && !TextUtils.isEmpty(news.getForwardContentPojo().getForwardContent())){
                        holder.forwardContent.setVisibility(View.VISIBLE);
                        Utils.setCommentOrigin(activity,holder.forwardContent,news.getForwardContentPojo().getForwardContent());
                    }else{
                        holder.forwardContent.setVisibility(View.GONE);
                    }
                } else {//如果不是微博的情况
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    if(news.getContentPojo()!=null && !TextUtils.isEmpty(news.getContentPojo().getContent())){
                        holder.forwardContent.setVisibility(View.VISIBLE);
                        Utils.setOnlyLoadHtml(activity,holder.forwardContent,news.getContentPojo().getContent());
                    }else{
                        holder.forwardContent.setVisibility(View.GONE);
                    }
                }

                //content

                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    // The lower content view is used only for "wb" items. Other origins keep it
                    // hidden because their content body already fills the upper text.
                    if(news.getContentPojo()!=null){

                        if(!TextUtils.isEmpty(news.getContentPojo().getContent())){
                            holder.contentView.setVisibility(View.VISIBLE);

                            Utils.setOnlyLoadHtml(activity,holder.contentView,news.getContentPojo().getContent());
                        }else{
                            holder.contentView.setVisibility(View.GONE);
                        }

                    }else{
                        holder.contentView.setVisibility(View.GONE);
                    }
                } else {//如果不是微博的情况
                    holder.contentView.setVisibility(View.GONE);
                }
            }else{
                //缺省设置
                holder.forwardLayout.setVisibility(View.GONE);
                // Default layout: the comment-only views are hidden, and the title, forward text
                // and content get their default colors, padding and bold title back. This undoes
                // what a recycled comment row set.
                holder.forwardHeadLayout.setVisibility(View.GONE);
                holder.forwardContent.setVisibility(View.GONE);
                holder.contentView.setVisibility(View.GONE);
                holder.forwardText.setVisibility(View.VISIBLE);
                holder.forwardPic.setVisibility(View.VISIBLE);
                holder.title.setVisibility(View.VISIBLE);
                holder.content.setTextColor(activity.getResources().getColor(R.color.wj_gray9));
                holder.title.setTextColor(activity.getResources().getColor(R.color.black));
                holder.content.setPadding(0, DimenUtil.dp2px(activity,5),0,0);
                // Fake bold makes the paint draw the title heavier without switching to a bold
                // typeface.
                holder.title.getPaint().setFakeBoldText(true);
                //处理是否是可转发的微博数据
                if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    // For "wb" items, the title is hidden and the summary becomes the main text
                    // with 10dp padding. An empty summary hides the content view and restores 5dp.
                    holder.title.setVisibility(View.GONE);
                    if (CommonManager.isNotEmpty((news.getSummary()))) {
                        holder.content.setVisibility(View.VISIBLE);
                        holder.content.setPadding(0, DimenUtil.dp2px(activity,10),0,0);
                        holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));

                        holder.content.setText(TextHelper.toSpanned(news.getSummary()));
                    } else {
                        holder.content.setPadding(0, DimenUtil.dp2px(activity,5),0,0);
                        holder.content.setVisibility(View.GONE);
                    }
                    // setTextSize without a unit uses sp, so this is 16sp until the final
                    // font-size switch replaces it.
                    holder.content.setTextSize(16);
                    // Same read test as the comment layout, but here only the content color and
                    // the read icon change.
                    if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                        holder.content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        holder.readIcon.setVisibility(View.VISIBLE);
                    }
                    else{
                        holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                        holder.readIcon.setVisibility(View.GONE);
                    }


                } else {
                    //处理文章的摘要节数 摘要正文
                    if (simple) {
                        // Simple mode caps the summary at three lines with an end ellipsis.
                        // Otherwise the limit is raised to 1000 lines, which lifts a cap left
                        // behind by a recycled simple-mode row.
                        holder.content.setMaxLines(3);
                        holder.content.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        holder.content.setMaxLines(1000);
                    }

                    if (CommonManager.isNotEmpty(news.getTitle())) {

                        holder.title.setVisibility(View.VISIBLE);
                        holder.title.setTextColor(activity.getResources().getColor(R.color.color_333333));

                        holder.title.setText(TextHelper.toSpanned(news.getTitle()));

                    } else {
                        holder.title.setVisibility(View.GONE);
                    }

                    if (CommonManager.isNotEmpty(news.getSummary())) {
                        // Padding depends on the title visibility decided just above: 10dp when
                        // the title is hidden, 5dp when a title sits above.
                        if(holder.title.getVisibility()==View.GONE){
                            holder.content.setPadding(0, DimenUtil.dp2px(activity,10),0,0);
                        }else{
                            holder.content.setPadding(0, DimenUtil.dp2px(activity,5),0,0);
                        }
                        holder.content.setVisibility(View.VISIBLE);

                        holder.content.setText(TextHelper.toSpanned(news.getSummary()));
                    } else {
                        holder.content.setVisibility(View.GONE);
                    }
                    holder.content.setTextSize(16);
                    // A read article greys both the summary and the title. An unread row keeps the
                    // colors set earlier in this branch and only hides the read icon.
                    if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {

                        holder.content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                        holder.title.setTextColor(activity.getResources().getColor(R.color.color_999999));
                        holder.readIcon.setVisibility(View.VISIBLE);
                    }
                    else{
                        holder.readIcon.setVisibility(View.GONE);
                    }
                }


                //九图
                //处理新微博九图
                List<String> urls = new ArrayList<>();
                // Here grid cells use the small images and the viewer uses the big ones, both
                // taken from the small-image list.
                final ArrayList<String> BigUrls = new ArrayList<>();
                List<NewsImage> newsImages = news.getNewsSmallImages();
                if(CommonManager.isListNotEmpty(newsImages)){
                    for (int i = 0; i < newsImages.size(); i++){
                        urls.add(newsImages.get(i).getSmallUrl());
                        BigUrls.add(newsImages.get(i).getUrl());
                    }
                }
                // Simple mode hides both image views. Otherwise, non-"wb" items show only the
                // first small image in the single picture view, and "wb" items show every small
                // image in the grid. With three URLs, a non-"wb" row loads urls.get(0), while a
                // "wb" row gets three grid cells.
                if (this.simple) {
                    holder.picView.setVisibility(View.GONE);
                    holder.gridPic.setVisibility(View.GONE);
                } else if(urls.size() > 0){
                    if (!CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                    holder.picView.setVisibility(View.VISIBLE);
                    holder.gridPic.setVisibility(View.GONE);

                    // Images are cached in memory and on disk and follow EXIF orientation. They
                    // decode as RGB_565 at two bytes per pixel and show the default placeholder
                    // while loading, for an empty URI and on failure.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .cacheInMemory(true)//使用内存缓存。
                            .cacheOnDisk(true)//使用磁盘缓存
                            .considerExifParams(true)
                            .showImageOnLoading(R.drawable.default_content_img)//设置等待时候的显示的的图片
                            .showImageForEmptyUri(R.drawable.default_content_img)//设置当uri为空的是，显示的图片
                            .showImageOnFail(R.drawable.default_content_img)//设置上载失败的是显示的图片，也包括在decode中畸变
                            .bitmapConfig(Bitmap.Config.RGB_565)
                            .build();

                    ImageLoader.getInstance().displayImage(urls.get(0), holder.picView,options);//中间展示的图片

                    }else {
                        holder.picView.setVisibility(View.GONE);
                        holder.gridPic.setVisibility(View.VISIBLE);
                        ImageAdapter imageAdapter=null;
                        imageAdapter = new ImageAdapter(activity,urls);
                        holder.gridPic.setAdapter(imageAdapter);
                        holder.gridPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowImagesDialog imagesDialog=null;
                                imagesDialog =new ShowImagesDialog(activity, BigUrls,position);
                                imagesDialog.show();


                            }
                        });
                        holder.gridPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                            @Override
                            public boolean onBlankTouch(int m) {
                                return false;
                            }
                        });

                    }


                } else {
                    // Clearing the adapter stops a recycled row from keeping the previous item's
                    // images.
                    holder.picView.setVisibility(View.GONE);

                    holder.gridPic.setVisibility(View.GONE);
                    holder.gridPic.setAdapter(null);

                }

                //forwardPic

                List<String> Demurls = new ArrayList<>();
                // The forward grid below uses the big-image list, split into small URLs for the
                // cells and full URLs for the viewer.
                final ArrayList<String> DemBigUrls = new ArrayList<>();
                List<NewsImage> DemImages = news.getNewsbigImages();
                if(CommonManager.isListNotEmpty(DemImages)){
                    for (int i = 0; i < DemImages.size(); i++){
                        Demurls.add(DemImages.get(i).getSmallUrl());
                        DemBigUrls.add(DemImages.get(i).getUrl());
                    }
                }
                //九图end




                //处理是否有转发者
                if (CommonManager.isNotEmpty(news.getForwarderContent())) {
                    // The forward block shows only when forwarder text exists.
                    holder.forwardLayout.setVisibility(View.VISIBLE);


                    //forwarderContent 转发词
                    if (CommonManager.isNotEmpty(news.getForwarderContent())) {
                        // Read-state colors for the forward text apply only to "wb" items. Other
                        // origins keep the view's current color.
                        if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {

                            if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                holder.forwardText.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                holder.readIcon.setVisibility(View.VISIBLE);
                            }else{
                                holder.forwardText.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                holder.readIcon.setVisibility(View.GONE);
                            }
                        }
                        holder.forwardText.setText(TextHelper.toSpanned(news.getForwarderContent()));
                        holder.forwardText.setVisibility(View.VISIBLE);
                    } else {
                        holder.forwardText.setVisibility(View.GONE);
                    }



                    // Simple mode hides the forward grid even when big images exist.
                    if (this.simple) {
                        holder.forwardPic.setVisibility(View.GONE);

                    } else if(Demurls.size() > 0){
                        holder.forwardPic.setVisibility(View.VISIBLE);
                        ImageAdapter imageAdapter=null;
                        imageAdapter = new ImageAdapter(activity,Demurls);
                        holder.forwardPic.setAdapter(imageAdapter);
                        holder.forwardPic.setVisibility(View.VISIBLE);
                        holder.forwardPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                ShowImagesDialog imagesDialog=null;
                                imagesDialog =new ShowImagesDialog(activity, DemBigUrls, position);
                                imagesDialog.show();

                            }
                        });
                        holder.forwardPic.setOnTouchBlankPositionListener(new InterruptBlankGridView.BlankTouchListener() {
                            @Override
                            public boolean onBlankTouch(int m) {
                                return false;
                            }
                        });
                    } else {
                        holder.forwardPic.setVisibility(View.GONE);
                    }




                } else {
                    // With no forwarder text, the whole forward block is hidden, including its
                    // grid.
                    holder.forwardLayout.setVisibility(View.GONE);
                }
                // customFlag1 is unboxed only after the null check, which avoids a
                // NullPointerException in the == comparison. Flag 2 re-renders through
                // Utils.setHtmlSrc, flag 5 through Utils.setHtmlNeutralSrc, and any other value
                // sets plain spanned text again. Each case rewrites the title when it is visible,
                // otherwise the content when that is visible.
                if (news.getCustomFlag1()!=null && news.getCustomFlag1() == 2) {
                    // The visibility tested here was set by the branches above, so this block must
                    // stay after them.
                    if (holder.title.getVisibility() == View.VISIBLE) {
                        Utils.setHtmlSrc(activity, holder.title, news.getTitle(),false);
                    } else if (holder.content.getVisibility() == View.VISIBLE) {
                        if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                Utils.setHtmlSrc(activity, holder.content, news.getSummary(),false);
                                // Re-rendering replaces the text, so the read colors are applied
                                // again. For "wb" summaries, read is 999999 and unread is 333333.
                                if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                    holder.readIcon.setVisibility(View.VISIBLE);
                                }else{
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                    holder.readIcon.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                // Non-"wb" summaries use b2b2b2 when read and 666666 when unread.
                                Utils.setHtmlSrc(activity, holder.content, news.getSummary(),false);
                                if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    holder.readIcon.setVisibility(View.VISIBLE);
                                }else{
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    holder.readIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }else if (news.getCustomFlag1()!=null && news.getCustomFlag1() == 5) {
                    if (holder.title.getVisibility() == View.VISIBLE) {
                        // Same structure as flag 2, but using the neutral HTML helper for both
                        // title and summary.
                        Utils.setHtmlNeutralSrc(activity, holder.title, news.getTitle(),false);
                    } else if (holder.content.getVisibility() == View.VISIBLE) {
                        if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                Utils.setHtmlNeutralSrc(activity, holder.content, news.getSummary(),false);
                                if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                    holder.readIcon.setVisibility(View.VISIBLE);
                                }else{
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                    holder.readIcon.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                Utils.setHtmlNeutralSrc(activity, holder.content, news.getSummary(),false);
                                if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                    holder.readIcon.setVisibility(View.VISIBLE);
                                }else{
                                    holder.content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                    holder.readIcon.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {
                    // 根据是否有标题决定是否显示
                    if (holder.title.getVisibility() == View.VISIBLE) {
                        // With no recognised flag, the title is set again from the raw title text.
                        holder.title.setText(TextHelper.toSpanned(news.getTitle()));
                    } else if (holder.content.getVisibility() == View.VISIBLE) {
                        if (CommonManager.isEqualNonEmpty("wb", news.getOriginType())) {
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                holder.content.setText(TextHelper.toSpanned(news.getSummary()));
                            }
                            // Read colors are applied here even when the summary is empty.
                            if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                holder.content.setTextColor(activity.getResources().getColor(R.color.color_999999));
                                holder.readIcon.setVisibility(View.VISIBLE);
                            }else{
                                holder.content.setTextColor(activity.getResources().getColor(R.color.color_333333));
                                holder.readIcon.setVisibility(View.GONE);
                            }
                        }else{
                            if (CommonManager.isNotEmpty(news.getSummary())) {
                                holder.content.setText(TextHelper.toSpanned(news.getSummary()));
                            }
                            if ((CommonManager.isCachedString(news.getIndexId())) || (Integer.valueOf(Utils.checkEmptyInt(news.getReadIdentifies())) == 1)) {
                                holder.content.setTextColor(activity.getResources().getColor(R.color.color_b2b2b2));
                                holder.readIcon.setVisibility(View.VISIBLE);
                            }else{
                                holder.content.setTextColor(activity.getResources().getColor(R.color.color_666666));
                                holder.readIcon.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }


            // The appended info line is hidden when its text is empty.
            if (!TextUtils.isEmpty(news.getAppendStrInfo())) {
                holder.info.setText(Utils.checkEmpty(news.getAppendStrInfo()));
                holder.info.setVisibility(View.VISIBLE);
            } else {
                holder.info.setVisibility(View.GONE);
            }


            if(CommonManager.isNotEmpty(news.getKeyword())){
                holder.keyword.setVisibility(View.VISIBLE);
                // The label and the keyword get different font colors in one HTML string, which
                // Html.fromHtml turns into spans.
                String contentHtml = "<font color = '#ff808080'>" + "涉及词：" + "</font>" + "<font color = '#F57676'>" + Utils.checkEmpty(news.getKeyword()) + "</font>";
                holder.keyword.setText(Html.fromHtml(contentHtml));
            }else{
                holder.keyword.setVisibility(View.GONE);
            }
            // Author text and avatar image are set for every row. Simple mode only hides the
            // avatar view.
            holder.author.setText(TextHelper.toSpanned(news.getOrigin()));
            Utils.setDefHeadIcon(activity,holder.avatarView,news.getOriginType(), news.getProfileImageUrl());//头像


            //处理认证标识
            if((news.getVerifiedType()!=null)){
                switch (news.getVerifiedType()){
                    case 1:
                        holder.verifiedIcon.setVisibility(View.VISIBLE);
                        holder.verifiedIcon.setImageResource(R.drawable.icon_verified_blue_v);
                        break;
                    case 2:
                        holder.verifiedIcon.setVisibility(View.VISIBLE);
                        holder.verifiedIcon.setImageResource(R.drawable.icon_verified_orange_v);
                        break;
                    case 3:
                        holder.verifiedIcon.setVisibility(View.VISIBLE);
                        holder.verifiedIcon.setImageResource(R.drawable.icon_verified_daren);
                        break;
                    case 4:
                        holder.verifiedIcon.setVisibility(View.GONE);
                        break;
                    case 5:
                        holder.verifiedIcon.setVisibility(View.VISIBLE);
                        holder.verifiedIcon.setImageResource(R.drawable.icon_verified_gold);
                        break;
                    default:
                        holder.verifiedIcon.setVisibility(View.GONE);
                        break;

                }
            }else{
                holder.verifiedIcon.setVisibility(View.GONE);
            }

            // The operate view gets an icon-font string through Utils.setTypeface, and tapping it
            // opens the options popup for this row's item.
            Utils.setTypeface(activity,holder.operate,"\ue6d5",null);
            holder.operate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showOptionsDialog(news);
                }
            });

            // Runs last so the chosen size set overrides the 16sp and other sizes set above.
            // getDimension already returns pixels for the device density, so COMPLEX_UNIT_PX
            // applies them without scaling again. For fontSize 2, the title, content and three
            // forward views take the list_big_* dimensions, and values outside 0 to 3 keep the
            // earlier sizes.
            switch (fontSize) {
                case 0:
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_small_title));
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_small_content));
                    holder.forwardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_small_forward_content));
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_small_forward_content));
                    holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_small_forward_content));
                    break;
                case 1:
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_normal_title));
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_normal_content));
                    holder.forwardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                    holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_normal_forward_content));
                    break;
                case 2:
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_big_title));
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_big_content));
                    holder.forwardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_big_forward_content));
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_big_forward_content));
                    holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_big_forward_content));
                    break;
                case 3:
                    holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_super_big_title));
                    holder.content.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_super_big_content));
                    holder.forwardText.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
                    holder.forwardContent.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
                    holder.contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX,activity.getResources().getDimension(R.dimen.list_super_big_forward_content));
                    break;
                default:
                    break;
            }
        }

        return convertView;
    }

    /**
     * 显示选项对话框
     */
    public final void showOptionsDialog(final SentiNews mItem) {
        // Each option's first argument is the id that handleOperation switches on, so a new option
        // needs a matching case there. Eight entries are always added, in display order.
        ArrayList<NewsOptItem> items = new ArrayList<>();


        items.add(new NewsOptItem(10,
                "\ue704", "查看原文", "", false));

        items.add(new NewsOptItem(12,
                "\ue701", "拷贝地址", "", false));

        items.add(new NewsOptItem(13,
                "\ue707", "一键复制", "", false));

        items.add(new NewsOptItem(133,
                "\ue928", "微信一键上报", "", false));

        items.add(new NewsOptItem(11,
                "\ue6fe", "分享", "", false));

        items.add(new NewsOptItem(4,
                "\ue675", "加入收藏", "", false));

        items.add(new NewsOptItem(5,
                    "\ue6fd", "加入素材库", "", false));


            items.add(new NewsOptItem(15,
                    "\ue709", "加入工作台", "", false));


            // Reply is added only when the item allows replies and Utils.isHasReply() also returns
            // true.
            if (Utils.checkEmptyInt(mItem.getIsAllowReply())==1&& Utils.isHasReply()) {

                items.add(new NewsOptItem(7,
                        "\ue700", "回复", "", false));
            }

        // asCustom returns the base popup type, hence the cast. The dialog receives customFlag1
        // along with the items.
        MonitorNewsOptPopupDialog dialog = (MonitorNewsOptPopupDialog) new XPopup.Builder(activity).asCustom(
                new MonitorNewsOptPopupDialog(activity, false,
                        items, mItem.getCustomFlag1()));
        // The chosen id reaches handleOperation with this item, and the lambda returns the Unit
        // result that the Kotlin-typed listener expects.
        dialog.setConfirmListener(t -> handleOperation(mItem, t));
        dialog.show();
    }

    /**
     * 处理选项
     *
     * @param item
     * @param operation
     */
    private Unit handleOperation(SentiNews item,
                                 Integer operation) {
        // Switching on the boxed Integer unboxes it, so a null id would throw. Favorite, material
        // and share only post EventBus messages carrying the item and fromView, and subscribers
        // elsewhere do the actual work.
        switch (operation)
        {
            case 4:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_add_favorite", item,fromView));
                break;

            case 5:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_add_material", item,fromView));
                break;
            case 15:
                // The workbench option opens the add screen with the title and summary converted
                // from HTML to plain text, plus publish time, link and video URL.
                Map<String, Object> mParams = new HashMap<>();
                mParams.put("context",activity);

                Bundle bundle = new Bundle();
                mParams.put("activityClass", AddWorkbenchesActivity.class);

                bundle.putString("title",CommonManager.htmlToText(item.getTitle()));
                bundle.putString("content",CommonManager.htmlToText(item.getSummary()));
                // The website name is the origin text before the first colon. For example,
                // "Site:Channel" gives "Site", and an origin without a colon is used whole.
                // A missing origin counts as empty.
                bundle.putString("captureWebsiteName",Utils.checkEmpty(item.getOrigin()).split(":")[0]);
                bundle.putString("publishTime",item.getPublishTime());
                bundle.putString("wapLink",item.getWapLink());
                bundle.putString("videoUrl",item.getVideoUrl());

                mParams.put("intentBundle", bundle);

                CommonManager.startActivityWithParams(mParams);
                break;

            case 10:
                // 查看原文
                SimpleWebActivity.Companion.start(activity,"原文",Utils.checkEmpty(item.getWapLink()),true);
                break;

            case 7:
                // 通过铀媒账号获取回复页面
                if (YqtApplication.getInstance.getUmeiUser() == null) {
                    // Without a bound account, a toast is shown and no request is made.
                    ToastUtils.showText("未绑定铀媒账号");
                    return null;
                }
                // The detail holds the keyword id and the URL-encoded highlight. It is sent as
                // JSON together with the account, the item's index id and the fixed "1".
                UMediaDetail detail = new UMediaDetail();
                detail.setKeywordId(Utils.checkEmpty(item.getKeywordId()));
                // The one-argument URLEncoder.encode uses the platform default charset.
                detail.setReferenceKeyword(URLEncoder.encode(Utils.checkEmpty(item.getHighLight())));
                // ioToMain runs the request off the main thread and delivers callbacks on it, so
                // onSuccess can start the web view. The subscriber receives the host cast to
                // FragmentActivity, which throws ClassCastException for other host types.
                ApiClient2.getInstance().create(WorkbenchApi.class)
                        .getUMeiReplyDetail(YqtApplication.getInstance.getUmeiUser().getUmeiAccount(), String.valueOf(Utils.checkEmpty(item.getIndexId())), Utils.beanToJson(detail), "1", ApiConfig.DefaultOptions.get())
                        .compose(RxSchedulers.ioToMain())
                        .subscribe(new ResponseSubscriber<CommonResponse>((FragmentActivity) activity) {
                            @Override
                            public void onSuccess(CommonResponse result) {
                                // Nothing opens when the response has no data or its URL is empty.
                                if(result.getUmData()!=null&&!TextUtils.isEmpty(result.getUmData().getUrl())){
                                    WebViewActivity.Companion.startWebView(activity,"", result.getUmData().getUrl(),false);
                                }
                            }

                            @Override
                            public void onFailure(CommonResponse result) {
                                // Failures and errors are left to the base subscriber's handling.
                                super.onFailure(result);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;

            case 11:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMsg("warn_list_oper_share", item,fromView));
                break;

            case 12:
                // Copy link copies the item's mobile link, while copy content copies its prepared
                // copy text.
                CommonManager.copyToClipboard(item.getWapLink());
                ToastUtils.showText("链接已复制到剪贴板");
                break;

            case 13:
                CommonManager.copyToClipboard(item.getCopyContent());
                ToastUtils.showText("内容已复制到剪贴板");
                break;
            case 133:
                // Sharing needs non-empty copy text and an installed client for the
                // SHARE_MEDIA.WEIXIN platform. If either is absent, a toast is shown instead.
                if(CommonManager.isNotEmpty(item.getCopyContent())){
                    if(Utils.isWXInstall(activity)){
                        new ShareAction(activity)
                             .withText(item.getCopyContent())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                             .share();
                    }
                    else{
                        ToastUtils.showText("未安装微信客户端");
                    }
                }else {
                    ToastUtils.showText("一键复制内容为空，无法分享");
                }
                break;

            // Unknown ids are ignored.
            default:
                break;
        }
        // Every path returns null as the Unit result.
        return null;
    }

    /**
     * Caches the row's sub-views once per inflated row. The ids come from several R classes as
     * written. If an id is absent from the inflated layout, findViewById returns null and the
     * first bind that touches that field throws.
     */
    public final class ViewHolder {
        public View view;
        public LinearLayout forwardHeadLayout;
        public TextView forwardContent;
        public TextView published;
        public TextView contentView;
        public ImageView avatar;
        public TextView commentName;
        public LinearLayout defaultLayout;
        public TextView keyword;
        public TextView content;
        public TextView title;
        public ImageView readIcon;
        public ImageView picView;
        public InterruptBlankGridView gridPic;
        public LinearLayout forwardLayout;
        public TextView forwardText;
        public InterruptBlankGridView forwardPic;
        public TextView info;
        public TextView author;
        public ImageView avatarView;
        public ImageView verifiedIcon;
        public TextView operate;

        public ViewHolder(View itemView) {
            view = itemView;
            forwardHeadLayout = (LinearLayout) itemView.findViewById(com.xd.publicopinion.yqt.R.id.ll_comment_forwardContent_head);
            forwardContent = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_comment_forwardContent);
            published = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentPublished);
            contentView = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_contentPojo_content);
            avatar = (ImageView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.iv_comment_head);
            commentName = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_commentName);
            defaultLayout = (LinearLayout) itemView.findViewById(R.id.layout_default);
            keyword = (TextView) itemView.findViewById(R.id.tv_keyword);
            content = (TextView) itemView.findViewById(R.id.content);
            title = (TextView) itemView.findViewById(com.xd.publicopinion.yqt.R.id.tv_title);
            readIcon = (ImageView) itemView.findViewById(R.id.img_yidu);
            picView = (ImageView) itemView.findViewById(R.id.ivPic);
            gridPic = (InterruptBlankGridView) itemView.findViewById(R.id.gv_pic);
            forwardLayout = (LinearLayout) itemView.findViewById(R.id.llyt_forward);
            forwardText = (TextView) itemView.findViewById(R.id.forward_content);
            forwardPic = (InterruptBlankGridView) itemView.findViewById(R.id.forward_pic);
            info = (TextView) itemView.findViewById(butterknife.R.id.info);
            author = (TextView) itemView.findViewById(R.id.tv_author);
            avatarView = (ImageView) itemView.findViewById(R.id.iv_avatar);
            verifiedIcon = (ImageView) itemView.findViewById(R.id.iv_verifiedType);
            operate = (TextView) itemView.findViewById(R.id.iv_operate);
        }
    }
}
