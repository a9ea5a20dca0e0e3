/*
 * Binds the custom dialog layout, whose LinearLayout root holds two separator Views, two Buttons,
 * a button-row LinearLayout, two RelativeLayouts and three TextViews. Both inflate overloads lead
 * to bind. bind resolves ten children by id and reuses the root itself as customDialogLl. If a
 * child is missing, bind throws NullPointerException naming the first absent id. On success the
 * binding holds eleven public views plus the private root returned by getRoot(). Every id and the
 * layout come from the imported com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutCustomDialogBinding implements ViewBinding {
  /**
   * This is the object that getRoot() returns. bind passes the same object as customDialogLl, so
   * both fields always refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and customDialogBtnSeparate are typed as plain View, so any view type with their
   * ids is accepted.
   */
  @NonNull
  public final View customDialogBottomSeparator;

  @NonNull
  public final View customDialogBtnSeparate;

  @NonNull
  public final Button customDialogLeftbtn;

  /**
   * This field is not looked up by id. It is the root view cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout customDialogLl;

  @NonNull
  public final LinearLayout customDialogLlBtnView;

  @NonNull
  public final Button customDialogRightbtn;

  @NonNull
  public final RelativeLayout customDialogRlBtnview;

  @NonNull
  public final RelativeLayout customDialogRlContentView;

  @NonNull
  public final TextView customDialogTvContent;

  @NonNull
  public final TextView customDialogTvContent2;

  @NonNull
  public final TextView customDialogTvSubcontent;

  /**
   * The constructor is private with twelve non-null parameters. Only bind calls it, after all ten
   * lookups have passed.
   */
  private LayoutCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull View customDialogBottomSeparator, @NonNull View customDialogBtnSeparate,
      @NonNull Button customDialogLeftbtn, @NonNull LinearLayout customDialogLl,
      @NonNull LinearLayout customDialogLlBtnView, @NonNull Button customDialogRightbtn,
      @NonNull RelativeLayout customDialogRlBtnview,
      @NonNull RelativeLayout customDialogRlContentView, @NonNull TextView customDialogTvContent,
      @NonNull TextView customDialogTvContent2, @NonNull TextView customDialogTvSubcontent) {
    this.rootView = rootView;
    this.customDialogBottomSeparator = customDialogBottomSeparator;
    this.customDialogBtnSeparate = customDialogBtnSeparate;
    this.customDialogLeftbtn = customDialogLeftbtn;
    this.customDialogLl = customDialogLl;
    this.customDialogLlBtnView = customDialogLlBtnView;
    this.customDialogRightbtn = customDialogRightbtn;
    this.customDialogRlBtnview = customDialogRlBtnview;
    this.customDialogRlContentView = customDialogRlContentView;
    this.customDialogTvContent = customDialogTvContent;
    this.customDialogTvContent2 = customDialogTvContent2;
    this.customDialogTvSubcontent = customDialogTvSubcontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root is returned unattached and without params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The addView below does that when asked, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ten lookups run in declaration order, from custom_dialog_bottom_separator to
      // custom_dialog_tv_subcontent. The first one to return null is the id reported.
      id = R.id.custom_dialog_bottom_separator;
      View customDialogBottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBottomSeparator == null) {
        break missingId;
      }

      id = R.id.custom_dialog_btn_separate;
      View customDialogBtnSeparate = ViewBindings.findChildViewById(rootView, id);
      if (customDialogBtnSeparate == null) {
        break missingId;
      }

      id = R.id.custom_dialog_leftbtn;
      Button customDialogLeftbtn = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLeftbtn == null) {
        break missingId;
      }

      // This cast runs after only three lookups. A root that is not a LinearLayout throws
      // ClassCastException here, even when a later id such as custom_dialog_ll_btnView is also
      // missing.
      LinearLayout customDialogLl = (LinearLayout) rootView;

      id = R.id.custom_dialog_ll_btnView;
      // This is a separate child LinearLayout found by id, distinct from the root held in
      // customDialogLl.
      LinearLayout customDialogLlBtnView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogLlBtnView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_rightbtn;
      Button customDialogRightbtn = ViewBindings.findChildViewById(rootView, id);
      if (customDialogRightbtn == null) {
        break missingId;
      }

      id = R.id.custom_dialog_rl_btnview;
      // Both RelativeLayouts are found by id. A view with one of these ids but another type throws
      // ClassCastException at the assignment.
      RelativeLayout customDialogRlBtnview = ViewBindings.findChildViewById(rootView, id);
      if (customDialogRlBtnview == null) {
        break missingId;
      }

      id = R.id.custom_dialog_rl_contentView;
      RelativeLayout customDialogRlContentView = ViewBindings.findChildViewById(rootView, id);
      if (customDialogRlContentView == null) {
        break missingId;
      }

      id = R.id.custom_dialog_tv_content;
      TextView customDialogTvContent = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTvContent == null) {
        break missingId;
      }

      id = R.id.custom_dialog_tv_content2;
      TextView customDialogTvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTvContent2 == null) {
        break missingId;
      }

      id = R.id.custom_dialog_tv_subcontent;
      TextView customDialogTvSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (customDialogTvSubcontent == null) {
        break missingId;
      }

      // The root appears twice in the arguments: first as the private root, then as
      // customDialogLl.
      return new LayoutCustomDialogBinding((LinearLayout) rootView, customDialogBottomSeparator,
          customDialogBtnSeparate, customDialogLeftbtn, customDialogLl, customDialogLlBtnView,
          customDialogRightbtn, customDialogRlBtnview, customDialogRlContentView,
          customDialogTvContent, customDialogTvContent2, customDialogTvSubcontent);
    }
    // For example, if every view up to custom_dialog_tv_content is found but
    // custom_dialog_tv_content2 is absent, id holds R.id.custom_dialog_tv_content2. The message
    // names it, and custom_dialog_tv_subcontent is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
