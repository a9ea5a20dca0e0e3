/*
 * Wraps the inflated about layout in an object that holds a direct, typed reference to each of its
 * 33 child views plus the LinearLayout root. Callers get one through inflate, which inflates
 * R.layout.about and hands the root to bind, or they call bind directly on a root that is already
 * inflated. bind looks up every child ID in a fixed order. It then either builds the object
 * through the private constructor or throws an exception naming the first ID it could not find.
 * Once an instance is built, every public field is final and non-null, so callers can use the
 * fields without null checks.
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

import com.xd.publicopinion.R;

public final class AboutBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; bind casts the view it is given to
     * LinearLayout, so a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public field here, it is assigned once in the constructor from a lookup that bind
     * has already checked for null, so it is never null on a built instance.
     */
    @NonNull
    public final RelativeLayout aboutLayout;

    /**
     * Looked up second in bind, right after aboutLayout; if both are absent, only the about_layout
     * ID appears in the exception message.
     */
    @NonNull
    public final TextView qq;

    @NonNull
    public final RelativeLayout rlFiling;

    @NonNull
    public final RelativeLayout rlLogo;

    @NonNull
    public final RelativeLayout rlServicePhone;

    @NonNull
    public final RelativeLayout rlServiceQQ;

    @NonNull
    public final RelativeLayout rlShareFriend;

    @NonNull
    public final RelativeLayout rlThirdShare;

    @NonNull
    public final RelativeLayout rlUserScore;

    @NonNull
    public final RelativeLayout rlUserService;

    @NonNull
    public final RelativeLayout rlVersionUpdate;

    /**
     * The only ImageView among the fields; bind assigns the generic result of findChildViewById to
     * this type, so a view with this ID but of an incompatible type fails at that assignment with
     * a ClassCastException.
     */
    @NonNull
    public final ImageView templetAbout;

    @NonNull
    public final TextView templetAppName;

    @NonNull
    public final TextView templetPhone;

    /**
     * Most text fields come in pairs with an Icon companion, and each member of a pair is looked
     * up separately, so either one being absent is enough to make bind throw.
     */
    @NonNull
    public final TextView tvFiling;

    @NonNull
    public final TextView tvFilingIcon;

    @NonNull
    public final TextView tvServicePhone;

    @NonNull
    public final TextView tvServicePhoneIcon;

    @NonNull
    public final TextView tvServiceQQ;

    @NonNull
    public final TextView tvServiceQQIcon;

    @NonNull
    public final TextView tvShareFriend;

    @NonNull
    public final TextView tvShareFriendIcon;

    @NonNull
    public final TextView tvThirdShare;

    @NonNull
    public final TextView tvThirdShareIcon;

    /**
     * The field name mirrors the layout ID tv_userPrivateProcotol as spelled; changing that ID in
     * the layout requires changing the R.id reference in bind as well.
     */
    @NonNull
    public final TextView tvUserPrivateProcotol;

    @NonNull
    public final TextView tvUserPrivateProcotolIcon;

    @NonNull
    public final TextView tvUserScore;

    @NonNull
    public final TextView tvUserScoreIcon;

    @NonNull
    public final TextView tvUserService;

    @NonNull
    public final TextView tvUserServiceIcon;

    @NonNull
    public final TextView tvVersionUpdate;

    @NonNull
    public final TextView tvVersionUpdateIcon;

    /**
     * Last field and last lookup in bind; bind only reaches this lookup after all 32 earlier views
     * were found.
     */
    @NonNull
    public final TextView version;

    /**
     * Private, so bind is the only way to get an instance. Many parameters share the TextView
     * type, so swapping two of them in the call inside bind would still compile but wire fields to
     * the wrong views. The argument order in bind must stay identical to this parameter list.
     */
    private AboutBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout aboutLayout,
                         @NonNull TextView qq, @NonNull RelativeLayout rlFiling, @NonNull RelativeLayout rlLogo,
                         @NonNull RelativeLayout rlServicePhone, @NonNull RelativeLayout rlServiceQQ,
                         @NonNull RelativeLayout rlShareFriend, @NonNull RelativeLayout rlThirdShare,
                         @NonNull RelativeLayout rlUserScore, @NonNull RelativeLayout rlUserService,
                         @NonNull RelativeLayout rlVersionUpdate, @NonNull ImageView templetAbout,
                         @NonNull TextView templetAppName, @NonNull TextView templetPhone,
                         @NonNull TextView tvFiling, @NonNull TextView tvFilingIcon,
                         @NonNull TextView tvServicePhone, @NonNull TextView tvServicePhoneIcon,
                         @NonNull TextView tvServiceQQ, @NonNull TextView tvServiceQQIcon,
                         @NonNull TextView tvShareFriend, @NonNull TextView tvShareFriendIcon,
                         @NonNull TextView tvThirdShare, @NonNull TextView tvThirdShareIcon,
                         @NonNull TextView tvUserPrivateProcotol, @NonNull TextView tvUserPrivateProcotolIcon,
                         @NonNull TextView tvUserScore, @NonNull TextView tvUserScoreIcon,
                         @NonNull TextView tvUserService, @NonNull TextView tvUserServiceIcon,
                         @NonNull TextView tvVersionUpdate, @NonNull TextView tvVersionUpdateIcon,
                         @NonNull TextView version) {
        // Stores the root separately from the children so getRoot can return it with its
        // LinearLayout type and without a cast.
        this.rootView = rootView;
        this.aboutLayout = aboutLayout;
        this.qq = qq;
        this.rlFiling = rlFiling;
        this.rlLogo = rlLogo;
        this.rlServicePhone = rlServicePhone;
        this.rlServiceQQ = rlServiceQQ;
        this.rlShareFriend = rlShareFriend;
        this.rlThirdShare = rlThirdShare;
        this.rlUserScore = rlUserScore;
        this.rlUserService = rlUserService;
        this.rlVersionUpdate = rlVersionUpdate;
        this.templetAbout = templetAbout;
        this.templetAppName = templetAppName;
        this.templetPhone = templetPhone;
        this.tvFiling = tvFiling;
        this.tvFilingIcon = tvFilingIcon;
        this.tvServicePhone = tvServicePhone;
        this.tvServicePhoneIcon = tvServicePhoneIcon;
        this.tvServiceQQ = tvServiceQQ;
        this.tvServiceQQIcon = tvServiceQQIcon;
        this.tvShareFriend = tvShareFriend;
        this.tvShareFriendIcon = tvShareFriendIcon;
        this.tvThirdShare = tvThirdShare;
        this.tvThirdShareIcon = tvThirdShareIcon;
        this.tvUserPrivateProcotol = tvUserPrivateProcotol;
        this.tvUserPrivateProcotolIcon = tvUserPrivateProcotolIcon;
        this.tvUserScore = tvUserScore;
        this.tvUserScoreIcon = tvUserScoreIcon;
        this.tvUserService = tvUserService;
        this.tvUserServiceIcon = tvUserServiceIcon;
        this.tvVersionUpdate = tvVersionUpdate;
        this.tvVersionUpdateIcon = tvVersionUpdateIcon;
        this.version = version;
    }

    /**
     * Returns the same LinearLayout that bind received. The return type is narrower than the View
     * declared by ViewBinding, so callers get the LinearLayout type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form that passes a null parent and false, so the root is inflated without layout
     * params from a parent and the caller must attach it.
     */
    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                       boolean attachToParent) {
        // Always inflates with attachToRoot false so that the returned view is the layout root
        // itself rather than the parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.about, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly and a null parent throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a layout that lacks a required view is still added to
        // parent before the exception from bind propagates.
        return bind(root);
    }

    /**
     * Works on any root inflated from R.layout.about, including one inflated elsewhere; it never
     * inflates anything itself.
     */
    @NonNull
    public static AboutBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first, so a missing view can be reported by name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with break;
        // reaching the return at the end of the block means every lookup succeeded.
        missingId:
        {
            // Lookups run in a fixed order and id is overwritten before each one, so after a break
            // it holds exactly the first ID that was not found.
            id = R.id.about_layout;
            // findChildViewById searches the descendants of rootView, so the root's own ID is
            // never matched by these lookups.
            RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingId;
            }

            id = R.id.qq;
            TextView qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }

            id = R.id.rl_filing;
            RelativeLayout rlFiling = ViewBindings.findChildViewById(rootView, id);
            if (rlFiling == null) {
                break missingId;
            }

            id = R.id.rl_logo;
            RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlLogo == null) {
                break missingId;
            }

            id = R.id.rl_servicePhone;
            RelativeLayout rlServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (rlServicePhone == null) {
                break missingId;
            }

            id = R.id.rl_serviceQQ;
            RelativeLayout rlServiceQQ = ViewBindings.findChildViewById(rootView, id);
            if (rlServiceQQ == null) {
                break missingId;
            }

            id = R.id.rl_shareFriend;
            RelativeLayout rlShareFriend = ViewBindings.findChildViewById(rootView, id);
            if (rlShareFriend == null) {
                break missingId;
            }

            id = R.id.rl_thirdShare;
            RelativeLayout rlThirdShare = ViewBindings.findChildViewById(rootView, id);
            if (rlThirdShare == null) {
                break missingId;
            }

            id = R.id.rl_userScore;
            RelativeLayout rlUserScore = ViewBindings.findChildViewById(rootView, id);
            if (rlUserScore == null) {
                break missingId;
            }

            id = R.id.rl_userService;
            RelativeLayout rlUserService = ViewBindings.findChildViewById(rootView, id);
            if (rlUserService == null) {
                break missingId;
            }

            id = R.id.rl_version_update;
            RelativeLayout rlVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (rlVersionUpdate == null) {
                break missingId;
            }

            // Example: if templet_about is absent, the eleven earlier lookups succeed, id is set
            // to R.id.templet_about, this lookup returns null, and the break leaves that ID for
            // the exception message.
            id = R.id.templet_about;
            ImageView templetAbout = ViewBindings.findChildViewById(rootView, id);
            if (templetAbout == null) {
                break missingId;
            }

            id = R.id.templet_app_name;
            TextView templetAppName = ViewBindings.findChildViewById(rootView, id);
            if (templetAppName == null) {
                break missingId;
            }

            id = R.id.templet_phone;
            TextView templetPhone = ViewBindings.findChildViewById(rootView, id);
            if (templetPhone == null) {
                break missingId;
            }

            id = R.id.tv_filing;
            TextView tvFiling = ViewBindings.findChildViewById(rootView, id);
            if (tvFiling == null) {
                break missingId;
            }

            id = R.id.tv_filing_icon;
            TextView tvFilingIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvFilingIcon == null) {
                break missingId;
            }

            id = R.id.tv_servicePhone;
            TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhone == null) {
                break missingId;
            }

            id = R.id.tv_servicePhone_icon;
            TextView tvServicePhoneIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvServicePhoneIcon == null) {
                break missingId;
            }

            id = R.id.tv_serviceQQ;
            TextView tvServiceQQ = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceQQ == null) {
                break missingId;
            }

            // Each icon view gets its own null check, so a layout that keeps tv_serviceQQ but
            // drops tv_serviceQQ_icon still fails here rather than building a partial binding.
            id = R.id.tv_serviceQQ_icon;
            TextView tvServiceQQIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceQQIcon == null) {
                break missingId;
            }

            id = R.id.tv_shareFriend;
            TextView tvShareFriend = ViewBindings.findChildViewById(rootView, id);
            if (tvShareFriend == null) {
                break missingId;
            }

            id = R.id.tv_shareFriend_icon;
            TextView tvShareFriendIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvShareFriendIcon == null) {
                break missingId;
            }

            id = R.id.tv_thirdShare;
            TextView tvThirdShare = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdShare == null) {
                break missingId;
            }

            id = R.id.tv_thirdShare_icon;
            TextView tvThirdShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdShareIcon == null) {
                break missingId;
            }

            id = R.id.tv_userPrivateProcotol;
            TextView tvUserPrivateProcotol = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPrivateProcotol == null) {
                break missingId;
            }

            id = R.id.tv_userPrivateProcotol_icon;
            TextView tvUserPrivateProcotolIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPrivateProcotolIcon == null) {
                break missingId;
            }

            id = R.id.tv_userScore;
            TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
            if (tvUserScore == null) {
                break missingId;
            }

            id = R.id.tv_userScore_icon;
            TextView tvUserScoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserScoreIcon == null) {
                break missingId;
            }

            id = R.id.tv_userService;
            TextView tvUserService = ViewBindings.findChildViewById(rootView, id);
            if (tvUserService == null) {
                break missingId;
            }

            id = R.id.tv_userService_icon;
            TextView tvUserServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvUserServiceIcon == null) {
                break missingId;
            }

            // A missing view at any point skips every later lookup, so after one failure the
            // remaining views, such as these last three, are never searched for.
            id = R.id.tv_version_update;
            TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionUpdate == null) {
                break missingId;
            }

            id = R.id.tv_version_update_icon;
            TextView tvVersionUpdateIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvVersionUpdateIcon == null) {
                break missingId;
            }

            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(rootView, id);
            if (version == null) {
                break missingId;
            }

            // Only reached when all 33 lookups returned non-null; the argument order here must
            // match the constructor's parameter list one for one.
            return new AboutBinding((LinearLayout) rootView, aboutLayout, qq, rlFiling, rlLogo,
                    rlServicePhone, rlServiceQQ, rlShareFriend, rlThirdShare, rlUserScore,
                    rlUserService, rlVersionUpdate, templetAbout, templetAppName, templetPhone,
                    tvFiling, tvFilingIcon, tvServicePhone, tvServicePhoneIcon, tvServiceQQ,
                    tvServiceQQIcon, tvShareFriend, tvShareFriendIcon, tvThirdShare,
                    tvThirdShareIcon, tvUserPrivateProcotol, tvUserPrivateProcotolIcon,
                    tvUserScore, tvUserScoreIcon, tvUserService, tvUserServiceIcon,
                    tvVersionUpdate, tvVersionUpdateIcon, version);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
        // qq view reports a name ending in id/qq. An ID unknown to these resources throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A failed bind never returns a partial object. This throw and the return inside the block
        // are the only exits, so callers get either all views or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
