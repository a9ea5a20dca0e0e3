/*
 * A view binding for a settings screen layout whose root is a LinearLayout, holding a typed final
 * reference to each required child view. The inflate overloads inflate the layout resource and
 * then hand the root to bind, so every binding is built by bind. bind looks up each child id in a
 * fixed order, wraps the header child in its own HeaderBinding, and only builds the binding once
 * all of them are found. The first id that is not found ends the lookup and raises a
 * NullPointerException that names that resource.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Instances are immutable once built, and the private constructor leaves the static bind as the
 * only way to obtain one.
 */
public final class ActivityEmergencyPoushSetBinding implements ViewBinding {
  /**
   * Set from the view passed to bind. bind casts that view to LinearLayout, so a root of another
   * type fails with ClassCastException before any field is assigned.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSet;

  /**
   * Stored as a nested binding rather than a raw View, so callers reach the header's own children
   * through this object.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView matchRemain;

  @NonNull
  public final RelativeLayout relaContact;

  @NonNull
  public final RelativeLayout relaInterval;

  @NonNull
  public final RelativeLayout relaLogo;

  @NonNull
  public final RelativeLayout relaModuleOrigin;

  @NonNull
  public final RelativeLayout relaPushType;

  @NonNull
  public final RelativeLayout relaTag;

  /**
   * The only editable text field among the bound views. The rest are layouts, labels, a button and
   * a switch.
   */
  @NonNull
  public final EditText relateKeyword;

