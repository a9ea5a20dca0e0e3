/*
 * Binds the fragment_senti_source layout: a RelativeLayout root with cancel and confirm buttons, a
 * GridView and a TextView. inflate builds the tree and passes the root to bind. bind looks up the
 * four children, reuses the root as rlBlank, and either returns a complete object or throws a
 * NullPointerException naming the first missing view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentSentiSourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final GridView list;

  /**
   * The same object as rootView, not a separate child; bind assigns it from the root.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvSourceType;

  private FragmentSentiSourceBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull GridView list, @NonNull RelativeLayout rlBlank,
      @NonNull TextView tvSourceType) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.list = list;
    this.rlBlank = rlBlank;
    this.tvSourceType = tvSourceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. parent, when given,
    // supplies layout params, and must be non-null if attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiSourceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list;
      GridView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root itself serves as rlBlank, so no lookup or null check happens. A root of any other
      // class throws ClassCastException here, before tv_sourceType is searched.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      id = com.xd.publicopinion.R.id.tv_sourceType;
      TextView tvSourceType = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceType == null) {
        break missingId;
      }

      return new FragmentSentiSourceBinding((RelativeLayout) rootView, cancel, confirm, list,
          rlBlank, tvSourceType);
    }
    // If cancel, confirm and list are present but tv_sourceType is absent, id holds
    // tv_sourceType's id when the break fires, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
