/*
 * Gives typed access to the views of the fragment_user_base layout, so callers don't repeat
 * lookups. Both inflate overloads build the view tree and pass its root to bind. A caller that
 * already has the tree can call bind directly. bind looks up each required child by ID and calls
 * the private constructor only once all fourteen are found; otherwise it throws, so no instance is
 * ever left partly filled. IDs written as bare R resolve against the imported
 * com.xd.publicopinion.yqt.R, while fully qualified ones and the layout resolve against
 * com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * 用户基本信息布局
 */
public final class FragmentUserBaseBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot. bind fills it by casting the view it
     * receives to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RelativeLayout rlModifyEmail;

    @NonNull
    public final RelativeLayout rlModifyHead;

    @NonNull
    public final RelativeLayout rlModifyPhone;

    @NonNull
    public final RelativeLayout rlNickname;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvHeadIcon;

    @NonNull
    public final TextView tvModifyEmailIcon;

    @NonNull
    public final TextView tvModifyPasswordIcon;

    @NonNull
    public final TextView tvModifyPhoneIcon;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvNicknameIcon;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private FragmentUserBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
            @NonNull RelativeLayout rlModifyEmail, @NonNull RelativeLayout rlModifyHead,
            @NonNull RelativeLayout rlModifyPhone, @NonNull RelativeLayout rlNickname,
            @NonNull TextView tvEmail, @NonNull TextView tvHeadIcon,
            @NonNull TextView tvModifyEmailIcon, @NonNull TextView tvModifyPasswordIcon,
            @NonNull TextView tvModifyPhoneIcon, @NonNull TextView tvNickname,
            @NonNull TextView tvNicknameIcon, @NonNull TextView tvPhone,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.rlModifyEmail = rlModifyEmail;
        this.rlModifyHead = rlModifyHead;
        this.rlModifyPhone = rlModifyPhone;
        this.rlNickname = rlNickname;
        this.tvEmail = tvEmail;
        this.tvHeadIcon = tvHeadIcon;
        this.tvModifyEmailIcon = tvModifyEmailIcon;
        this.tvModifyPasswordIcon = tvModifyPasswordIcon;
        this.tvModifyPhoneIcon = tvModifyPhoneIcon;
        this.tvNickname = tvNickname;
        this.tvNicknameIcon = tvNicknameIcon;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }

    /**
     * Returns the same LinearLayout that bind received, so the caller can put it on screen.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build layout params for the root, but attaching is forced
        // off here and done by hand below. That way the inflated layout root, not the parent, is
        // what reaches bind.
        View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_user_base, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the required children in a fixed order and stops at the first one that is absent.
     * The labeled block sends every failed lookup to one shared error path after it.
     */
    @NonNull
    public static FragmentUserBaseBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the ID whose lookup
        // failed.
        int id;
        missingId: {
            // Each step stores the ID before it searches, which lets the error path name exactly
            // the view that was not found.
            id = R.id.iv_head;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.rl_modify_email;
            RelativeLayout rlModifyEmail = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyEmail == null) {
                break missingId;
            }

            // Qualified, so this ID comes from com.xd.publicopinion.R rather than the imported
            // class.
            id = com.xd.publicopinion.R.id.rl_modify_head;
            RelativeLayout rlModifyHead = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyHead == null) {
                break missingId;
            }

            id = R.id.rl_modifyPhone;
            RelativeLayout rlModifyPhone = ViewBindings.findChildViewById(rootView, id);
            if (rlModifyPhone == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.rl_nickname;
            RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
            if (rlNickname == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_head_icon;
            TextView tvHeadIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvHeadIcon == null) {
                break missingId;
            }

            id = R.id.tv_modifyEmail_icon;
            TextView tvModifyEmailIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyEmailIcon == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_modifyPassword_icon;
            TextView tvModifyPasswordIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyPasswordIcon == null) {
                break missingId;
            }

            id = R.id.tv_modifyPhone_icon;
            TextView tvModifyPhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvModifyPhoneIcon == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = com.xd.publicopinion.R.id.tv_nickname_icon;
            TextView tvNicknameIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvNicknameIcon == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new FragmentUserBaseBinding((LinearLayout) rootView, ivHead, rlModifyEmail,
                    rlModifyHead, rlModifyPhone, rlNickname, tvEmail, tvHeadIcon, tvModifyEmailIcon,
                    tvModifyPasswordIcon, tvModifyPhoneIcon, tvNickname, tvNicknameIcon, tvPhone,
                    tvUserName);
        }
        // Turns the failed ID into its full resource name. For example, if iv_head is found but
        // rl_modify_email is not, id still holds R.id.rl_modify_email. The message then ends with
        // that entry in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
