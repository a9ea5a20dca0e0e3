/*
 * Binds the activity_work_news_detail layout: a RelativeLayout root with two button TextViews, a
 * header RelativeLayout and its centre title, a ListView, a LinearLayout and three more TextViews.
 * Both inflate overloads lead to bind. bind resolves the nine children in declaration order and
 * either returns a fully populated binding or throws, naming the first id that is absent. The
 * centre title's id comes from com.xd.publicopinion.yqt.R, while every other id comes from the
 * imported R class.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityWorkNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnClose;

  /**
   * Here the header is a plain RelativeLayout, not a nested binding, so its title is bound
   * separately as headerCenterTitle.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout llytWorkflow;

  @NonNull
  public final TextView tvDeal;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvReply;

  private ActivityWorkNewsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnClose, @NonNull RelativeLayout header,
      @NonNull TextView headerCenterTitle, @NonNull ListView list,
      @NonNull LinearLayout llytWorkflow, @NonNull TextView tvDeal, @NonNull TextView tvRepeat,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.list = list;
    this.llytWorkflow = llytWorkflow;
    this.tvDeal = tvDeal;
    this.tvRepeat = tvRepeat;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller adds getRoot() where
    // it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so bind always gets the layout's own root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_work_news_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkNewsDetailBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }

      // The recorded id and the lookup both use the yqt R class, so a miss here reports that
      // class's header_center_title name.
      id = com.xd.publicopinion.yqt.R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView,
          com.xd.publicopinion.yqt.R.id.header_center_title);
      if (headerCenterTitle == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        break missingId;
      }

      id = R.id.llyt_workflow;
      LinearLayout llytWorkflow = ViewBindings.findChildViewById(rootView, R.id.llyt_workflow);
      if (llytWorkflow == null) {
        break missingId;
      }

      id = R.id.tv_deal;
      TextView tvDeal = ViewBindings.findChildViewById(rootView, R.id.tv_deal);
      if (tvDeal == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, R.id.tv_repeat);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, R.id.tv_reply);
      if (tvReply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityWorkNewsDetailBinding((RelativeLayout) rootView, btnBack, btnClose, header,
          headerCenterTitle, list, llytWorkflow, tvDeal, tvRepeat, tvReply);
    }
    // Example: if every view up to list exists but llyt_workflow does not, id holds
    // R.id.llyt_workflow, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
