/*
 * Binds a layout whose LinearLayout root holds two text views, tv_all and tv_sensitive. Both
 * inflate overloads load the layout and pass its root to bind, which finds the two texts below the
 * root. Only when both are present does it return a binding whose llytSentiment field is the root
 * itself.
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

public final class HeaderSentimentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llytSentiment;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvSensitive;

  private HeaderSentimentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llytSentiment, @NonNull TextView tvAll,
      @NonNull TextView tvSensitive) {
    this.rootView = rootView;
    this.llytSentiment = llytSentiment;
    this.tvAll = tvAll;
    this.tvSensitive = tvSensitive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSentimentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSentimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.xd.publicopinion.R, while the text ids use the imported yqt R.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.header_sentiment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSentimentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root is cast rather than searched, since findChildViewById looks only below it; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llytSentiment = (LinearLayout) rootView;
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // If both texts are missing, the block has already been left at tv_all, so only tv_all is
      // reported.
      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      return new HeaderSentimentBinding((LinearLayout) rootView, llytSentiment, tvAll, tvSensitive);
    }
    // id holds the id that was not found, shown as package:type/entry in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
