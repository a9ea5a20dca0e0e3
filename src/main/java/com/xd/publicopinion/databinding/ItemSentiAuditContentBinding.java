/*
 * Binds the item_senti_audit_content layout, whose root is a CardView, to ten final public view
 * fields. One of these fields, cvWorkItm, is the root itself rather than a child. inflate passes
 * the new view to bind. bind checks each child id in a fixed order and builds the binding only if
 * all are found. Otherwise it throws an exception naming the first missing id. Child ids are read
 * from the app R class, except tvTitle, which comes from the yqt R class.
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

public final class ItemSentiAuditContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout clOpt;

  /**
   * Assigned from the cast root, not from a lookup. findChildViewById searches only descendants,
   * so it could never return the root.
   */
  @NonNull
  public final CardView cvWorkItm;

  @NonNull
  public final BLTextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNewsAuthor;

  @NonNull
  public final BLTextView tvOpt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances exist only after bind has checked every child lookup.
   */
  private ItemSentiAuditContentBinding(@NonNull CardView rootView, @NonNull LinearLayout clOpt,
      @NonNull CardView cvWorkItm, @NonNull BLTextView tvDel, @NonNull TextView tvInfo,
      @NonNull TextView tvLevel, @NonNull TextView tvNewsAuthor, @NonNull BLTextView tvOpt,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clOpt = clOpt;
    this.cvWorkItm = cvWorkItm;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvNewsAuthor = tvNewsAuthor;
    this.tvOpt = tvOpt;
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
  public static ItemSentiAuditContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentiAuditContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so that root is the CardView itself, which bind then casts.
    // Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_senti_audit_content, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentiAuditContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the first missing child.
    int id;
    missingId: {
      id = R.id.clOpt;
      LinearLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      // This cast runs after only clOpt has been found. A root that is not a CardView therefore
      // throws ClassCastException before tvDel and the later ids are checked.
      CardView cvWorkItm = (CardView) rootView;

      id = R.id.tvDel;
      BLTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      id = R.id.tvOpt;
      BLTextView tvOpt = ViewBindings.findChildViewById(rootView, id);
      if (tvOpt == null) {
        break missingId;
      }

      // Resolved from the yqt R class, so that id must exist within this layout's tree for the
      // lookup to return a view.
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

      // Reached only when all nine child lookups returned non-null. The root is passed twice: once
      // as rootView and once as cvWorkItm.
      return new ItemSentiAuditContentBinding((CardView) rootView, clOpt, cvWorkItm, tvDel, tvInfo,
          tvLevel, tvNewsAuthor, tvOpt, tvTitle, tvType, tvUserName);
    }
    // For example, if tvLevel is absent, the block breaks with id equal to R.id.tvLevel, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
