/*
 * Binds the activity_news_search layout, a LinearLayout holding two buttons, a ListView and an
 * EditText. inflate creates the view tree and passes its root to bind. bind looks up the four
 * children by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityNewsSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button delBtn;

  @NonNull
  public final ListView history;

  @NonNull
  public final EditText keywordEdit;

  @NonNull
  public final Button newsSearch;

  private ActivityNewsSearchBinding(@NonNull LinearLayout rootView, @NonNull Button delBtn,
      @NonNull ListView history, @NonNull EditText keywordEdit, @NonNull Button newsSearch) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.history = history;
    this.keywordEdit = keywordEdit;
    this.newsSearch = newsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root itself. With attachToParent
    // true the parent must be non-null, since it is used to add the root.
    View root = inflater.inflate(R.layout.activity_news_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Checks run in declaration order and stop at the first null, so if del_btn and history are
      // both absent only del_btn is reported.
      id = R.id.del_btn;
      Button delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.history;
      ListView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.keyword_edit;
      EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = R.id.news_search;
      Button newsSearch = ViewBindings.findChildViewById(rootView, id);
      if (newsSearch == null) {
        break missingId;
      }

      return new ActivityNewsSearchBinding((LinearLayout) rootView, delBtn, history, keywordEdit,
          newsSearch);
    }
    // getResourceName turns the recorded id into a package:type/name string for the message; it
    // throws Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
