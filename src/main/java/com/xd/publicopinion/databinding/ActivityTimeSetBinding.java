/*
 * Binds the time setting layout: a nested header, start and end rows with their labels, and a tips
 * label. bind resolves the header first and wraps it in its own HeaderBinding before checking the
 * remaining views. As a result, the fields expose the header through that nested binding rather
 * than as a raw view. Both inflate overloads end in bind, and a binding is built only when every
 * lookup succeeds.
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

import com.xd.publicopinion.R;

public final class ActivityTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included header, not the header view itself.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final LinearLayout sentiEnd;

  @NonNull
  public final LinearLayout sentiStart;

  @NonNull
  public final TextView tvSentiEnd;

  @NonNull
  public final TextView tvSentiStart;

  @NonNull
  public final TextView tvTips;

  private ActivityTimeSetBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull LinearLayout sentiEnd, @NonNull LinearLayout sentiStart,
      @NonNull TextView tvSentiEnd, @NonNull TextView tvSentiStart, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.header = header;
    this.sentiEnd = sentiEnd;
    this.sentiStart = sentiStart;
    this.tvSentiEnd = tvSentiEnd;
    this.tvSentiStart = tvSentiStart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_time_set, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // HeaderBinding.bind runs before the later lookups, so any exception it throws leaves this
      // method before sentiEnd and the other views are checked.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.senti_end;
      LinearLayout sentiEnd = ViewBindings.findChildViewById(rootView, id);
      if (sentiEnd == null) {
        break missingId;
      }

      id = R.id.senti_start;
      LinearLayout sentiStart = ViewBindings.findChildViewById(rootView, id);
      if (sentiStart == null) {
        break missingId;
      }

      id = R.id.tv_senti_end;
      TextView tvSentiEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiEnd == null) {
        break missingId;
      }

      id = R.id.tv_senti_start;
      TextView tvSentiStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTimeSetBinding((LinearLayout) rootView, binding_header, sentiEnd,
          sentiStart, tvSentiEnd, tvSentiStart, tvTips);
    }
    // For example, if only tv_tips is missing, id holds R.id.tv_tips here and the message carries
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
