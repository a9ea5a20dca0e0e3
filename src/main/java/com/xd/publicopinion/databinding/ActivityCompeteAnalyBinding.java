/*
 * Holds typed references to the four views of the activity_compete_analy layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate overload, which ends in bind,
 * or pass an already inflated root straight to bind. bind looks up each required child by id and
 * either returns a fully populated instance or throws, so every public field is non-null once an
 * instance exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class ActivityCompeteAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ivGuide;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvUsed;

  private ActivityCompeteAnalyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ivGuide, @NonNull PullToRefreshListView list,
      @NonNull TextView tvSurplus, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.list = list;
    this.tvSurplus = tvSurplus;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while fixing the attach flag at false lets the inflater use the parent's
    // layout parameters without adding the view. The add happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compete_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteAnalyBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so a break out of the labeled block reports the
    // first missing view. For example, it reports iv_guide if that lookup fails, even when the
    // later ones would succeed.
    int id;
    missingId: {
      id = R.id.iv_guide;
      RelativeLayout ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      return new ActivityCompeteAnalyBinding((LinearLayout) rootView, ivGuide, list, tvSurplus,
          tvUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
