/*
 * Binds the fragment_navi_analy layout to a typed object holding five card views and five text
 * views below a LinearLayout root. inflate creates the tree and hands its root to bind. bind looks
 * each child up by id, in field order, and builds the binding only when all ten are present;
 * otherwise it throws, naming the first one missing. Each field is final and is set once by the
 * private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentNaviAnalyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView analyCpa;

  @NonNull
  public final CardView analyNet;

  @NonNull
  public final CardView analySingleWeibo;

  @NonNull
  public final CardView analyWeibo;

  @NonNull
  public final CardView eventTracking;

  @NonNull
  public final TextView tvAllNet;

  @NonNull
  public final TextView tvCompetProduct;

  @NonNull
  public final TextView tvEventTracking;

  @NonNull
  public final TextView tvWeiboEvent;

  @NonNull
  public final TextView tvWeiboSpread;

  /**
   * Private, so bindings are made only by bind, which calls this only after all ten lookups
   * returned a view; none of these arguments is null.
   */
  private FragmentNaviAnalyBinding(@NonNull LinearLayout rootView, @NonNull CardView analyCpa,
      @NonNull CardView analyNet, @NonNull CardView analySingleWeibo, @NonNull CardView analyWeibo,
      @NonNull CardView eventTracking, @NonNull TextView tvAllNet,
      @NonNull TextView tvCompetProduct, @NonNull TextView tvEventTracking,
      @NonNull TextView tvWeiboEvent, @NonNull TextView tvWeiboSpread) {
    this.rootView = rootView;
    this.analyCpa = analyCpa;
    this.analyNet = analyNet;
    this.analySingleWeibo = analySingleWeibo;
    this.analyWeibo = analyWeibo;
    this.eventTracking = eventTracking;
    this.tvAllNet = tvAllNet;
    this.tvCompetProduct = tvCompetProduct;
    this.tvEventTracking = tvEventTracking;
    this.tvWeiboEvent = tvWeiboEvent;
    this.tvWeiboSpread = tvWeiboSpread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as the layout's root.
    return rootView;
  }

  @NonNull
  public static FragmentNaviAnalyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing getRoot()
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviAnalyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root for bind; attaching
    // happens below, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_navi_analy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviAnalyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just made. For example, if analy_net is absent, the
    // analy_cpa lookup succeeds, id becomes R.id.analy_net, that lookup returns null, and the
    // break leaves id at that value for the message.
    missingId: {
      id = R.id.analy_cpa;
      CardView analyCpa = ViewBindings.findChildViewById(rootView, id);
      if (analyCpa == null) {
        break missingId;
      }

      id = R.id.analy_net;
      CardView analyNet = ViewBindings.findChildViewById(rootView, id);
      if (analyNet == null) {
        break missingId;
      }

      id = R.id.analy_single_weibo;
      CardView analySingleWeibo = ViewBindings.findChildViewById(rootView, id);
      if (analySingleWeibo == null) {
        break missingId;
      }

      id = R.id.analy_weibo;
      CardView analyWeibo = ViewBindings.findChildViewById(rootView, id);
      if (analyWeibo == null) {
        break missingId;
      }

      id = R.id.event_tracking;
      CardView eventTracking = ViewBindings.findChildViewById(rootView, id);
      if (eventTracking == null) {
        break missingId;
      }

      id = R.id.tv_allNet;
      TextView tvAllNet = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNet == null) {
        break missingId;
      }

      id = R.id.tv_competProduct;
      TextView tvCompetProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetProduct == null) {
        break missingId;
      }

      id = R.id.tv_event_tracking;
      TextView tvEventTracking = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTracking == null) {
        break missingId;
      }

      id = R.id.tv_weiboEvent;
      TextView tvWeiboEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboEvent == null) {
        break missingId;
      }

      id = R.id.tv_weiboSpread;
      TextView tvWeiboSpread = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboSpread == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentNaviAnalyBinding((LinearLayout) rootView, analyCpa, analyNet,
          analySingleWeibo, analyWeibo, eventTracking, tvAllNet, tvCompetProduct, tvEventTracking,
          tvWeiboEvent, tvWeiboSpread);
    }
    // Reachable only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
