/*
 * Wraps the normal push layout, a LinearLayout root with four TextViews for a level, a type and an
 * icon view for each. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves every view by ID before constructing the binding, so a returned instance always has all
 * four fields set. If any view is absent, bind throws an exception naming it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutUnitWisdomPushNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPushNormalLevel;

  @NonNull
  public final TextView tvPushNormalLevelIcon;

  @NonNull
  public final TextView tvPushNormalType;

  @NonNull
  public final TextView tvPushNormalTypeIcon;

  private LayoutUnitWisdomPushNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPushNormalLevel, @NonNull TextView tvPushNormalLevelIcon,
      @NonNull TextView tvPushNormalType, @NonNull TextView tvPushNormalTypeIcon) {
    this.rootView = rootView;
    this.tvPushNormalLevel = tvPushNormalLevel;
    this.tvPushNormalLevelIcon = tvPushNormalLevelIcon;
    this.tvPushNormalType = tvPushNormalType;
    this.tvPushNormalTypeIcon = tvPushNormalTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitWisdomPushNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitWisdomPushNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. The root joins it afterward, and
    // only if attachToParent is true.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_unit_wisdom_push_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitWisdomPushNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id left pointing at it. For
    // example, if only tv_pushNormalType_icon is absent, three views are found and then the block
    // exits with that ID.
    missingId: {
      id = R.id.tv_pushNormalLevel;
      TextView tvPushNormalLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNormalLevel == null) {
        break missingId;
      }

      id = R.id.tv_pushNormalLevel_icon;
      TextView tvPushNormalLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNormalLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_pushNormalType;
      TextView tvPushNormalType = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNormalType == null) {
        break missingId;
      }

      id = R.id.tv_pushNormalType_icon;
      TextView tvPushNormalTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNormalTypeIcon == null) {
        break missingId;
      }

      // The root passed here is the same view that was searched, cast to LinearLayout, so a root
      // of another type throws ClassCastException.
      return new LayoutUnitWisdomPushNormalBinding((LinearLayout) rootView, tvPushNormalLevel,
          tvPushNormalLevelIcon, tvPushNormalType, tvPushNormalTypeIcon);
    }
    // Only a break reaches this line. The resource name of the last-assigned id goes into the
    // message, so the error names the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
