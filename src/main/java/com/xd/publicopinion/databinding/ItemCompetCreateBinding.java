/*
 * Binds the item_compet_create layout, whose CardView root holds four TextViews. inflate builds
 * the tree and passes it to bind. bind resolves the four children in a fixed order and, on the
 * first one missing, throws an exception naming that ID instead of returning a partial binding.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ItemCompetCreateBinding implements ViewBinding {
  /**
   * getRoot returns this as a CardView, so callers get the card type without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvCompetDel;

  @NonNull
  public final TextView tvCompetEnit;

  @NonNull
  public final TextView tvCompetName;

  @NonNull
  public final TextView tvCompetTitle;

  private ItemCompetCreateBinding(@NonNull CardView rootView, @NonNull TextView tvCompetDel,
      @NonNull TextView tvCompetEnit, @NonNull TextView tvCompetName,
      @NonNull TextView tvCompetTitle) {
    this.rootView = rootView;
    this.tvCompetDel = tvCompetDel;
    this.tvCompetEnit = tvCompetEnit;
    this.tvCompetName = tvCompetName;
    this.tvCompetTitle = tvCompetTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params, and attachment happens through the addView below.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_compet_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID of each view is stored before the lookup. On a null result the break keeps that ID
    // for the error message, and the remaining views are skipped.
    missingId: {
      id = R.id.tv_competDel;
      TextView tvCompetDel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetDel == null) {
        break missingId;
      }

      id = R.id.tv_competEnit;
      TextView tvCompetEnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetEnit == null) {
        break missingId;
      }

      id = R.id.tv_compet_name;
      TextView tvCompetName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetName == null) {
        break missingId;
      }

      id = R.id.tv_competTitle;
      TextView tvCompetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompetTitle == null) {
        break missingId;
      }

      // A layout whose root is not a CardView makes this cast throw ClassCastException.
      return new ItemCompetCreateBinding((CardView) rootView, tvCompetDel, tvCompetEnit,
          tvCompetName, tvCompetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
