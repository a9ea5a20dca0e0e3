/*
 * Holds typed references to the views of the item_senti_reported_content layout, whose root is a
 * CardView. It works like the handle-content binding: inflate creates the tree and hands the root
 * to bind, which looks up ten required children in order. It builds the instance only when all of
 * them are present. Otherwise it throws a NullPointerException that names the first missing ID.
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

public final class ItemSentiReportedContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clOpt;

  /**
   * Not found by ID: bind uses the root cast to CardView, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView cvWorkItm;

  @NonNull
  public final TextView tvDeadLine;

  @NonNull
  public final BLTextView tvDelete;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final BLTextView tvRecall;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ItemSentiReportedContentBinding(@NonNull CardView rootView, @NonNull LinearLayout clOpt,
      @NonNull CardView cvWorkItm, @NonNull TextView tvDeadLine, @NonNull BLTextView tvDelete,
      @NonNull TextView tvInfo, @NonNull TextView tvLevel, @NonNull TextView tvNewsAuthor,
      @NonNull BLTextView tvRecall, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.cvWorkItm = cvWorkItm;
    this.tvDeadLine = tvDeadLine;
    this.tvDelete = tvDelete;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvRecall = tvRecall;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentiReportedContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams
    // until the caller adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentiReportedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned View is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_senti_reported_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentiReportedContentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A break from this block goes straight to the error path, and id keeps the ID of the lookup
    // that failed.
    missingId: {
      id = R.id.clOpt;
      LinearLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, and only after the clOpt
      // lookup has succeeded.
      CardView cvWorkItm = (CardView) rootView;

      // tvDeadLine and tvTitle use IDs from the yqt R class, not R.id.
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

      id = R.id.tvNewsAuthor;
      TextView tvNewsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsAuthor == null) {
        break missingId;
      }

      id = R.id.tvRecall;
      BLTextView tvRecall = ViewBindings.findChildViewById(rootView, id);
      if (tvRecall == null) {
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

      // Reached only after all ten lookups succeed; rootView and cvWorkItm receive the same
      // CardView.
      return new ItemSentiReportedContentBinding((CardView) rootView, clOpt, cvWorkItm, tvDeadLine,
          tvDelete, tvInfo, tvLevel, tvNewsAuthor, tvRecall, tvTitle, tvType, tvUserName);
    }
    // For example, if every view through tvNewsAuthor exists but tvRecall does not, id holds
    // R.id.tvRecall, and the message carries its full resource name. Views checked later are never
    // reached, so only one missing ID is reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
