/*
 * Binds the activity_observer_detail layout, whose FrameLayout root holds a fragment container, a
 * content LinearLayout, a ZpWebView and a TextView. inflate creates the tree and passes its root
 * to bind. bind resolves the four children in order and stores them in final public fields. A
 * missing child stops the search and raises a NullPointerException naming that id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.utils.webview.ZpWebView;

public final class ActivityObserverDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerForFragment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ZpWebView swvWebView;

  @NonNull
  public final TextView tvStartCreate;

  private ActivityObserverDetailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerForFragment, @NonNull LinearLayout llContent,
      @NonNull ZpWebView swvWebView, @NonNull TextView tvStartCreate) {
    this.rootView = rootView;
    this.containerForFragment = containerForFragment;
    this.llContent = llContent;
    this.swvWebView = swvWebView;
    this.tvStartCreate = tvStartCreate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObserverDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObserverDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. A true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_observer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObserverDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_for_fragment;
      FrameLayout containerForFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerForFragment == null) {
        break missingId;
      }

      // This id and the two after it come from the com.xd.publicopinion.yqt R class rather than
      // the imported one, so the layout's views must carry those integer ids.
      id = com.xd.publicopinion.yqt.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.swv_webView;
      ZpWebView swvWebView = ViewBindings.findChildViewById(rootView, id);
      if (swvWebView == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_startCreate;
      TextView tvStartCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCreate == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a FrameLayout; any other root type
      // throws ClassCastException.
      return new ActivityObserverDetailBinding((FrameLayout) rootView, containerForFragment,
          llContent, swvWebView, tvStartCreate);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before
    // this message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
