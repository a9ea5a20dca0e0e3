/*
 * Inflates and binds the dialog_analy_create layout: a LinearLayout root holding two TextViews and
 * a RecyclerView. inflate builds the tree detached, adds it to a parent only when asked, and
 * passes the root to bind. bind checks the three ids in order and throws a NullPointerException
 * naming the first one it cannot find.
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

import com.xd.publicopinion.R;

public final class DialogAnalyCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final RecyclerView rvAnalyCreate;

  @NonNull
  public final TextView tvCancelIcon;

  /**
   * The constructor is private, so an instance exists only after bind has found all three views.
   */
  private DialogAnalyCreateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView negativeButton, @NonNull RecyclerView rvAnalyCreate,
      @NonNull TextView tvCancelIcon) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.rvAnalyCreate = rvAnalyCreate;
    this.tvCancelIcon = tvCancelIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView.
   */
  @NonNull
  public static DialogAnalyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is the
    // view bind must search.
    View root = inflater.inflate(R.layout.dialog_analy_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalyCreateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The ids are checked as negativeButton, then rv_analy_create, then tv_cancel_icon. If the
      // RecyclerView and the cancel icon are both absent, only rv_analy_create is reported.
      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.rv_analy_create;
      RecyclerView rvAnalyCreate = ViewBindings.findChildViewById(rootView, id);
      if (rvAnalyCreate == null) {
        break missingId;
      }

      id = R.id.tv_cancel_icon;
      TextView tvCancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, and any other root
      // type throws ClassCastException.
      return new DialogAnalyCreateBinding((LinearLayout) rootView, negativeButton, rvAnalyCreate,
          tvCancelIcon);
    }
    // id still holds the failed lookup, and getResourceName turns it into the full resource name
    // used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
