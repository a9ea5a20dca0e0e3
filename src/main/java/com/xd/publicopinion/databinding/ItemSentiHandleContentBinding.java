/*
 * Holds typed references to the views of the item_senti_handle_content layout, whose root is a
 * CardView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * seventeen required children in a fixed order and calls the private constructor only when every
 * lookup succeeds. The first child that is not found ends the lookup and is reported by its
 * resource name in a NullPointerException, so a partly filled binding is never returned.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.xd.publicopinion.R;

public final class ItemSentiHandleContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clOpt;

  /**
   * This is not a looked-up child: bind casts the root itself, so cvWorkItm and rootView always
   * refer to the same CardView.
   */
  @NonNull
  public final CardView cvWorkItm;

  @NonNull
  public final ImageView img;

  @NonNull
  public final BLTextView tvActivate;

  @NonNull
  public final BLTextView tvClose;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final BLTextView tvDone;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final BLTextView tvMore;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final BLTextView tvPush;

  @NonNull
  public final BLTextView tvReturn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final BLTextView tvZhuanBan;

  /**
   * Instances come only from bind, which has already checked every argument for null, so the
   * constructor stores them without further checks.
   */
  private ItemSentiHandleContentBinding(@NonNull CardView rootView, @NonNull LinearLayout clOpt,
      @NonNull CardView cvWorkItm, @NonNull ImageView img, @NonNull BLTextView tvActivate,
      @NonNull BLTextView tvClose, @NonNull TextView tvDeadLine, @NonNull BLTextView tvDelete,
      @NonNull BLTextView tvDone, @NonNull TextView tvInfo, @NonNull TextView tvLevel,
      @NonNull BLTextView tvMore, @NonNull TextView tvNewsAuthor, @NonNull BLTextView tvPush,
      @NonNull BLTextView tvReturn, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUserName, @NonNull BLTextView tvZhuanBan) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.cvWorkItm = cvWorkItm;
    this.img = img;
    this.tvActivate = tvActivate;
    this.tvClose = tvClose;
    this.tvDeadLine = tvDeadLine;
    this.tvDelete = tvDelete;
    this.tvDone = tvDone;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvMore = tvMore;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvPush = tvPush;
    this.tvReturn = tvReturn;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
    this.tvZhuanBan = tvZhuanBan;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root CardView, the same object exposed as cvWorkItm.
    return rootView;
  }

  @NonNull
  public static ItemSentiHandleContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no ViewGroup from which to build LayoutParams for the
    // root's layout_ attributes, so a caller who adds the root to a container later must set its
    // layout params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentiHandleContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false makes LayoutInflater return the inflated root
    // rather than the parent, which bind needs, while a non-null parent still provides
    // LayoutParams for the root.
    View root = inflater.inflate(R.layout.item_senti_handle_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentiHandleContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return below and falls through to the error
    // code, with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.clOpt;
      LinearLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException instead of the
      // missing-view error, and only after clOpt has been found.
      CardView cvWorkItm = (CardView) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tvActivate;
      BLTextView tvActivate = ViewBindings.findChildViewById(rootView, id);
      if (tvActivate == null) {
        break missingId;
      }

      // tvClose, tvDeadLine and tvTitle take their IDs from the yqt R class, not R.id, so the
      // layout must use those IDs for these views.
      id = com.xd.publicopinion.yqt.R.id.tvClose;
      BLTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tvDeadLine;
      TextView tvDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadLine == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      BLTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvDone;
      BLTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMore;
      BLTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tvPush;
      BLTextView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tvReturn;
      BLTextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvZhuanBan;
      BLTextView tvZhuanBan = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanBan == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; the root is cast again for the
      // private rootView field.
      return new ItemSentiHandleContentBinding((CardView) rootView, clOpt, cvWorkItm, img,
          tvActivate, tvClose, tvDeadLine, tvDelete, tvDone, tvInfo, tvLevel, tvMore, tvNewsAuthor,
          tvPush, tvReturn, tvTitle, tvType, tvUserName, tvZhuanBan);
    }
    // For example, if clOpt and img exist but tvActivate does not, id holds R.id.tvActivate, and
    // getResourceName turns it into its full "package:type/entry" name for the message. Only the
    // first missing view in lookup order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
