/*
 * Binds the activity_compete_detail layout: a LinearLayout root holding one RecyclerView and five
 * TextViews. The inflate overloads build the tree and forward its root to bind, which fetches the
 * six children in a fixed order and stops at the first absent one. A returned instance therefore
 * always has every field set, and the fields never change after construction.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityCompeteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompet;

  @NonNull
  public final TextView tvCompetEndTime;

  @NonNull
  public final TextView tvCompetStartTime;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvFinishTime;

  /**
   * Private so that instances come only from bind, which checks every view before calling this
   * constructor.
   */
  private ActivityCompeteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompet, @NonNull TextView tvCompetEndTime,
      @NonNull TextView tvCompetStartTime, @NonNull TextView tvCreatePerson,
      @NonNull TextView tvCreateTime, @NonNull TextView tvFinishTime) {
    this.rootView = rootView;
    this.rvCompet = rvCompet;
    this.tvCompetEndTime = tvCompetEndTime;
    this.tvCompetStartTime = tvCompetStartTime;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreateTime = tvCreateTime;
    this.tvFinishTime = tvFinishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here; attaching is done separately with addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compete_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of nested ifs. Each failed lookup breaks out to the
    // code after the block and skips the constructor call, while a complete run returns from
    // inside it.
    missingId: {
      id = R.id.rv_compet;
      RecyclerView rvCompet = ViewBindings.findChildViewById(rootView, id);
      if (rvCompet == null) {
        break missingId;
      }

      id = R.id.tv_compet_endTime;
      TextView tvCompetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetEndTime == null) {
        break missingId;
      }

      id = R.id.tv_compet_startTime;
      TextView tvCompetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetStartTime == null) {
        break missingId;
      }

      id = R.id.tv_createPerson;
      TextView tvCreatePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePerson == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      return new ActivityCompeteDetailBinding((LinearLayout) rootView, rvCompet, tvCompetEndTime,
          tvCompetStartTime, tvCreatePerson, tvCreateTime, tvFinishTime);
    }
    // Converts the recorded int id back into its resource name for the message. If rv_compet and
    // tv_createTime were both absent, only rv_compet would be reported, since it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
