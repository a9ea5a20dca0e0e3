/*
 * Binds each PushNews row of a list to one shared item layout and picks one of three looks for it:
 * a comment row when commentPojo is set, a weibo row when originType is "wb", and a web row
 * otherwise. The convert method switches the visibility of shared views for each branch, fills
 * text through Utils helpers, and builds up to two nested three-column image grids whose cells
 * open ShowImagesDialog. After the branch it fills footer fields that every row shares. A row
 * click goes through openDetail to DetailWisdomPushActivity. The inherited activity field has to
 * be set before binding, because image loading, the dialogs and openDetail all use it.
 */
package com.jaltero.yq.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import adapter.BaseCommonAdapter
import adapter.BaseViewHolder
import com.xd.publicopinion.R
import com.jaltero.dialog.ShowImagesDialog
import com.jaltero.manager.CommonManager
import com.jaltero.pojo.PushImage
import com.jaltero.pojo.PushNews
import com.jaltero.pojo.WisePushSearch
import com.jaltero.utils.Utils
import com.jaltero.yq.activity.DetailWisdomPushActivity
import com.bumptech.glide.Glide
import app.database.TextHelper

/*
    智能推送适配器
 */
class PushNormalAdapter : BaseCommonAdapter<PushNews> {

    /**
     * Search settings read by the row footer. When this is present and its paixu is below 2, the
     * footer shows indexTime; otherwise it shows published. The two-argument constructor leaves it
     * null, so rows built that way always show the published time.
     */
    var wisePushSearch: WisePushSearch? = null

    /**
     * Delegates to the two-argument constructor first, so the base adapter holds the layout and
     * data before activity and wisePushSearch are assigned.
     */
    constructor(
        activity: FragmentActivity,
        layoutId: Int,
        datas: ArrayList<PushNews>,
        wisePushSearch: WisePushSearch
    ) : this(layoutId, datas) {
        this.activity = activity
        this.wisePushSearch = wisePushSearch
    }

    /**
     * Sets neither activity nor wisePushSearch. With this constructor alone, activity has to be
     * provided before convert runs, because the image grids and openDetail dereference it with !!.
     */
    constructor(layoutId: Int, datas: ArrayList<PushNews>) : super(layoutId, datas)

