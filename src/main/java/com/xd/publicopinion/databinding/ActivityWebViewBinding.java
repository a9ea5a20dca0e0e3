/*
 * Binds the activity_web_view layout, whose root is a FrameLayout, and exposes a fragment
 * container, a content LinearLayout, a ZpWebView and a text view. inflate builds the tree and
 * hands it to bind. bind checks the four ids in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * The root is typed as FrameLayout, and bind casts the given root view to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerForFragment;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The field is typed as ZpWebView from the imported library, so a layout that puts another view
   * class under swv_webView makes bind throw ClassCastException.
   */
  @NonNull
  public final ZpWebView swvWebView;

  @NonNull
  public final TextView tvStartCreate;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView,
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
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout; the view passed in must be a FrameLayout.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container_for_fragment resolves through this module's R class, while the next three ids
      // come from the yqt package's R class.
      id = R.id.container_for_fragment;
      FrameLayout containerForFragment = ViewBindings.findChildViewById(rootView, id);
      if (containerForFragment == null) {
        break missingId;
      }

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

      // All four views were found; the cast succeeds only if the root really is a FrameLayout.
      return new ActivityWebViewBinding((FrameLayout) rootView, containerForFragment, llContent,
          swvWebView, tvStartCreate);
    }
    // Turns the id of the first view not found into its resource name; if the id is unknown to
    // these resources, getResourceName throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
