/*
 * Binds the activity_origin_type_select layout: a LinearLayout root with two RecyclerViews and two
 * TextViews. inflate builds the tree and passes its root to bind. bind finds the four children in
 * order and keeps them as final public fields. If any lookup fails, bind throws a
 * NullPointerException naming that id.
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

import com.xd.publicopinion.yqt.R;

public final class ActivityOriginTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOneType;

  @NonNull
  public final RecyclerView rvTwoType;

  @NonNull
  public final TextView tvOriginTypeOk;

  @NonNull
  public final TextView tvOriginTypeReset;

  private ActivityOriginTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOneType, @NonNull RecyclerView rvTwoType,
      @NonNull TextView tvOriginTypeOk, @NonNull TextView tvOriginTypeReset) {
    this.rootView = rootView;
    this.rvOneType = rvOneType;
    this.rvTwoType = rvTwoType;
    this.tvOriginTypeOk = tvOriginTypeOk;
    this.tvOriginTypeReset = tvOriginTypeReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from com.xd.publicopinion.R, while the view ids below use the
    // imported com.xd.publicopinion.yqt R class. Inflating unattached returns the root itself for
    // bind, and attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_origin_type_select, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error. With rv_oneType present and both rv_twoType and
      // tv_originType_ok missing, the exception names rv_twoType.
      id = R.id.rv_oneType;
      RecyclerView rvOneType = ViewBindings.findChildViewById(rootView, id);
      if (rvOneType == null) {
        break missingId;
      }

      id = R.id.rv_twoType;
      RecyclerView rvTwoType = ViewBindings.findChildViewById(rootView, id);
      if (rvTwoType == null) {
        break missingId;
      }

      id = R.id.tv_originType_ok;
      TextView tvOriginTypeOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTypeOk == null) {
        break missingId;
      }

      id = R.id.tv_originTypeReset;
      TextView tvOriginTypeReset = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginTypeReset == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException for any
      // other root type.
      return new ActivityOriginTypeSelectBinding((LinearLayout) rootView, rvOneType, rvTwoType,
          tvOriginTypeOk, tvOriginTypeReset);
    }
    // getResourceName throws Resources.NotFoundException instead of returning when id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
