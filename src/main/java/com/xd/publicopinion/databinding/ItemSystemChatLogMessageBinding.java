/*
 * Binds the item_system_chat_log_message layout: a LinearLayout root with a container layout, a
 * copy image, an options row and four TextViews. inflate loads the layout and passes its root to
 * bind. bind finds the seven views in declaration order and builds the binding, or throws a
 * NullPointerException naming the first absent id. The fields are final and set once, so a binding
 * stays tied to the one view tree it was built from.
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

import com.xd.publicopinion.R;

/**
 * Built only through bind, so all seven public fields are non-null in any instance.
 */
public final class ItemSystemChatLogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout linearOpt;

  @NonNull
  public final TextView textAnswer;

  @NonNull
  public final TextView textData;

  @NonNull
  public final TextView textReportTips;

  @NonNull
  public final TextView textRouteReport;

  private ItemSystemChatLogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imgCopy,
      @NonNull LinearLayout linearOpt, @NonNull TextView textAnswer, @NonNull TextView textData,
      @NonNull TextView textReportTips, @NonNull TextView textRouteReport) {
    this.rootView = rootView;
    this.container = container;
    this.imgCopy = imgCopy;
    this.linearOpt = linearOpt;
    this.textAnswer = textAnswer;
    this.textData = textData;
    this.textReportTips = textReportTips;
    this.textRouteReport = textRouteReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemChatLogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemChatLogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater pick layout params for the root from parent.
    // Adding it to parent is a separate step below, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_chat_log_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemChatLogMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run container, img_copy, linear_opt, then the four text views. The first null stops
    // the chain, so text_route_report is checked only if the other six were found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.linear_opt;
      LinearLayout linearOpt = ViewBindings.findChildViewById(rootView, id);
      if (linearOpt == null) {
        break missingId;
      }

      id = R.id.text_answer;
      TextView textAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textAnswer == null) {
        break missingId;
      }

      id = R.id.text_data;
      TextView textData = ViewBindings.findChildViewById(rootView, id);
      if (textData == null) {
        break missingId;
      }

      id = R.id.text_report_tips;
      TextView textReportTips = ViewBindings.findChildViewById(rootView, id);
      if (textReportTips == null) {
        break missingId;
      }

      id = R.id.text_route_report;
      TextView textRouteReport = ViewBindings.findChildViewById(rootView, id);
      if (textRouteReport == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSystemChatLogMessageBinding((LinearLayout) rootView, container, imgCopy,
          linearOpt, textAnswer, textData, textReportTips, textRouteReport);
    }
    // Example: with text_data absent, id still holds R.id.text_data when the block exits, so the
    // message ends with that resource's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
