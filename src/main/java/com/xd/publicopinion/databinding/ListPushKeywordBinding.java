/*
 * Wraps a list_push_keyword row: a LinearLayout root holding llProgramme, tvProgramme and
 * tvProgrammeIcon, each found by id. inflate builds the layout and passes the root to bind. bind
 * fills the fields only once all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class ListPushKeywordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id beneath the root, so it is a separate view from the LinearLayout that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout llProgramme;

  @NonNull
  public final TextView tvProgramme;

  @NonNull
  public final TextView tvProgrammeIcon;

  private ListPushKeywordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgramme, @NonNull TextView tvProgramme,
      @NonNull TextView tvProgrammeIcon) {
    this.rootView = rootView;
    this.llProgramme = llProgramme;
    this.tvProgramme = tvProgramme;
    this.tvProgrammeIcon = tvProgrammeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPushKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPushKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. Attaching below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.list_push_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPushKeywordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_programme;
      // Lookups run in field order and stop at the first null, so if ll_programme is missing the
      // two text views are never searched for.
      LinearLayout llProgramme = ViewBindings.findChildViewById(rootView, id);
      if (llProgramme == null) {
        break missingId;
      }

      id = R.id.tv_programme;
      TextView tvProgramme = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramme == null) {
        break missingId;
      }

      id = R.id.tv_programme_icon;
      TextView tvProgrammeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeIcon == null) {
        break missingId;
      }

      return new ListPushKeywordBinding((LinearLayout) rootView, llProgramme, tvProgramme,
          tvProgrammeIcon);
    }
    // Example: with ll_programme and tv_programme present but tv_programme_icon absent, id is
    // R.id.tv_programme_icon when control lands here, and the message ends with that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