  /**
   * Typed as the framework Switch, so the view with this id in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch simpleCheck;

  @NonNull
  public final TextView textIntervalValue;

  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textPushType;

  @NonNull
  public final TextView textPushTypeValue;

  @NonNull
  public final TextView textReceive;

  @NonNull
  public final TextView textReportLatitude;

  @NonNull
  public final TextView textReportLogo;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textTimeInterval;

  @NonNull
  public final TextView textXsIcon;

  @NonNull
  public final TextView tvPushStatus;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvTimeIntervalContent;

  @NonNull
  public final TextView warnEnd;

  @NonNull
  public final RelativeLayout warnPushTime;

  @NonNull
  public final TextView warnStart;

  /**
   * Arguments are taken in the same order bind passes them, and each one is copied straight into
   * the field of the same name. Nothing is checked here because bind has already rejected any null
   * view.
   */
  private ActivityEmergencyPoushSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSet,
      @NonNull HeaderBinding header, @NonNull LinearLayout linearContent,
      @NonNull TextView matchRemain, @NonNull RelativeLayout relaContact,
      @NonNull RelativeLayout relaInterval, @NonNull RelativeLayout relaLogo,
      @NonNull RelativeLayout relaModuleOrigin, @NonNull RelativeLayout relaPushType,
      @NonNull RelativeLayout relaTag, @NonNull EditText relateKeyword, @NonNull Switch simpleCheck,
      @NonNull TextView textIntervalValue, @NonNull TextView textLogo, @NonNull TextView textPosition,
      @NonNull TextView textPushType, @NonNull TextView textPushTypeValue,
      @NonNull TextView textReceive, @NonNull TextView textReportLatitude,
      @NonNull TextView textReportLogo, @NonNull TextView textTag, @NonNull TextView textTimeInterval,
      @NonNull TextView textXsIcon, @NonNull TextView tvPushStatus, @NonNull TextView tvTaskTime,
      @NonNull TextView tvTimeIntervalContent, @NonNull TextView warnEnd,
      @NonNull RelativeLayout warnPushTime, @NonNull TextView warnStart) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.header = header;
    this.linearContent = linearContent;
    this.matchRemain = matchRemain;
    this.relaContact = relaContact;
    this.relaInterval = relaInterval;
    this.relaLogo = relaLogo;
    this.relaModuleOrigin = relaModuleOrigin;
    this.relaPushType = relaPushType;
    this.relaTag = relaTag;
    this.relateKeyword = relateKeyword;
    this.simpleCheck = simpleCheck;
    this.textIntervalValue = textIntervalValue;
    this.textLogo = textLogo;
    this.textPosition = textPosition;
    this.textPushType = textPushType;
    this.textPushTypeValue = textPushTypeValue;
    this.textReceive = textReceive;
    this.textReportLatitude = textReportLatitude;
    this.textReportLogo = textReportLogo;
    this.textTag = textTag;
    this.textTimeInterval = textTimeInterval;
    this.textXsIcon = textXsIcon;
    this.tvPushStatus = tvPushStatus;
    this.tvTaskTime = tvTaskTime;
    this.tvTimeIntervalContent = tvTimeIntervalContent;
    this.warnEnd = warnEnd;
    this.warnPushTime = warnPushTime;
    this.warnStart = warnStart;
  }

  /**
   * Returns the LinearLayout that bind received, typed more narrowly than the View required by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the inflated tree comes back
   * detached and the caller must add it to a window or container.
   */
  @NonNull
  public static ActivityEmergencyPoushSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityEmergencyPoushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false even when attaching is requested. Passing parent here
    // lets LayoutInflater build layout params from the parent's type, and attaching is done
    // separately below so bind still receives the inflated root itself rather than the parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_emergency_poush_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, or a view of the same shape, because every child id
   * is searched for beneath it.
   */
  @NonNull
  public static ActivityEmergencyPoushSetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when the block is left early it still names the
    // view that was not found.
    int id;
    // A labeled block acts as a single exit for failures. Each break jumps past the return to the
    // error-reporting code at the end of the method.
    missingId: {
      id = R.id.btn_set;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. That null is what every check in this block tests.
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Binding the header is delegated, so a header layout missing one of its own required views
      // fails inside HeaderBinding.bind before the remaining ids here are checked.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      // This id and btn_set come from the R class imported at the top, while the others are
      // qualified with a different package's R. Each id still has to be present in the layout that
      // was inflated.
      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.match_remain;
      TextView matchRemain = ViewBindings.findChildViewById(rootView, id);
      if (matchRemain == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_contact;
      RelativeLayout relaContact = ViewBindings.findChildViewById(rootView, id);
      if (relaContact == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_interval;
      RelativeLayout relaInterval = ViewBindings.findChildViewById(rootView, id);
      if (relaInterval == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_logo;
      RelativeLayout relaLogo = ViewBindings.findChildViewById(rootView, id);
      if (relaLogo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_module_origin;
      RelativeLayout relaModuleOrigin = ViewBindings.findChildViewById(rootView, id);
      if (relaModuleOrigin == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_push_type;
      RelativeLayout relaPushType = ViewBindings.findChildViewById(rootView, id);
      if (relaPushType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rela_tag;
      RelativeLayout relaTag = ViewBindings.findChildViewById(rootView, id);
      if (relaTag == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.relate_keyword;
      EditText relateKeyword = ViewBindings.findChildViewById(rootView, id);
      if (relateKeyword == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.simple_check;
      Switch simpleCheck = ViewBindings.findChildViewById(rootView, id);
      if (simpleCheck == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_interval_value;
      TextView textIntervalValue = ViewBindings.findChildViewById(rootView, id);
      if (textIntervalValue == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_logo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_position;
      TextView textPosition = ViewBindings.findChildViewById(rootView, id);
      if (textPosition == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_push_type;
      TextView textPushType = ViewBindings.findChildViewById(rootView, id);
      if (textPushType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_push_type_value;
      TextView textPushTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (textPushTypeValue == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_receive;
      TextView textReceive = ViewBindings.findChildViewById(rootView, id);
      if (textReceive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_report_latitude;
      TextView textReportLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textReportLatitude == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_report_logo;
      TextView textReportLogo = ViewBindings.findChildViewById(rootView, id);
      if (textReportLogo == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_tag;
      TextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_time_interval;
      TextView textTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (textTimeInterval == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_xs_icon;
      TextView textXsIcon = ViewBindings.findChildViewById(rootView, id);
      if (textXsIcon == null) {
        break missingId;
      }

      // Unlike most of the ids here, these three use camelCase resource names, so they must be
      // referenced exactly as written.
      id = com.xd.publicopinion.R.id.tv_pushStatus;
      TextView tvPushStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushStatus == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_taskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_timeIntervalContent;
      TextView tvTimeIntervalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntervalContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.warn_end;
      TextView warnEnd = ViewBindings.findChildViewById(rootView, id);
      if (warnEnd == null) {
        break missingId;
      }

      // This view is a RelativeLayout, while the start and end views looked up around it are
      // TextViews, so its type must match the layout for the assignment to hold.
      id = com.xd.publicopinion.R.id.warn_push_time;
      RelativeLayout warnPushTime = ViewBindings.findChildViewById(rootView, id);
      if (warnPushTime == null) {
        break missingId;
      }

      // This is the final lookup. A null here is the last case that can send control to the error
      // path.
      id = com.xd.publicopinion.R.id.warn_start;
      TextView warnStart = ViewBindings.findChildViewById(rootView, id);
      if (warnStart == null) {
        break missingId;
      }

      // Reached only when all of the lookups, including the header binding, have succeeded. The
      // root is cast here, which is the step that needs a LinearLayout root.
      return new ActivityEmergencyPoushSetBinding((LinearLayout) rootView, btnSet, headerBinding,
          linearContent, matchRemain, relaContact, relaInterval, relaLogo, relaModuleOrigin,
          relaPushType, relaTag, relateKeyword, simpleCheck, textIntervalValue, textLogo,
          textPosition, textPushType, textPushTypeValue, textReceive, textReportLatitude,
          textReportLogo, textTag, textTimeInterval, textXsIcon, tvPushStatus, tvTaskTime,
          tvTimeIntervalContent, warnEnd, warnPushTime, warnStart);
    }
    // getResourceName turns the failing numeric id back into its full resource name, which is more
    // useful in a crash report than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name. For example, a layout
    // lacking warn_end would stop at that lookup and report warn_end's resource name, without
    // checking the views after it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
