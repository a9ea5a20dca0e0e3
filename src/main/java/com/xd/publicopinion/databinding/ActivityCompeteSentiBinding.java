/*
 * Binds the activity_compete_senti layout: a LinearLayout root with text views, a CardView, a
 * nested LinearLayout, a RecyclerView and an included header. The inflate overloads inflate that
 * layout and pass the root to bind, which resolves the children one by one in the listed order.
 * The header child is not kept as a plain view; bind hands it to HeaderBinding.bind and stores the
 * resulting binding, so the header's own views are reached through header. An instance exists only
 * when every lookup succeeded.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityCompeteSentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analyEnd;

  @NonNull
  public final TextView analyStart;

  @NonNull
  public final TextView analySubmit;

  @NonNull
  public final CardView cvAddCompet;

  /**
   * Binding for the included header layout rather than the header view itself; its root is the
   * view found under the header id.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout llAddCompet;

  @NonNull
  public final RecyclerView rvCompetCreate;

  @NonNull
  public final TextView tvAddCompet;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTimeIntervalContent;

  /**
   * Arguments arrive in the same order that bind looks the views up, except that the header is
   * passed already bound.
   */
  private ActivityCompeteSentiBinding(@NonNull LinearLayout rootView, @NonNull TextView analyEnd,
      @NonNull TextView analyStart, @NonNull TextView analySubmit, @NonNull CardView cvAddCompet,
      @NonNull HeaderBinding header, @NonNull LinearLayout llAddCompet,
      @NonNull RecyclerView rvCompetCreate, @NonNull TextView tvAddCompet,
      @NonNull TextView tvTimeInterval, @NonNull TextView tvTimeIntervalContent) {
    this.rootView = rootView;
    this.analyEnd = analyEnd;
    this.analyStart = analyStart;
    this.analySubmit = analySubmit;
    this.cvAddCompet = cvAddCompet;
    this.header = header;
    this.llAddCompet = llAddCompet;
    this.rvCompetCreate = rvCompetCreate;
    this.tvAddCompet = tvAddCompet;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeIntervalContent = tvTimeIntervalContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteSentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and then calling addView keeps the inflated root as the
    // value handed to bind. Inflating with the flag true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_compete_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteSentiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.analy_end;
      TextView analyEnd = ViewBindings.findChildViewById(rootView, id);
      if (analyEnd == null) {
        break missingId;
      }

      id = R.id.analy_start;
      TextView analyStart = ViewBindings.findChildViewById(rootView, id);
      if (analyStart == null) {
        break missingId;
      }

      id = R.id.analy_submit;
      TextView analySubmit = ViewBindings.findChildViewById(rootView, id);
      if (analySubmit == null) {
        break missingId;
      }

      id = R.id.cv_addCompet;
      CardView cvAddCompet = ViewBindings.findChildViewById(rootView, id);
      if (cvAddCompet == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View because only its presence is checked here; the typed views inside it
      // are resolved by HeaderBinding.bind on the next step.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything HeaderBinding.bind raises for the header's
      // inner views comes ahead of the check for ll_addCompet and the views after it.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.ll_addCompet;
      LinearLayout llAddCompet = ViewBindings.findChildViewById(rootView, id);
      if (llAddCompet == null) {
        break missingId;
      }

      id = R.id.rv_competCreate;
      RecyclerView rvCompetCreate = ViewBindings.findChildViewById(rootView, id);
      if (rvCompetCreate == null) {
        break missingId;
      }

      id = R.id.tv_addCompet;
      TextView tvAddCompet = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCompet == null) {
        break missingId;
      }

      id = R.id.tv_timeInterval;
      TextView tvTimeInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInterval == null) {
        break missingId;
      }

      id = R.id.tv_timeIntervalContent;
      TextView tvTimeIntervalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeIntervalContent == null) {
        break missingId;
      }

      return new ActivityCompeteSentiBinding((LinearLayout) rootView, analyEnd, analyStart,
          analySubmit, cvAddCompet, binding_header, llAddCompet, rvCompetCreate, tvAddCompet,
          tvTimeInterval, tvTimeIntervalContent);
    }
    // Reached only through a break; id still holds the value assigned just before the failed
    // lookup, such as R.id.analy_submit when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
