/*
 * Gives callers typed, final access to the text-size layout: a LinearLayout root holding a SeekBar
 * and four TextViews. Both inflate overloads build the view tree from the layout resource and pass
 * it to bind. bind looks up each child by ID and constructs the binding only when all five are
 * found. Otherwise it throws, naming the first ID it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutTextSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar sbTextSizeSeek;

  @NonNull
  public final TextView tvTextSizeBig;

  @NonNull
  public final TextView tvTextSizeNormal;

  @NonNull
  public final TextView tvTextSizeSmall;

  @NonNull
  public final TextView tvTextSizeSuperBig;

  private LayoutTextSizeBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbTextSizeSeek,
      @NonNull TextView tvTextSizeBig, @NonNull TextView tvTextSizeNormal,
      @NonNull TextView tvTextSizeSmall, @NonNull TextView tvTextSizeSuperBig) {
    this.rootView = rootView;
    this.sbTextSizeSeek = sbTextSizeSeek;
    this.tvTextSizeBig = tvTextSizeBig;
    this.tvTextSizeNormal = tvTextSizeNormal;
    this.tvTextSizeSmall = tvTextSizeSmall;
    this.tvTextSizeSuperBig = tvTextSizeSuperBig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout-param resolution. Attaching is done by hand below, so
    // the root is added once and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the failing ID in id. Lookups stop
    // at the first miss: if tv_textSize_normal is absent, the seek bar and big text are found, the
    // block exits with that ID, and the last two are never searched.
    missingId: {
      id = R.id.sb_textSizeSeek;
      SeekBar sbTextSizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (sbTextSizeSeek == null) {
        break missingId;
      }

      id = R.id.tv_textSize_big;
      TextView tvTextSizeBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeBig == null) {
        break missingId;
      }

      id = R.id.tv_textSize_normal;
      TextView tvTextSizeNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeNormal == null) {
        break missingId;
      }

      id = R.id.tv_textSize_small;
      TextView tvTextSizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeSmall == null) {
        break missingId;
      }

      id = R.id.tv_textSize_superBig;
      TextView tvTextSizeSuperBig = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSizeSuperBig == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new LayoutTextSizeBinding((LinearLayout) rootView, sbTextSizeSeek, tvTextSizeBig,
          tvTextSizeNormal, tvTextSizeSmall, tvTextSizeSuperBig);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
