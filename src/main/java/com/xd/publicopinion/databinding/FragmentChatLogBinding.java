/*
 * Binds the chat-log fragment layout, whose root is a LinearLayout, to its one required child, a
 * pull-to-refresh list view. inflate inflates the layout and passes the root to bind. bind either
 * returns a binding holding that list or throws NullPointerException naming the missing ID.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.yqt.R;

public final class FragmentChatLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView refreshListView;

  /**
   * Private, so bind is the only way to get an instance, and it has already checked the list view
   * is present.
   */
  private FragmentChatLogBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView refreshListView) {
    this.rootView = rootView;
    this.refreshListView = refreshListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.xd.publicopinion.R, while the view ID in bind comes from the
    // imported yqt R class. The inflate uses attach false and a manual addView, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_chat_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block exits early only when refreshListView is absent, and id then
    // holds its ID for the message.
    missingId: {
      id = R.id.refreshListView;
      PullToRefreshListView refreshListView = ViewBindings.findChildViewById(rootView, id);
      if (refreshListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentChatLogBinding((LinearLayout) rootView, refreshListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
