/*
 * Connects an EmergencyFilterActivity's view fields to views in its layout and clears them again
 * through ButterKnife's Unbinder. It has the same shape as EmergencyAddActivity_ViewBinding but
 * binds 47 fields: the task name, keyword relation and exclusion inputs are not looked up here.
 * The constructor writes each found view directly into the activity's fields, and unbind() nulls
 * the same set. The bound activity reference serves both as the target and as the marker of
 * whether unbinding has already happened.
 */
package com.jaltero.yq.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

/**
 *
 * 数据过滤，
 *
 */
public class EmergencyFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and reset to null by unbind(); a null value means this binding has
     * already been released.
     */
    public EmergencyFilterActivity boundActivity;

    /**
     * Uses the window's decor view as the root, so the search covers the whole window. If the
     * content view has not been set yet, every field ends up null.
     */
    @UiThread
    public EmergencyFilterActivity_ViewBinding(EmergencyFilterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Looks up each ID under source and assigns the result to the matching activity field. A
     * missing ID leaves that field null. An ID whose view is not of the requested class makes the
     * lookup throw IllegalStateException, naming the field through the quoted description.
     */
    @UiThread
    public EmergencyFilterActivity_ViewBinding(EmergencyFilterActivity target, View source) {
        // Stored first so that unbind() can reach this activity later.
        this.boundActivity = target;
        // Example: a layout without text_content_icon leaves this field null and binding
        // continues, so activity code that uses these fields has to allow for null.
        target.text_content_icon = Utils.findOptionalViewAsType(source, R.id.text_content_icon, "field 'text_content_icon'", TextView.class);
        target.text_qy_icon = Utils.findOptionalViewAsType(source,R.id.text_qy_icon, "field 'text_qy_icon'", TextView.class);
        target.text_infoType_icon = Utils.findOptionalViewAsType(source, R.id.text_infoType_icon, "field 'text_infoType_icon'", TextView.class);
        target.text_xs_icon = Utils.findOptionalViewAsType(source,  R.id.text_xs_icon, "field 'text_xs_icon'", TextView.class);
        target.text_matchType_icon = Utils.findOptionalViewAsType(source, R.id.text_matchType_icon, "field 'text_matchType_icon'", TextView.class);
        target.text_accurateSet_icon = Utils.findOptionalViewAsType(source, R.id.text_accurateSet_icon, "field 'text_accurateSet_icon'", TextView.class);
        target.text_letter_icon = Utils.findOptionalViewAsType(source, R.id.text_letter_icon, "field 'text_letter_icon'", TextView.class);
        target.rela_spacing = Utils.findOptionalViewAsType(source, R.id.rela_spacing, "field 'rela_spacing'", RelativeLayout.class);
        target.text_spacing = Utils.findOptionalViewAsType(source,  R.id.text_spacing, "field 'text_spacing'", TextView.class);
        target.rela_edit_spacing = Utils.findOptionalViewAsType(source, R.id.rela_edit_spacing, "field 'rela_edit_spacing'", RelativeLayout.class);
        target.edit_spacing = Utils.findOptionalViewAsType(source, R.id.edit_spacing, "field 'edit_spacing'", EditText.class);
        target.text_area_icon = Utils.findOptionalViewAsType(source, R.id.text_area_icon, "field 'text_area_icon'", TextView.class);
        target.rela_area = Utils.findOptionalViewAsType(source, R.id.rela_area, "field 'rela_area'", RelativeLayout.class);
        // Only the view is bound; no adapter or layout manager is attached to it here.
        target.rvArea = Utils.findOptionalViewAsType(source, R.id.rvArea, "field 'rvArea'", RecyclerView.class);
        target.text_mediaInfo_icon = Utils.findOptionalViewAsType(source,  R.id.text_mediaInfo_icon, "field 'text_mediaInfo_icon'", TextView.class);
        target.emergency_start = Utils.findOptionalViewAsType(source, R.id.emergency_start, "field 'emergency_start'", TextView.class);
        target.emergency_end = Utils.findOptionalViewAsType(source,R.id.emergency_end, "field 'emergency_end'", TextView.class);
        target.warn_content = Utils.findOptionalViewAsType(source, R.id.warn_content, "field 'warn_content'", RelativeLayout.class);
        target.tv_result = Utils.findOptionalViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
        target.info_area = Utils.findOptionalViewAsType(source, R.id.info_area, "field 'info_area'", RelativeLayout.class);
        target.text_area = Utils.findOptionalViewAsType(source, R.id.text_area, "field 'text_area'", TextView.class);
        target.content_type = Utils.findOptionalViewAsType(source, R.id.content_type, "field 'content_type'", RelativeLayout.class);
        // This one ID comes from com.xd.publicopinion.yqt.R, not from the imported R class used by
        // the other lookups.
        target.tv_contentType = Utils.findOptionalViewAsType(source, com.xd.publicopinion.yqt.R.id.tv_contentType, "field 'tv_contentType'", TextView.class);
        target.warn_same = Utils.findOptionalViewAsType(source, R.id.warn_same, "field 'warn_same'", RelativeLayout.class);
        target.tv_warn_same = Utils.findOptionalViewAsType(source, R.id.tv_warn_same, "field 'tv_warn_same'", TextView.class);
        target.warn_match = Utils.findOptionalViewAsType(source, R.id.warn_match, "field 'warn_match'", RelativeLayout.class);
        target.tv_warn_match = Utils.findOptionalViewAsType(source, R.id.tv_warn_match, "field 'tv_warn_match'", TextView.class);
        target.rela_accurateSet = Utils.findOptionalViewAsType(source, R.id.rela_accurateSet, "field 'rela_accurateSet'", RelativeLayout.class);
        target.text_accurateSet = Utils.findOptionalViewAsType(source, R.id.text_accurateSet, "field 'text_accurateSet'", TextView.class);
        target.rela_mediaInfo = Utils.findOptionalViewAsType(source, R.id.rela_mediaInfo, "field 'rela_mediaInfo'", RelativeLayout.class);
        target.text_mediaInfo = Utils.findOptionalViewAsType(source, R.id.text_mediaInfo, "field 'text_mediaInfo'", TextView.class);

        // From here the option views are typed CheckedTextView, except submit, which is a
        // TextView. A layout entry of another class under one of these IDs fails the cast.
        target.rb_all = Utils.findOptionalViewAsType(source, R.id.rb_all, "field 'rb_all'", CheckedTextView.class);
        target.rb_sensitive = Utils.findOptionalViewAsType(source, R.id.rb_sensitive, "field 'rb_sensitive'", CheckedTextView.class);
        target.rb_neutral = Utils.findOptionalViewAsType(source, R.id.rb_neutral, "field 'rb_neutral'", CheckedTextView.class);
        target.rb_unsensitive = Utils.findOptionalViewAsType(source, R.id.rb_unsensitive, "field 'rb_unsensitive'", CheckedTextView.class);
        target.content_qb = Utils.findOptionalViewAsType(source, R.id.content_qb, "field 'content_qb'", CheckedTextView.class);
        target.content_original = Utils.findOptionalViewAsType(source, R.id.content_original, "field 'content_original'", CheckedTextView.class);
        target.content_follow = Utils.findOptionalViewAsType(source, R.id.content_follow, "field 'content_follow'", CheckedTextView.class);
        target.submit = Utils.findOptionalViewAsType(source,R.id.submit, "field 'submit'", TextView.class);
        target.check_qb = Utils.findOptionalViewAsType(source, R.id.check_qb, "field 'check_qb'", CheckedTextView.class);
        target.check_wz = Utils.findOptionalViewAsType(source, R.id.check_wz, "field 'check_wz'", CheckedTextView.class);
        target.check_hdlt = Utils.findOptionalViewAsType(source,R.id.check_hdlt, "field 'check_hdlt'", CheckedTextView.class);
        target.check_wb = Utils.findOptionalViewAsType(source, R.id.check_wb, "field 'check_wb'", CheckedTextView.class);
        target.check_wx = Utils.findOptionalViewAsType(source, R.id.check_wx, "field 'check_wx'", CheckedTextView.class);
        target.check_khd = Utils.findOptionalViewAsType(source, R.id.check_khd, "field 'check_khd'", CheckedTextView.class);
        target.check_sp = Utils.findOptionalViewAsType(source, R.id.check_sp, "field 'check_sp'", CheckedTextView.class);
        target.check_szb = Utils.findOptionalViewAsType(source, R.id.check_szb, "field 'check_szb'", CheckedTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Held in a local so the fields can still be cleared after the shared reference is
        // dropped.
        EmergencyFilterActivity target = this.boundActivity;
        // A second call reaches here with null and throws IllegalStateException, so callers must
        // not unbind twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropped before the fields are cleared, which marks this binding as spent.
        this.boundActivity = null;
        // The nulled fields match the constructor's list one for one. Leaving one out would keep
        // that view reachable from the activity after unbinding.
        target.text_content_icon = null;
        target.text_qy_icon = null;
        target.text_infoType_icon = null;
        target.text_xs_icon = null;
        target.text_matchType_icon = null;
        target.text_accurateSet_icon = null;
        target.text_letter_icon = null;
        target.rela_spacing = null;
        target.text_spacing = null;
        target.rela_edit_spacing = null;
        target.edit_spacing = null;
        target.text_area_icon = null;
        target.rela_area = null;
        target.rvArea = null;
        target.text_mediaInfo_icon = null;

        target.emergency_start = null;
        target.emergency_end = null;
        target.warn_content = null;
        target.tv_result = null;
        target.info_area = null;
        target.text_area = null;
        target.content_type = null;
        target.tv_contentType = null;
        target.warn_same = null;
        target.tv_warn_same = null;
        target.warn_match = null;
        target.tv_warn_match = null;
        target.rela_accurateSet = null;
        target.text_accurateSet = null;
        target.rela_mediaInfo = null;
        target.text_mediaInfo = null;

        target.rb_all = null;
        target.rb_sensitive = null;
        target.rb_neutral = null;
        target.rb_unsensitive = null;
        target.content_qb = null;
        target.content_original = null;
        target.content_follow = null;
        target.submit = null;
        target.check_qb = null;
        target.check_wz = null;
        target.check_hdlt = null;
        target.check_wb = null;
        target.check_wx = null;
        target.check_khd = null;
        target.check_sp = null;
        target.check_szb = null;
    }
}