    /**
     * Called for each bound row. Views are recycled, so each branch explicitly sets the visibility
     * of every view it depends on; a row that last showed a comment therefore does not keep
     * comment views when it shows a web item. Branches are tried in order: commentPojo present,
     * then originType "wb", then the web layout. The footer after the branches runs for every row.
     */
    override fun convert(holder: BaseViewHolder, t: PushNews, i: Int) {
        if(t.commentPojo != null) {
            val commentPojo = t.commentPojo
            // Comment layout: the title view holds the comment text in regular weight. The
            // forwarded-text view, both grids, the source block and the web summary are hidden
            // first. The forward container and its comment header are then shown.
            holder.view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            val pushNews = t
            Utils.setTextUnBold(holder.view.findViewById<TextView>(R.id.tv_title))
            holder.view.findViewById<TextView>(R.id.tv_forwardContent).visibility = View.GONE
            holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.GONE
            holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.GONE
            holder.view.findViewById<LinearLayout>(R.id.ll_webAndWeibo).visibility = View.GONE
            holder.view.findViewById<LinearLayout>(R.id.ll_forwardContent).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.tv_webContent).visibility = View.GONE
            holder.view.findViewById<LinearLayout>(R.id.ll_comment_forwardContent_head).visibility = View.VISIBLE
            // In a comment row the post's own images go to rv_weibo, which is made visible only
            // when there is at least one image.
            val gridImages = t.images
            if (gridImages != null && gridImages.size > 0) {
                holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.VISIBLE
                // Caps the grid at three thumbnails. A list of 1 to 3 images is used as is, while
                // 4 or more is cut to the first three; for example, 5 images show indices 0, 1 and
                // 2. The same list feeds the grid and its click handler, so dialog positions line
                // up with the cells.
                val shownImages = if (gridImages.size < 4) gridImages else ArrayList(gridImages.take(3))
                // A new CommonAdapter is created on every bind, so the grid never holds a previous
                // row's images. Every grid in this file passes the same 3 and 5f arguments.
                Utils.initRecyclerGridView(
                    activity,
                    holder.view.findViewById<RecyclerView>(R.id.rv_weibo),
                    object : CommonAdapter<PushImage>(R.layout.item_image_gridview, shownImages) {
                        // Loads the full originalPic into each cell with centre crop and no
                        // animation, and shows icon_def_detail until the image arrives.
                        override fun convert(holder: ViewHolder, t: PushImage, position: Int) {
                            Glide.with(this@PushNormalAdapter.activity)
                                .load(t.originalPic)
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into(
                                    holder.convertView
                                        .findViewById<View>(R.id.iv_item_gridview) as ImageView
                                )
                            // On tap, collects the URLs of the shown images only, so a fourth or
                            // later image never reaches the dialog. It then opens ShowImagesDialog
                            // at the tapped cell's position.
                            holder.convertView.setOnClickListener {
                                val urlist: ArrayList<String> = ArrayList()
                                for (bean in shownImages) {
                                    urlist.add(bean.originalPic)
                                }
                                ShowImagesDialog(
                                    this@PushNormalAdapter.activity!!,
                                    urlist,
                                    position
                                ).show()
                            }
                        }
                    },
                    3,
                    5f
                )
            } else {
                // A null or empty image list hides the grid, so a recycled row does not keep an
                // old grid visible.
                holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.GONE
            }
            // forwarderImages go to a second grid, rv_forwardList, with the same three-image cap
            // and the same dialog behaviour as the grid above.
            val forwarList = t.forwarderImages
            if (forwarList != null && forwarList.size > 0) {
                holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.VISIBLE
                // shownImages here shadows nothing from the block above. It is captured by this
                // grid's click handler alone.
                val shownImages = if (forwarList.size < 4) forwarList else ArrayList(forwarList.take(3))
                Utils.initRecyclerGridView(
                    activity,
                    holder.view.findViewById<RecyclerView>(R.id.rv_forwardList),
                    object : CommonAdapter<PushImage>(R.layout.item_image_gridview, shownImages) {
                        override fun convert(holder: ViewHolder, t: PushImage, position: Int) {
                            Glide.with(this@PushNormalAdapter.activity)
                                .load(t.originalPic)
                                .dontAnimate()
                                .centerCrop()
                                .placeholder(R.drawable.icon_def_detail)
                                .into(
                                    holder.convertView
                                        .findViewById<View>(R.id.iv_item_gridview) as ImageView
                                )
                            // The URL list is rebuilt on each tap from this grid's own capped
                            // list, so the dialog opens at the tapped index within the forwarded
                            // images.
                            holder.convertView.setOnClickListener {
                                val urlist: ArrayList<String> =
                                    ArrayList<String>()
                                for (bean in shownImages) {
                                    urlist.add(bean.originalPic)
                                }
                                val dialog = ShowImagesDialog(this@PushNormalAdapter.activity!!, urlist, position)
                                dialog.show()
                            }
                        }
                    },
                    3,
                    5f
                )
            } else {
                holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.GONE
            }
            //评论内容
            if (!TextUtils.isEmpty(commentPojo?.commentContent)) {
                holder.view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                Utils.setCommentSensitive(
                    activity,
                    holder.view.findViewById(R.id.tv_title),
                    commentPojo?.commentContent,
                    pushNews.customFlag1?.toIntOrNull() ?: 0,
                    false
                )
            } else {
                holder.view.findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            }
            // The author name and avatar come from contentAuthor. Each is hidden on its own when
            // its field is empty, and both are hidden when there is no author.
            if (pushNews?.contentAuthor != null) {
                val contentAuthorPojo = pushNews.contentAuthor
                if (!TextUtils.isEmpty(contentAuthorPojo?.name)) {
                    holder.view.findViewById<TextView>(R.id.tv_commentName)
                        .text = Utils.checkEmpty(contentAuthorPojo?.name)
                    holder.view.findViewById<TextView>(R.id.tv_commentName).visibility =
                        View.VISIBLE
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_commentName).visibility =
                        View.GONE
                }

                //评论头像设置
                if (!TextUtils.isEmpty(contentAuthorPojo?.profile_image_url)) {
                    // Avatar loading also receives the row's originType, the same way the footer
                    // loads the main profile image.
                    Utils.setDefHeadIcon(
                        activity,
                        holder.view.findViewById(R.id.iv_comment_head),
                        t.originType,
                        contentAuthorPojo?.profile_image_url
                    )
                    holder.view.findViewById<ImageView>(R.id.iv_comment_head).visibility =
                        View.VISIBLE
                } else {
                    holder.view.findViewById<ImageView>(R.id.iv_comment_head).visibility =
                        View.GONE
                }
            } else {
                holder.view.findViewById<TextView>(R.id.tv_commentName).visibility = View.GONE
                holder.view.findViewById<ImageView>(R.id.iv_comment_head).visibility =
                    View.GONE
            }
            //评论时间
            if(pushNews.contentPojo!=null){
                // The publish time of the commented content is formatted with the pattern "MM-dd
                // HH:mm" through getDateStringToLong. A missing contentPojo or a null published
                // value hides the field.
                val contentPojo = pushNews.contentPojo
                if (contentPojo?.published!=null) {
                    holder.view.findViewById<TextView>(R.id.tv_commentPublished).visibility = View.VISIBLE
                    holder.view.findViewById<TextView>(R.id.tv_commentPublished).text = Utils.getDateStringToLong(
                        contentPojo?.published,
                        "MM-dd HH:mm"
                    )
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_commentPublished).visibility = View.GONE
                }
            } else {
                holder.view.findViewById<TextView>(R.id.tv_commentPublished).visibility = View.GONE
            }
            //评论者要转发内容
            if (CommonManager.isEqualNonEmpty("wb", pushNews.originType)) {
                holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                val forwardContentPojo = pushNews.forwardContentPojo
                // Forwarded text is shown only when forwardContentPojo exists and its
                // forwardContent is non-empty. It is rendered through setCommentOrigin rather than
                // as plain text.
                if (forwardContentPojo != null && !TextUtils.isEmpty(forwardContentPojo?.forwardContent)) {
                    holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility =
                        View.VISIBLE
                    Utils.setCommentOrigin(
                        activity,
                        holder.view.findViewById(R.id.tv_comment_forwardContent),
                        forwardContentPojo?.forwardContent
                    )
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility =
                        View.GONE
                }
                if(pushNews.contentPojo!=null){
                    val contentPojo = pushNews.contentPojo
                    // Only the weibo case fills tv_contentPojo_content; empty content or a missing
                    // contentPojo hides it.
                    if (!TextUtils.isEmpty(contentPojo?.content)) {
                        holder.view.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                            View.VISIBLE
                        Utils.setOnlyLoadHtml(
                            activity, holder.view.findViewById(R.id.tv_contentPojo_content),
                            contentPojo?.content
                        )
                    } else {
                        holder.view.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                            View.GONE
                    }
                } else{
                    holder.view.findViewById<TextView>(R.id.tv_contentPojo_content).visibility =
                        View.GONE
                }
            } else {
                holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                if(pushNews.contentPojo!=null){
                    val contentPojo = pushNews.contentPojo
                    // For non-weibo comments the content is rendered as HTML into the
                    // forwarded-content view, which otherwise stays hidden.
                    if (contentPojo!=null&&!TextUtils.isEmpty(contentPojo?.content)) {
                        holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility =
                            View.VISIBLE
                        Utils.setOnlyLoadHtml(
                            activity,
                            holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent),
                            contentPojo?.content
                        )
                    } else {
                        holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility =
                            View.GONE
                    }
                } else{
                    holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility =
                        View.GONE
                }
                // Hidden here because non-weibo comments have already placed their content in
                // tv_comment_forwardContent.
                holder.view.findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.GONE
            }
        }else{
            // Non-comment rows first hide the three comment-only views. They then make the title,
            // forwarded text, both grids and the source block visible as defaults that the
            // branches below narrow down.
            holder.view.findViewById<TextView>(R.id.tv_contentPojo_content).visibility = View.GONE
            holder.view.findViewById<TextView>(R.id.tv_comment_forwardContent).visibility = View.GONE
            holder.view.findViewById<LinearLayout>(R.id.ll_comment_forwardContent_head).visibility = View.GONE
            /*标题*/
            holder.view.findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            /*微文要转发的谈论*/
            holder.view.findViewById<TextView>(R.id.tv_forwardContent).visibility = View.VISIBLE
            holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.VISIBLE
            holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.VISIBLE
            /*目标源*/
            holder.view.findViewById<LinearLayout>(R.id.ll_webAndWeibo).visibility = View.VISIBLE
            // Bold is the default title weight. Both weibo branches switch the title back to
            // regular, so only web rows keep a bold title.
            Utils.setTextBold(holder.view.findViewById<TextView>(R.id.tv_title))
            // Weibo rows split on forwarderShortContent. Non-empty means a repost, shown with the
            // forwarded text and the forwarded images. Otherwise the post's own summary and images
            // are shown.
            if (CommonManager.isNotEmpty(t.originType) && CommonManager.isEqualNonEmpty(t.originType, "wb")) {
                if (CommonManager.isNotEmpty(t.forwarderShortContent)) {
                    // The repost layout hides the source block, the own-image grid and the web
                    // summary, and shows the forwarded-text container filled from
                    // forwarderShortContent.
                    holder.view.findViewById<LinearLayout>(R.id.ll_webAndWeibo).visibility = View.GONE
                    holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.GONE
                    holder.view.findViewById<TextView>(R.id.tv_webContent).visibility = View.GONE
                    holder.view.findViewById<LinearLayout>(R.id.ll_forwardContent).visibility = View.VISIBLE
                    Utils.setTextUnBold(holder.view.findViewById<TextView>(R.id.tv_title))
                    holder.view.findViewById<TextView>(R.id.tv_forwardContent).text = TextHelper.toSpanned(t.forwarderShortContent)
                    /*微文要转发的图片*/
                    val forwarList = t.forwarderImages
                    if (forwarList != null && forwarList.size > 0) {
                        holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.VISIBLE
                        // Uses the same cap as the other grids: up to three forwarded images, so 4
                        // images show the first three.
                        val gridImages3 = if (forwarList.size < 4) forwarList else ArrayList(forwarList.take(3))
                        Utils.initRecyclerGridView(
                            activity,
                            holder.view.findViewById<RecyclerView>(R.id.rv_forwardList), object :
                                CommonAdapter<PushImage>(R.layout.item_image_gridview, gridImages3) {
                                override fun convert(holder: ViewHolder, item: PushImage, position: Int) {
                                    Glide.with(this@PushNormalAdapter.activity)
                                        .load(item.originalPic)
                                        .dontAnimate()
                                        .centerCrop()
                                        .placeholder(R.drawable.icon_def_detail)
                                        .into(holder.convertView.findViewById<View>(R.id.iv_item_gridview) as ImageView)
                                    holder.convertView.setOnClickListener {
                                        val urlist: ArrayList<String> = ArrayList<String>()
                                        for (bean in gridImages3) {
                                            urlist.add(bean.originalPic)
                                        }
                                        val dialog = ShowImagesDialog(this@PushNormalAdapter.activity!!, urlist, position)
                                        dialog.show()
                                    }
                                }
                            },
                            3,
                            5f
                        )
                    } else {
                        holder.view.findViewById<RecyclerView>(R.id.rv_forwardList).visibility = View.GONE
                    }
                    // Title highlighting depends on customFlag1. "2" goes through setHtmlSrc, "5"
                    // through setHtmlNeutralSrc, and any other value gets plain spanned text. A
                    // repost row uses title here, while a plain weibo row uses summary.
                    if (Utils.checkEmpty(t.customFlag1)=="2") {
                        Utils.setHtmlSrc(
                            activity, holder.view.findViewById(R.id.tv_title),
                            t.title, false
                        )
                    } else if (Utils.checkEmpty(t.customFlag1)=="5") {
                        Utils.setHtmlNeutralSrc(
                            activity, holder.view.findViewById(R.id.tv_title),
                            t.title, false
                        )
                    } else {
                        holder.view
                            .findViewById<TextView>(R.id.tv_title).text = TextHelper.toSpanned(t.title)
                    }
                } else {
                    // Plain weibo post: the source block and own-image grid are shown, and the web
                    // summary and forwarded-text container are hidden.
                    holder.view.findViewById<LinearLayout>(R.id.ll_webAndWeibo).visibility = View.VISIBLE
                    holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.VISIBLE
                    holder.view.findViewById<TextView>(R.id.tv_webContent).visibility = View.GONE
                    holder.view.findViewById<LinearLayout>(R.id.ll_forwardContent).visibility = View.GONE
                    Utils.setTextUnBold(holder.view.findViewById<TextView>(R.id.tv_title))
                    // On a String?, equals is the Kotlin nullable extension, so a null customFlag1
                    // falls through to the plain-text branch instead of throwing.
                    if (t.customFlag1.equals("2")) {
                        Utils.setHtmlSrc(
                            activity, holder.view.findViewById(R.id.tv_title),
                            t.summary, false
                        )
                    } else if (t.customFlag1.equals("5")) {
                        Utils.setHtmlNeutralSrc(
                            activity, holder.view.findViewById(R.id.tv_title),
                            t.summary, false
                        )
                    } else {
                        holder.view.findViewById<TextView>(R.id.tv_title).text = TextHelper.toSpanned(t.summary)
                    }
                    val gridImages = t.images
                    // A null or empty image list hides rv_weibo; otherwise up to three images are
                    // shown, using the same cap as above.
                    if (gridImages != null && gridImages.size > 0) {
                        holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.VISIBLE
                        val shownImages = if (gridImages.size < 4) gridImages else ArrayList(gridImages.take(3))
                        Utils.initRecyclerGridView(
                            activity,
                            holder.view.findViewById<RecyclerView>(R.id.rv_weibo),
                            object : CommonAdapter<PushImage>(R.layout.item_image_gridview, shownImages) {
                                override fun convert(holder: ViewHolder, item: PushImage, position: Int) {
                                    Glide.with(this@PushNormalAdapter.activity).load(item.originalPic).dontAnimate().centerCrop()
                                        .placeholder(R.drawable.icon_def_detail)
                                        .into(holder.convertView.findViewById<View>(R.id.iv_item_gridview) as ImageView)
                                    holder.convertView.setOnClickListener {
                                        val urlist: ArrayList<String> = ArrayList<String>()
                                        for (bean in shownImages) {
                                            urlist.add(bean.originalPic)
                                        }
                                        ShowImagesDialog(this@PushNormalAdapter.activity!!, urlist, position).show()
                                    }
                                }
                            },
                            3,
                            5f
                        )
                    } else {
                        holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.GONE
                    }
                }
            } else {
                // Web layout: there is no image grid. The title uses the same flag-based
                // highlighting, and the summary goes to tv_webContent as spanned text.
                holder.view.findViewById<RecyclerView>(R.id.rv_weibo).visibility = View.GONE
                holder.view.findViewById<LinearLayout>(R.id.ll_webAndWeibo).visibility = View.VISIBLE
                holder.view.findViewById<TextView>(R.id.tv_webContent).visibility = View.VISIBLE
                holder.view.findViewById<LinearLayout>(R.id.ll_forwardContent).visibility = View.GONE
                if (t.customFlag1.equals("2")) {
                    Utils.setHtmlSrc(activity, holder.view.findViewById(R.id.tv_title),
                        t.title, false)
                } else if (t.customFlag1.equals("5")) {
                    Utils.setHtmlNeutralSrc(activity, holder.view.findViewById(R.id.tv_title),
                        t.title, false)
                } else {
                    holder.view.findViewById<TextView>(R.id.tv_title).text = TextHelper.toSpanned(t.title)
                }
                holder.view.findViewById<TextView>(R.id.tv_webContent).text = TextHelper.toSpanned(t.summary)
            }
        }

        // Everything from here on is set for every row, whatever branch ran. Both icon views are
        // styled through setTypefaceTwo with color_cccccc at 17, differing only in their glyph
        // string.
        Utils.setTypefaceTwo(activity, holder.view.findViewById<TextView>(R.id.tv_pushNormalType_icon),
            "\ue6ec",
            R.color.color_cccccc,
            17f
        )
        Utils.setTypefaceTwo(activity, holder.view.findViewById<TextView>(R.id.tv_pushNormalLevel_icon),
            "\ue6ed",
            R.color.color_cccccc,
            17f
        )
        /*行业*/
        holder.view.findViewById<TextView>(R.id.tv_pushNormalType).text =
            ("舆情类型：" + t.topicSecondIndustry)
        /*信息等级*/
        holder.view.findViewById<TextView>(R.id.tv_pushNormalLevel).text =
            ("信息等级：" + t.wisePushCustomLevelName)
        /*来源*/
        holder.view.findViewById<TextView>(R.id.tv_orgin).text = t.captureWebsiteName
        /*推送时间*/
        if (wisePushSearch != null && wisePushSearch!!.paixu < 2) {
            // A paixu of 0 or 1 labels the row with indexTime as the push time. A paixu of 2 or
            // more, or a null wisePushSearch, shows published as the publish time.
            holder.view.findViewById<TextView>(R.id.tv_pushTime).text = "推送时间: " + t.indexTime
        } else {
            holder.view.findViewById<TextView>(R.id.tv_pushTime).text = "发布时间: " + t.published
        }
        /*设置头像*/
        Utils.setDefHeadIcon(
            activity, holder.view.findViewById<ImageView>(R.id.iv_profileImageUrl),
            t.originType, t.profileImageUrl
        )

        /*条目点击*/
        holder.view.setOnClickListener {
            // Inside this listener lambda, this refers to the adapter, which is passed so
            // openDetail can reach activity. The lambda captures the PushNews bound at this pass,
            // and each rebind replaces the listener.
            openDetail(t, this, it)
        }
    }

    /**
     * Holds the row-click handler as a private helper that receives the adapter explicitly instead
     * of being an instance method.
     */
    companion object {

        /**
         * Opens DetailWisdomPushActivity with indexId converted to a string plus the level name.
         * When wisePushCustomLevelName is null or empty, the tap does nothing.
         */
        private fun openDetail(pushNews: PushNews, adapter: PushNormalAdapter, view: View) {
            if (!TextUtils.isEmpty(pushNews.wisePushCustomLevelName)) {
                DetailWisdomPushActivity.start(adapter.activity!!, pushNews.indexId.toString(),
                    pushNews.wisePushCustomLevelName.toString())
            }
        }

    }
}
