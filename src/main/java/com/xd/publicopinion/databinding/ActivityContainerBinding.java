/*
 * Binds the activity_container layout, whose root is a FrameLayout that also serves as the
 * container field. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the other six child views in a fixed order, stops at the first one absent and throws with its
 * resource name. The header here is a plain RelativeLayout, not a nested binding.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.HackyViewPager;

public final class ActivityContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button back;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HackyViewPager expandedImage;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button operate;

  @NonNull
  public final TextView title;

  private ActivityContainerBinding(@NonNull FrameLayout rootView, @NonNull Button back,
      @NonNull FrameLayout container, @NonNull HackyViewPager expandedImage,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout header,
      @NonNull Button operate, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.expandedImage = expandedImage;
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.operate = operate;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids in this method come from three classes named R: the imported one for back and operate,
      // com.xd.publicopinion.R for the middle three, and butterknife.R for title. Each lookup
      // succeeds only if the inflated tree holds a view carrying that exact int value.
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // No lookup is made for the container, because the root itself fills that field; the cast
      // matches the one used when the instance is built.
      FrameLayout container = (FrameLayout) rootView;

      id = com.xd.publicopinion.R.id.expanded_image;
      HackyViewPager expandedImage = ViewBindings.findChildViewById(rootView, id);
      if (expandedImage == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.operate;
      Button operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      // If only title were absent, every earlier lookup succeeds, the break happens here, and the
      // message names the title id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityContainerBinding((FrameLayout) rootView, back, container, expandedImage,
          fragmentContainer, header, operate, title);
    }
    // Reached only when a break left the block, so id is always the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
