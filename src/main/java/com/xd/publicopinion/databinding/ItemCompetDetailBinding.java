/*
 * Binds the item_compet_detail layout, a LinearLayout root with four TextViews. inflate builds the
 * tree and calls bind. bind looks the children up by ID in a fixed order and either returns a
 * binding with all four set or throws NullPointerException naming the first ID it could not find.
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

public final class ItemCompetDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as a LinearLayout, so callers can use it as one directly.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompetDetailName;

  @NonNull
  public final TextView tvCompetFilterKeyword;

  @NonNull
  public final TextView tvCompetKeyword;

  @NonNull
  public final TextView tvCompetName;

  private ItemCompetDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompetDetailName, @NonNull TextView tvCompetFilterKeyword,
      @NonNull TextView tvCompetKeyword, @NonNull TextView tvCompetName) {
    this.rootView = rootView;
    this.tvCompetDetailName = tvCompetDetailName;
    this.tvCompetFilterKeyword = tvCompetFilterKeyword;
    this.tvCompetKeyword = tvCompetKeyword;
    this.tvCompetName = tvCompetName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, and the parent is used only for layout params.
    // Attaching is done separately, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_compet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with the failing ID. For example,
    // a missing tv_competKeyword is reported by name, and tv_competName is never searched.
    missingId: {
      id = R.id.tv_competDetailName;
      TextView tvCompetDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetDetailName == null) {
        break missingId;
      }

      id = R.id.tv_compet_filterKeyword;
      TextView tvCompetFilterKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetFilterKeyword == null) {
        break missingId;
      }

      id = R.id.tv_competKeyword;
      TextView tvCompetKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetKeyword == null) {
        break missingId;
      }

      id = R.id.tv_competName;
      TextView tvCompetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCompetDetailBinding((LinearLayout) rootView, tvCompetDetailName,
          tvCompetFilterKeyword, tvCompetKeyword, tvCompetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
