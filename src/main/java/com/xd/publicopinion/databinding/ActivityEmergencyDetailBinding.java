/*
 * Binds the activity_emergency_detail layout under a FrameLayout root. Its children are two
 * Buttons, an ImageView, six TextViews, a SmartRefreshLayout and an included header, which is
 * itself wrapped in a HeaderBinding. As in the sibling bindings, inflate leaves attaching to
 * addView and passes the new root to bind. bind resolves every child id in a fixed order and
 * throws on the first one not found. The layout id and the header id come from
 * com.xd.publicopinion.R, while the remaining ids are read from the imported
 * com.xd.publicopinion.yqt.R class.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.yqt.R;

public final class ActivityEmergencyDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final Button btnSet;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, so the header's
   * children are reached through the HeaderBinding's own fields.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  @NonNull
  public final TextView textEmo;

  @NonNull
  public final TextView textHourData;

  @NonNull
  public final TextView textInfluence;

  @NonNull
  public final TextView textSpeed;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityEmergencyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnChatEntrance, @NonNull Button btnExport, @NonNull Button btnSet,
      @NonNull HeaderBinding header, @NonNull SmartRefreshLayout srlRefreshLayout,
      @NonNull TextView textEmo, @NonNull TextView textHourData, @NonNull TextView textInfluence,
      @NonNull TextView textSpeed, @NonNull TextView textTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.btnExport = btnExport;
    this.btnSet = btnSet;
    this.header = header;
    this.srlRefreshLayout = srlRefreshLayout;
    this.textEmo = textEmo;
    this.textHourData = textHourData;
    this.textInfluence = textInfluence;
    this.textSpeed = textSpeed;
    this.textTime = textTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmergencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name is needed because the imported R here is
    // com.xd.publicopinion.yqt.R. A given parent only supplies layout params, and attachToParent
    // true needs it to be non-null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_emergency_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmergencyDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      // This id is also qualified with com.xd.publicopinion.R, so it resolves against that class
      // rather than the imported one used for the other children.
      id = com.xd.publicopinion.R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The raw header view is handed to HeaderBinding.bind before the remaining lookups run.
      // Whatever that call checks therefore happens between the btn_set and srl_refreshLayout
      // checks.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.srl_refreshLayout;
      SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_emo;
      TextView textEmo = ViewBindings.findChildViewById(rootView, id);
      if (textEmo == null) {
        break missingId;
      }

      id = R.id.text_hour_data;
      TextView textHourData = ViewBindings.findChildViewById(rootView, id);
      if (textHourData == null) {
        break missingId;
      }

      id = R.id.text_influence;
      TextView textInfluence = ViewBindings.findChildViewById(rootView, id);
      if (textInfluence == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // By this point all eleven lookups and the header binding have succeeded; the cast requires
      // the layout root to be a FrameLayout.
      return new ActivityEmergencyDetailBinding((FrameLayout) rootView, btnChatEntrance, btnExport,
          btnSet, headerBinding, srlRefreshLayout, textEmo, textHourData, textInfluence, textSpeed,
          textTime, tvTitle);
    }
    // Example: if text_influence were absent, id still holds R.id.text_influence, and
    // getResourceName on that id builds the message. The fields already found are simply dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
