/*
 * Binds the item_senti_edit_content layout, whose root is a CardView, to ten final public view
 * fields. One of these fields, cvWorkItm, is the root itself. inflate produces the view and passes
 * it to bind. bind checks each child id in a fixed order and constructs the binding only when all
 * are present. Otherwise it throws an exception naming the first missing id. tvTitle's id comes
 * from the yqt R class, while the other ids come from the app R class.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;

public final class ItemSentiEditContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clOpt;

  /**
   * Taken from the cast root rather than looked up, since findChildViewById searches only
   * descendants of rootView.
   */
  @NonNull
  public final CardView cvWorkItm;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvEdit;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final BLTextView tvReport;

  @NonNull
  public final BLTextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so callers go through inflate or bind, which ensure that no argument is null.
   */
  private ItemSentiEditContentBinding(@NonNull CardView rootView, @NonNull LinearLayout clOpt,
      @NonNull CardView cvWorkItm, @NonNull BLTextView tvDelete, @NonNull BLTextView tvEdit,
      @NonNull TextView tvLevel, @NonNull TextView tvNewsAuthor, @NonNull BLTextView tvReport,
      @NonNull BLTextView tvSign, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.cvWorkItm = cvWorkItm;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvLevel = tvLevel;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvReport = tvReport;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentiEditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentiEditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that root is the layout's own CardView, even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_senti_edit_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentiEditContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the missing one if the block is exited by
    // break.
    int id;
    missingId: {
      id = R.id.clOpt;
      LinearLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      // The cast follows only the clOpt lookup. A root of another type throws ClassCastException
      // before tvDelete and the later ids are tried.
      CardView cvWorkItm = (CardView) rootView;

      id = R.id.tvDelete;
      BLTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      BLTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tvReport;
      BLTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSign;
      BLTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Read from the yqt R class, so that resource's id must be present in this layout's tree for
      // the lookup to succeed.
      id = com.xd.publicopinion.yqt.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all eight child lookups return non-null. The root appears both as
      // rootView and as cvWorkItm.
      return new ItemSentiEditContentBinding((CardView) rootView, clOpt, cvWorkItm, tvDelete, tvEdit,
          tvLevel, tvNewsAuthor, tvReport, tvSign, tvTitle, tvType);
    }
    // For example, if tvReport is missing, the four earlier lookups succeed, id is R.id.tvReport,
    // and the exception names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
