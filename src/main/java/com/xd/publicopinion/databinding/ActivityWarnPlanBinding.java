/*
 * Binds the activity_warn_plan layout: a header with title, left and right buttons, a
 * favorite-choice icon, a title row and a pull-to-refresh list. inflate creates the tree and bind
 * resolves each child by id, using the LinearLayout root itself as container, and throws naming
 * the first id it cannot find.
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

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityWarnPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView ivChooseFavorite;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llytTitle;

  /**
   * Private; bind supplies the arguments after all lookups succeed.
   */
  private ActivityWarnPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RelativeLayout header, @NonNull TextView headerCenterTitle,
      @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn,
      @NonNull ImageView ivChooseFavorite, @NonNull PullToRefreshListView list,
      @NonNull LinearLayout llytTitle) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.ivChooseFavorite = ivChooseFavorite;
    this.list = list;
    this.llytTitle = llytTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done afterwards and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_warn_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarnPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast instead of looked up since findChildViewById checks only descendants of rootView; the
      // cast throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The three header ids come from the com.xd.publicopinion.yqt R class, while the other ids
      // come from the com.xd.publicopinion one imported above.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.iv_choose_favorite;
      ImageView ivChooseFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseFavorite == null) {
        break missingId;
      }

      id = R.id.list;
      // The result is assigned to PullToRefreshListView, so a view of another class under this id
      // fails with ClassCastException rather than at the null check.
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      LinearLayout llytTitle = ViewBindings.findChildViewById(rootView, id);
      if (llytTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views.
      return new ActivityWarnPlanBinding((LinearLayout) rootView, container, header,
          headerCenterTitle, headerLeftBtn, headerRightBtn, ivChooseFavorite, list, llytTitle);
    }
    // For example, a layout lacking llyt_title leaves id at R.id.llyt_title, whose resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
