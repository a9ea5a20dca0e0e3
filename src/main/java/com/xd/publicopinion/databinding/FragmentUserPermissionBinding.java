/*
 * Gives typed access to the views of the fragment_user_permission layout. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only if asked, and then pass its
 * root to bind. bind looks up all fifteen required children in a fixed order and builds the
 * binding only if every one exists. Otherwise it throws with the name of the first missing ID.
 * Here the imported R is com.xd.publicopinion.R, used for the layout and a few IDs, while most IDs
 * are written against com.xd.publicopinion.yqt.R. That is the reverse of the user-base binding.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * 用户权限详情布局
 */
public final class FragmentUserPermissionBinding implements ViewBinding {
    /**
     * Root returned by getRoot. bind fills it by casting, so the layout's top-level element must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPermission;

    @NonNull
    public final LinearLayout llPermissionDetail;

    @NonNull
    public final TextView tvPermission;

    @NonNull
    public final TextView tvUserAllNet;

    @NonNull
    public final TextView tvUserAllNetIcon;

    @NonNull
    public final TextView tvUserCompanyName;

    @NonNull
    public final TextView tvUserCompet;

    @NonNull
    public final TextView tvUserCompetIcon;

    @NonNull
    public final TextView tvUserMonitor;

    @NonNull
    public final TextView tvUserMonitorIcon;

    @NonNull
    public final TextView tvUserRole;

    @NonNull
    public final TextView tvUserStatu;

    @NonNull
    public final TextView tvUserValidity;

    @NonNull
    public final TextView tvUserWeiboEvent;

    @NonNull
    public final TextView tvUserWeiboEventIcon;

    /**
     * Private. bind is the only caller and passes only views it has already found.
     */
    private FragmentUserPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPermission, @NonNull LinearLayout llPermissionDetail,
            @NonNull TextView tvPermission, @NonNull TextView tvUserAllNet,
            @NonNull TextView tvUserAllNetIcon, @NonNull TextView tvUserCompanyName,
            @NonNull TextView tvUserCompet, @NonNull TextView tvUserCompetIcon,
            @NonNull TextView tvUserMonitor, @NonNull TextView tvUserMonitorIcon,
            @NonNull TextView tvUserRole, @NonNull TextView tvUserStatu,
            @NonNull TextView tvUserValidity, @NonNull TextView tvUserWeiboEvent,
            @NonNull TextView tvUserWeiboEventIcon) {
        this.rootView = rootView;
        this.llPermission = llPermission;
        this.llPermissionDetail = llPermissionDetail;
        this.tvPermission = tvPermission;
        this.tvUserAllNet = tvUserAllNet;
        this.tvUserAllNetIcon = tvUserAllNetIcon;
        this.tvUserCompanyName = tvUserCompanyName;
        this.tvUserCompet = tvUserCompet;
        this.tvUserCompetIcon = tvUserCompetIcon;
        this.tvUserMonitor = tvUserMonitor;
        this.tvUserMonitorIcon = tvUserMonitorIcon;
        this.tvUserRole = tvUserRole;
        this.tvUserStatu = tvUserStatu;
        this.tvUserValidity = tvUserValidity;
        this.tvUserWeiboEvent = tvUserWeiboEvent;
        this.tvUserWeiboEventIcon = tvUserWeiboEventIcon;
    }

    /**
     * Returns the cast root, which the caller attaches or shows.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The root then has no layout params
     * from a container.
     */
    @NonNull
    public static FragmentUserPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while attaching is forced to false lets the inflater size the root's
        // layout params without adding it. The result is then always the layout's own root.
        View root = inflater.inflate(R.layout.fragment_user_permission, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Tries each required child in turn. The first null result breaks out of the labeled block to
     * the error path, so any later IDs are never searched.
     */
    @NonNull
    public static FragmentUserPermissionBinding bind(@NonNull View rootView) {
        // Lives outside the block so its last value survives a break and identifies the failed
        // lookup.
        int id;
        missingId: {
            // Bare R here is com.xd.publicopinion.R, the imported class.
            id = R.id.ll_permission;
            LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
            if (llPermission == null) {
                break missingId;
            }

            // Qualified, so this and most of the later IDs resolve against the yqt R class
            // instead.
            id = com.xd.publicopinion.yqt.R.id.ll_permission_detail;
            LinearLayout llPermissionDetail = ViewBindings.findChildViewById(rootView, id);
            if (llPermissionDetail == null) {
                break missingId;
            }

            id = R.id.tv_permission;
            TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
            if (tvPermission == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_allNet;
            TextView tvUserAllNet = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAllNet == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_allNet_icon;
            TextView tvUserAllNetIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAllNetIcon == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_companyName;
            TextView tvUserCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCompanyName == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_compet;
            TextView tvUserCompet = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCompet == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_compet_icon;
            TextView tvUserCompetIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCompetIcon == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_monitor;
            TextView tvUserMonitor = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMonitor == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_monitor_icon;
            TextView tvUserMonitorIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserMonitorIcon == null) {
                break missingId;
            }

            // Note the ID spelling tv_userRole, unlike the underscore-separated tv_user_ IDs
            // around it. Any lookup must match the exact entry name.
            id = com.xd.publicopinion.yqt.R.id.tv_userRole;
            TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
            if (tvUserRole == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_statu;
            TextView tvUserStatu = ViewBindings.findChildViewById(rootView, id);
            if (tvUserStatu == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_validity;
            TextView tvUserValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvUserValidity == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_weiboEvent;
            TextView tvUserWeiboEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWeiboEvent == null) {
                break missingId;
            }

            id = com.xd.publicopinion.yqt.R.id.tv_user_weiboEvent_icon;
            TextView tvUserWeiboEventIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWeiboEventIcon == null) {
                break missingId;
            }

            // Runs only after all fifteen lookups succeeded. A rootView that is not a LinearLayout
            // makes the cast throw ClassCastException.
            return new FragmentUserPermissionBinding((LinearLayout) rootView, llPermission,
                    llPermissionDetail, tvPermission, tvUserAllNet, tvUserAllNetIcon,
                    tvUserCompanyName, tvUserCompet, tvUserCompetIcon, tvUserMonitor,
                    tvUserMonitorIcon, tvUserRole, tvUserStatu, tvUserValidity, tvUserWeiboEvent,
                    tvUserWeiboEventIcon);
        }
        // Builds the message from the ID the failed step stored. For example, if ll_permission is
        // found but ll_permission_detail is not, id holds that second ID, and the exception names
        // ll_permission_detail in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
