/*
 * Fills the view fields of an EmergencyPushSetActivity from its layout and clears them again,
 * implementing ButterKnife's Unbinder. The constructor looks up each id under the given root view
 * with Utils.findRequiredViewAsType. That call throws an exception naming the field if a view is
 * absent or of another type, so the layout must contain every listed id. unbind() releases the
 * activity by nulling the same fields and may be called only once.
 */
package com.jaltero.yq.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xd.publicopinion.R;

import butterknife.internal.Utils;

public class EmergencyPushSetActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind(). Null afterwards marks the bindings as cleared.
   */
  public EmergencyPushSetActivity target;

  @UiThread
  public EmergencyPushSetActivity_ViewBinding(EmergencyPushSetActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // is set, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyPushSetActivity_ViewBinding(EmergencyPushSetActivity target, View source) {
    this.target = target;

    // The string is only the description used in the failure message, and the class argument sets
    // the type the view is cast to.
    target.text_xs_icon = Utils.findRequiredViewAsType(source, R.id.text_xs_icon, "field 'text_xs_icon'", TextView.class);
    target.text_time_interval = Utils.findRequiredViewAsType(source, R.id.text_time_interval, "field 'text_time_interval'", TextView.class);
    target.text_push_type = Utils.findRequiredViewAsType(source, R.id.text_push_type, "field 'text_push_type'", TextView.class);
    target.text_receive = Utils.findRequiredViewAsType(source, R.id.text_receive, "field 'text_receive'", TextView.class);
    target.text_report_logo = Utils.findRequiredViewAsType(source, R.id.text_report_logo, "field 'text_report_logo'", TextView.class);
    target.text_report_latitude = Utils.findRequiredViewAsType(source, R.id.text_report_latitude, "field 'text_report_latitude'", TextView.class);
    target.text_tag = Utils.findRequiredViewAsType(source, R.id.text_tag, "field 'text_tag'", TextView.class);
    // linear_content and btn_set come from the com.xd.publicopinion.yqt R class rather than
    // com.xd.publicopinion.R, so that class must define them.
    target.linear_content = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.linear_content, "field 'linear_content'", LinearLayout.class);
    target.simple_check = Utils.findRequiredViewAsType(source, R.id.simple_check, "field 'simple_check'", Switch.class);
    target.tv_pushStatus = Utils.findRequiredViewAsType(source, R.id.tv_pushStatus, "field 'tv_pushStatus'", TextView.class);
    target.text_interval_value = Utils.findRequiredViewAsType(source, R.id.text_interval_value, "field 'text_interval_value'", TextView.class);
    target.warn_start = Utils.findRequiredViewAsType(source, R.id.warn_start, "field 'warn_start'", TextView.class);
    target.warn_end = Utils.findRequiredViewAsType(source, R.id.warn_end, "field 'warn_end'", TextView.class);
    target.text_push_type_value = Utils.findRequiredViewAsType(source, R.id.text_push_type_value, "field 'text_push_type_value'", TextView.class);
    target.text_logo = Utils.findRequiredViewAsType(source, R.id.text_logo, "field 'text_logo'", TextView.class);
    target.text_position = Utils.findRequiredViewAsType(source, R.id.text_position, "field 'text_position'", TextView.class);
    target.warn_push_time = Utils.findRequiredViewAsType(source, R.id.warn_push_time, "field 'warn_push_time'", RelativeLayout.class);
    target.rela_push_type = Utils.findRequiredViewAsType(source, R.id.rela_push_type, "field 'rela_push_type'", RelativeLayout.class);
    target.rela_logo = Utils.findRequiredViewAsType(source, R.id.rela_logo, "field 'rela_logo'", RelativeLayout.class);
    target.rela_tag = Utils.findRequiredViewAsType(source, R.id.rela_tag, "field 'rela_tag'", RelativeLayout.class);
    target.rela_interval = Utils.findRequiredViewAsType(source, R.id.rela_interval, "field 'rela_interval'", RelativeLayout.class);
    target.rela_contact = Utils.findRequiredViewAsType(source, R.id.rela_contact, "field 'rela_contact'", RelativeLayout.class);
    target.rela_module_origin = Utils.findRequiredViewAsType(source, R.id.rela_module_origin, "field 'rela_module_origin'", RelativeLayout.class);
    target.relate_keyword = Utils.findRequiredViewAsType(source, R.id.relate_keyword, "field 'relate_keyword'", EditText.class);
    target.match_remain = Utils.findRequiredViewAsType(source, R.id.match_remain, "field 'match_remain'", TextView.class);
    target.btn_set = Utils.findRequiredViewAsType(source, com.xd.publicopinion.yqt.R.id.btn_set, "field 'btn_set'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    EmergencyPushSetActivity target = this.target;
    // A second unbind() throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added there needs a matching
    // line here, or the activity keeps holding that view.
    target.text_xs_icon = null;
    target.text_time_interval = null;
    target.text_push_type = null;
    target.text_receive = null;
    target.text_report_logo = null;
    target.text_report_latitude = null;
    target.text_tag = null;
    target.linear_content = null;
    target.simple_check = null;
    target.tv_pushStatus = null;
    target.text_interval_value = null;
    target.warn_start = null;
    target.warn_end = null;
    target.text_push_type_value = null;
    target.text_logo = null;
    target.text_position = null;
    target.warn_push_time = null;
    target.rela_push_type = null;
    target.rela_logo = null;
    target.rela_tag = null;
    target.rela_interval = null;
    target.rela_contact = null;
    target.rela_module_origin = null;
    target.relate_keyword = null;
    target.match_remain = null;
    target.btn_set = null;
  }
}
