/*
 * Connects the fragment_program_oper layout to typed fields. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id, then either builds the
 * holder or throws an exception that names the first missing id. The holder keeps no other state:
 * callers show getRoot and reach controls through the public fields. The layout and iv_modify_icon
 * ids come from com.xd.publicopinion.R, and every other child id comes from
 * com.xd.publicopinion.yqt.R, so each lookup depends on the id existing in the class it is read
 * from.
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

public final class FragmentProgramOperBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts whatever view it receives to
   * LinearLayout, so the layout's root element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivModifyIcon;

  @NonNull
  public final LinearLayout llAddProgram;

  @NonNull
  public final LinearLayout llAllNet;

  @NonNull
  public final LinearLayout llChart;

  @NonNull
  public final LinearLayout llCompet;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llEventAnalysis;

  @NonNull
  public final LinearLayout llModifyProgram;

  @NonNull
  public final LinearLayout llWarnSet;

  @NonNull
  public final LinearLayout llWeiboEvent;

  @NonNull
  public final TextView tvAddProgram;

  @NonNull
  public final TextView tvCreateAnalysis;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvProgramAddIcon;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null. It
   * stores the references without checking them again.
   */
  private FragmentProgramOperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivModifyIcon, @NonNull LinearLayout llAddProgram,
      @NonNull LinearLayout llAllNet, @NonNull LinearLayout llChart,
      @NonNull LinearLayout llCompet, @NonNull LinearLayout llDelete,
      @NonNull LinearLayout llEventAnalysis, @NonNull LinearLayout llModifyProgram,
      @NonNull LinearLayout llWarnSet, @NonNull LinearLayout llWeiboEvent,
      @NonNull TextView tvAddProgram, @NonNull TextView tvCreateAnalysis,
      @NonNull TextView tvDelete, @NonNull TextView tvFunction,
      @NonNull TextView tvProgramAddIcon) {
    this.rootView = rootView;
    this.ivModifyIcon = ivModifyIcon;
    this.llAddProgram = llAddProgram;
    this.llAllNet = llAllNet;
    this.llChart = llChart;
    this.llCompet = llCompet;
    this.llDelete = llDelete;
    this.llEventAnalysis = llEventAnalysis;
    this.llModifyProgram = llModifyProgram;
    this.llWarnSet = llWarnSet;
    this.llWeiboEvent = llWeiboEvent;
    this.tvAddProgram = tvAddProgram;
    this.tvCreateAnalysis = tvCreateAnalysis;
    this.tvDelete = tvDelete;
    this.tvFunction = tvFunction;
    this.tvProgramAddIcon = tvProgramAddIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has no container to derive layout params from and the root
   * is returned detached. The caller adds it wherever it is needed.
   */
  @NonNull
  public static FragmentProgramOperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can create layout params of the parent's type,
   * and attaching is done afterwards by addView. When attachToParent is true, parent must be
   * non-null, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProgramOperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_oper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fifteen children in field order and stops at the first one that is missing. For
   * example, if a layout lacks both ll_chart and tv_delete, only ll_chart is reported. Views in
   * the layout whose ids are not listed here are simply not bound.
   */
  @NonNull
  public static FragmentProgramOperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_modify_icon;
      ImageView ivModifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_addProgram;
      LinearLayout llAddProgram = ViewBindings.findChildViewById(rootView, id);
      if (llAddProgram == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_allNet;
      LinearLayout llAllNet = ViewBindings.findChildViewById(rootView, id);
      if (llAllNet == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_chart;
      LinearLayout llChart = ViewBindings.findChildViewById(rootView, id);
      if (llChart == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_compet;
      LinearLayout llCompet = ViewBindings.findChildViewById(rootView, id);
      if (llCompet == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_eventAnalysis;
      LinearLayout llEventAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (llEventAnalysis == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_modify_program;
      LinearLayout llModifyProgram = ViewBindings.findChildViewById(rootView, id);
      if (llModifyProgram == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_warnSet;
      LinearLayout llWarnSet = ViewBindings.findChildViewById(rootView, id);
      if (llWarnSet == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.ll_weiboEvent;
      LinearLayout llWeiboEvent = ViewBindings.findChildViewById(rootView, id);
      if (llWeiboEvent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_addProgram;
      TextView tvAddProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProgram == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_createAnalysis;
      TextView tvCreateAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAnalysis == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_function;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_program_add_icon;
      TextView tvProgramAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramAddIcon == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The lookups never test the root's type,
      // so a root that is not a LinearLayout fails here with a ClassCastException.
      return new FragmentProgramOperBinding((LinearLayout) rootView, ivModifyIcon, llAddProgram,
          llAllNet, llChart, llCompet, llDelete, llEventAnalysis, llModifyProgram, llWarnSet,
          llWeiboEvent, tvAddProgram, tvCreateAnalysis, tvDelete, tvFunction, tvProgramAddIcon);
    }
    // Converts the numeric id into its full resource name, of the form package:id/ll_chart, so the
    // message names the view rather than a number. An id unknown to these resources makes
    // getResourceName throw NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
