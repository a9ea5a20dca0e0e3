/*
 * Wraps the activity_similar_article layout, whose only required child is a RecyclerView. inflate
 * builds the tree and calls bind; bind finds that list by ID and throws, naming the ID, if it is
 * absent; otherwise it stores the list with the LinearLayout root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivitySimilarArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvRecyclerView;

  private ActivitySimilarArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvRecyclerView) {
    this.rootView = rootView;
    this.rvRecyclerView = rvRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimilarArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimilarArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from com.xd.publicopinion.R, while bind's lookup ID comes from the
    // imported R; only their int values matter.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_similar_article, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimilarArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_recyclerView;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      return new ActivitySimilarArticleBinding((LinearLayout) rootView, rvRecyclerView);
    }
    // Reached only through the break, with id still holding the RecyclerView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
