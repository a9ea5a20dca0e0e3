/*
 * Binds the fragment_warn_home layout, whose FrameLayout root holds a chat button and a
 * SmartRefreshLayout, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up both children and returns the binding only when each is found; otherwise it throws with
 * the missing view's resource name.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xd.publicopinion.yqt.R;

public final class FragmentWarnHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final SmartRefreshLayout srlRefreshLayout;

  private FragmentWarnHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnChatEntrance, @NonNull SmartRefreshLayout srlRefreshLayout) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.srlRefreshLayout = srlRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the binding always receives the layout root; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_warn_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarnHomeBinding bind(@NonNull View rootView) {
    int id;
    // btn_chat_entrance is checked before srl_refreshLayout, so if both are absent the error names
    // btn_chat_entrance.
    missingId: {
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = R.id.srl_refreshLayout;
      SmartRefreshLayout srlRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (srlRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentWarnHomeBinding((FrameLayout) rootView, btnChatEntrance, srlRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
