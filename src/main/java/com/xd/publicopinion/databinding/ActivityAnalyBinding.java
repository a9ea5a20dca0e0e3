/*
 * Binds the seven required views of the activity_analy layout to typed fields. inflate builds the
 * layout from com.xd.publicopinion.R and hands the root to bind, which looks up each id in order.
 * bind then either constructs the binding with every view present or throws, naming the first id
 * it could not find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.xd.publicopinion.yqt.R;

public final class ActivityAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final LinearLayout llAnalyCount;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tlAnaly;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityAnalyBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChatEntrance,
      @NonNull LinearLayout llAnalyCount, @NonNull LinearLayout llSearch, @NonNull ViewPager pager,
      @NonNull TabLayout tlAnaly, @NonNull TextView tvSurplus, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.llAnalyCount = llAnalyCount;
    this.llSearch = llSearch;
    this.pager = pager;
    this.tlAnaly = tlAnaly;
    this.tvSurplus = tvSurplus;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.xd.publicopinion.R even though the imported R is the yqt one.
    // Parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnalyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_chat_entrance is the only id here taken from the yqt R; the rest come from
      // com.xd.publicopinion.R, so each lookup must keep the table named on its line.
      id = com.xd.publicopinion.yqt.R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_analy_count;
      LinearLayout llAnalyCount = ViewBindings.findChildViewById(rootView, id);
      if (llAnalyCount == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.pager;
      // pager and tlAnaly must be the androidx ViewPager and the Material TabLayout; a view of
      // another class with the same id fails the cast with ClassCastException instead of reaching
      // the missing-view path.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tl_analy;
      TabLayout tlAnaly = ViewBindings.findChildViewById(rootView, id);
      if (tlAnaly == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_used;
      TextView tvUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvUsed == null) {
        break missingId;
      }

      return new ActivityAnalyBinding((LinearLayout) rootView, btnChatEntrance, llAnalyCount,
          llSearch, pager, tlAnaly, tvSurplus, tvUsed);
    }
    // id still holds the last id tried, so the message names the first view not found, such as
    // package:id/tv_used when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
