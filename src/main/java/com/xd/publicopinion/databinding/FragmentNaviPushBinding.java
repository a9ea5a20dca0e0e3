/*
 * Binds the fifteen required child views of the fragment_navi_push layout into public final
 * fields, from header texts and buttons to a pull-to-refresh list, a progress bar and clear-data
 * items. inflate creates the layout and passes its root to bind. bind looks each view up by id in
 * a fixed order, stops at the first one missing, and only builds the instance through the private
 * constructor when none is missing. getRoot returns the LinearLayout root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.yqt.R;

public final class FragmentNaviPushBinding implements ViewBinding {
  /**
   * Root of the inflated tree. getRoot returns it, and bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final Button btnTop;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llClearData;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView operate;

  @NonNull
  public final RelativeLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvClearData;

  @NonNull
  public final TextView tvClearDataIcon;

  /**
   * Only bind calls this, after all fifteen lookups have returned non-null views, so no field is
   * ever null.
   */
  private FragmentNaviPushBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button btnSearch, @NonNull Button btnTop, @NonNull RelativeLayout header,
      @NonNull TextView info, @NonNull ImageView ivFace, @NonNull PullToRefreshListView list,
      @NonNull LinearLayout llClearData, @NonNull ProgressBar loading, @NonNull TextView operate,
      @NonNull RelativeLayout refresh, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView tvClearData, @NonNull TextView tvClearDataIcon) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.btnTop = btnTop;
    this.header = header;
    this.info = info;
    this.ivFace = ivFace;
    this.list = list;
    this.llClearData = llClearData;
    this.loading = loading;
    this.operate = operate;
    this.refresh = refresh;
    this.tips = tips;
    this.title = title;
    this.tvClearData = tvClearData;
    this.tvClearDataIcon = tvClearDataIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the root take layout params from
    // the parent, while attaching is left to the check below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_navi_push, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviPushBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any lookup that returns null jumps past the return to the error path. Later views are not
    // searched, so only the first missing one is reported.
    missingId: {
      id = R.id.back;
      // The result is assigned to the declared type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      Button btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_top;
      Button btnTop = ViewBindings.findChildViewById(rootView, id);
      if (btnTop == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Ids here come from three R classes. The lookup only uses the int value, and the error
      // message names whatever resource that value maps to.
      id = butterknife.R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.iv_face;
      ImageView ivFace = ViewBindings.findChildViewById(rootView, id);
      if (ivFace == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_clearData;
      LinearLayout llClearData = ViewBindings.findChildViewById(rootView, id);
      if (llClearData == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = R.id.refresh;
      RelativeLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_clearData;
      TextView tvClearData = ViewBindings.findChildViewById(rootView, id);
      if (tvClearData == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_clearData_icon;
      TextView tvClearDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvClearDataIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new FragmentNaviPushBinding((LinearLayout) rootView, back, btnSearch, btnTop, header,
          info, ivFace, list, llClearData, loading, operate, refresh, tips, title, tvClearData,
          tvClearDataIcon);
    }
    // Example: with back, btnSearch and btnTop found but header missing, id holds the header id.
    // getResourceName turns it into a full package:type/name string, and the thrown message is the
    // fixed prefix followed by that string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
