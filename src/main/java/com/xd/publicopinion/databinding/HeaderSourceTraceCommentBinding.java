/*
 * Binds the header card for comments and reposted comments. The inflate overloads create the view
 * tree from header_source_trace_comment. bind then resolves fourteen child views by id and builds
 * the holder around the LinearLayout root. Lookups run in a fixed order and stop at the first
 * missing view, which is reported by resource name. Ids come from two resource classes: the
 * imported com.xd.publicopinion.yqt.R, and com.xd.publicopinion.R written with its full name,
 * which also supplies the layout.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * 用户评论，用户评论转载的头部卡片部分
 */
public final class HeaderSourceTraceCommentBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is the same view passed to bind, cast to LinearLayout, so bind must
     * receive the root of this layout rather than a child of it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCommentHead;

    @NonNull
    public final ImageView ivTimeOrder;

    @NonNull
    public final LinearLayout llCommentForwardContentHead;

    @NonNull
    public final LinearLayout llTimeOrder;

    @NonNull
    public final TextView sourceDate;

    @NonNull
    public final ImageView sourceLogo;

    @NonNull
    public final TextView tvCommentForwardContent;

    @NonNull
    public final TextView tvCommentName;

    @NonNull
    public final TextView tvCommentPojoCommentContent;

    @NonNull
    public final TextView tvCommentPublished;

    @NonNull
    public final TextView tvContentPojoContent;

    @NonNull
    public final TextView tvSimilarNumber;

    @NonNull
    public final TextView tvSimilarTitle;

    @NonNull
    public final TextView tvTimeOrder;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null. Each
     * public field is therefore set exactly once to a found view, which keeps the NonNull markings
     * true.
     */
    private HeaderSourceTraceCommentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCommentHead, @NonNull ImageView ivTimeOrder,
            @NonNull LinearLayout llCommentForwardContentHead, @NonNull LinearLayout llTimeOrder,
            @NonNull TextView sourceDate, @NonNull ImageView sourceLogo,
            @NonNull TextView tvCommentForwardContent, @NonNull TextView tvCommentName,
            @NonNull TextView tvCommentPojoCommentContent, @NonNull TextView tvCommentPublished,
            @NonNull TextView tvContentPojoContent, @NonNull TextView tvSimilarNumber,
            @NonNull TextView tvSimilarTitle, @NonNull TextView tvTimeOrder) {
        this.rootView = rootView;
        this.ivCommentHead = ivCommentHead;
        this.ivTimeOrder = ivTimeOrder;
        this.llCommentForwardContentHead = llCommentForwardContentHead;
        this.llTimeOrder = llTimeOrder;
        this.sourceDate = sourceDate;
        this.sourceLogo = sourceLogo;
        this.tvCommentForwardContent = tvCommentForwardContent;
        this.tvCommentName = tvCommentName;
        this.tvCommentPojoCommentContent = tvCommentPojoCommentContent;
        this.tvCommentPublished = tvCommentPublished;
        this.tvContentPojoContent = tvContentPojoContent;
        this.tvSimilarNumber = tvSimilarNumber;
        this.tvSimilarTitle = tvSimilarTitle;
        this.tvTimeOrder = tvTimeOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container, and the
     * caller must add it to one.
     */
    @NonNull
    public static HeaderSourceTraceCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderSourceTraceCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.xd.publicopinion.R, while several ids below come from the
        // imported yqt R. Both must describe the same inflated tree for every lookup to succeed.
        View root = inflater.inflate(com.xd.publicopinion.R.layout.header_source_trace_comment, parent, false);
        // Attaching is done here with addView rather than by the inflater, so parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderSourceTraceCommentBinding bind(@NonNull View rootView) {
        // The first child that is not found breaks out and its id is reported below.
        int id;
        missingId: {
            // R.id here belongs to the yqt package, which is separate from the ViewIds class
            // used by the lookups written with the full name.
            id = R.id.iv_comment_head;
            ImageView ivCommentHead = ViewBindings.findChildViewById(rootView, id);
            if (ivCommentHead == null) {
                break missingId;
            }

            // Written with the full name, so this id is taken from com.xd.publicopinion.R and not
            // from the imported R used for the lookup just above.
            id = com.xd.publicopinion.R.id.iv_time_order;
            ImageView ivTimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeOrder == null) {
                break missingId;
            }

            id = R.id.ll_comment_forwardContent_head;
            LinearLayout llCommentForwardContentHead = ViewBindings.findChildViewById(rootView, id);
            if (llCommentForwardContentHead == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.ll_time_order;
            LinearLayout llTimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (llTimeOrder == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.source_date;
            TextView sourceDate = ViewBindings.findChildViewById(rootView, id);
            if (sourceDate == null) {
                break missingId;
            }

            // Typed here as a plain ImageView, while the source-trace header binding resolves the
            // same id name as a RoundedImageView.
            id = com.xd.publicopinion.R.id.source_logo;
            ImageView sourceLogo = ViewBindings.findChildViewById(rootView, id);
            if (sourceLogo == null) {
                break missingId;
            }

            id = R.id.tv_comment_forwardContent;
            TextView tvCommentForwardContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentForwardContent == null) {
                break missingId;
            }

            id = R.id.tv_commentName;
            TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentName == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_commentPojo_commentContent;
            TextView tvCommentPojoCommentContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPojoCommentContent == null) {
                break missingId;
            }

            id = R.id.tv_commentPublished;
            TextView tvCommentPublished = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentPublished == null) {
                break missingId;
            }

            // The imported yqt R and the fully written R alternate through this list. When adding
            // a view, take its id from whichever class defines it for this layout.
            id = R.id.tv_contentPojo_content;
            TextView tvContentPojoContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContentPojoContent == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_similar_number;
            TextView tvSimilarNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarNumber == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_similar_title;
            TextView tvSimilarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarTitle == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_time_order;
            TextView tvTimeOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeOrder == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups have succeeded. The argument order must match
            // the constructor's parameter list, because many arguments share the type TextView and
            // a swap would still compile.
            return new HeaderSourceTraceCommentBinding((LinearLayout) rootView, ivCommentHead,
                    ivTimeOrder, llCommentForwardContentHead, llTimeOrder, sourceDate, sourceLogo,
                    tvCommentForwardContent, tvCommentName, tvCommentPojoCommentContent,
                    tvCommentPublished, tvContentPojoContent, tvSimilarNumber, tvSimilarTitle,
                    tvTimeOrder);
        }
        // id keeps the value from the lookup that failed. getResourceName turns it into its
        // package, type and entry name, whichever of the two R classes it came from.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
