/*
 * Binds the activity_weibo_analy layout: two text views, a RelativeLayout and a pull-to-refresh
 * list. inflate builds the tree and passes it to bind, which looks the four views up in order.
 * bind either returns a binding holding all of them or throws a NullPointerException that names
 * the first id it could not find.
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

public final class ActivityWeiboAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analyCount;

  @NonNull
  public final TextView analyCountName;

  /**
   * The field is typed as PullToRefreshListView, so bind throws ClassCastException if the view
   * under list is of any other class.
   */
  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final RelativeLayout rlAnalyCount;

  private ActivityWeiboAnalyBinding(@NonNull LinearLayout rootView, @NonNull TextView analyCount,
      @NonNull TextView analyCountName, @NonNull PullToRefreshListView list,
      @NonNull RelativeLayout rlAnalyCount) {
    this.rootView = rootView;
    this.analyCount = analyCount;
    this.analyCountName = analyCountName;
    this.list = list;
    this.rlAnalyCount = rlAnalyCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiboAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiboAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weibo_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast before the return throws ClassCastException.
   */
  @NonNull
  public static ActivityWeiboAnalyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All four ids resolve through this module's R class. The lookup order decides which id the
      // error names: with both analy_count and list absent, the message names analy_count.
      id = R.id.analy_count;
      TextView analyCount = ViewBindings.findChildViewById(rootView, id);
      if (analyCount == null) {
        break missingId;
      }

      id = R.id.analy_countName;
      TextView analyCountName = ViewBindings.findChildViewById(rootView, id);
      if (analyCountName == null) {
        break missingId;
      }

      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_analy_count;
      RelativeLayout rlAnalyCount = ViewBindings.findChildViewById(rootView, id);
      if (rlAnalyCount == null) {
        break missingId;
      }

      // Reached only after all four lookups returned a view.
      return new ActivityWeiboAnalyBinding((LinearLayout) rootView, analyCount, analyCountName,
          list, rlAnalyCount);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
