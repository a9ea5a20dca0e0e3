/*
 * Binds the item_export_lable_item layout, a ConstraintLayout root holding a card, the exportName
 * and text_ views, four LabelView fields and the tvExport Del, Download and Read text views.
 * inflate creates the tree and passes its root to bind. bind checks fourteen children in order and
 * either throws a NullPointerException naming the first missing id or builds the instance through
 * the private constructor. Fields are final and set once, so a built instance holds no nulls.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.AutoAdjustTextView;
import com.jaltero.widget.LabelView;

public final class ItemExportLableItemBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TextView exportName;

  /**
   * The four LabelView fields are all required; bind checks them in the order doing, done, error,
   * wait, so that order decides which one a failure message names.
   */
  @NonNull
  public final LabelView labelViewDoing;

  @NonNull
  public final LabelView labelViewDone;

  @NonNull
  public final LabelView labelViewError;

  @NonNull
  public final LabelView labelViewWait;

  @NonNull
  public final TextView textAccount;

  @NonNull
  public final TextView textCreatTime;

  @NonNull
  public final TextView textExportNumb;

  /**
   * Typed as AutoAdjustTextView, so the view carrying this id must be that class or a subclass;
   * otherwise the generic lookup result fails with ClassCastException when assigned in bind.
   */
  @NonNull
  public final AutoAdjustTextView textTime;

  @NonNull
  public final TextView textType;

  @NonNull
  public final TextView tvExportDel;

  @NonNull
  public final TextView tvExportDownload;

  @NonNull
  public final TextView tvExportRead;

  /**
   * Private, so instances only come from bind after all fourteen lookups have succeeded; the
   * arguments follow the order of bind's call.
   */
  private ItemExportLableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout card, @NonNull TextView exportName,
      @NonNull LabelView labelViewDoing, @NonNull LabelView labelViewDone,
      @NonNull LabelView labelViewError, @NonNull LabelView labelViewWait,
      @NonNull TextView textAccount, @NonNull TextView textCreatTime,
      @NonNull TextView textExportNumb, @NonNull AutoAdjustTextView textTime,
      @NonNull TextView textType, @NonNull TextView tvExportDel,
      @NonNull TextView tvExportDownload, @NonNull TextView tvExportRead) {
    this.rootView = rootView;
    this.card = card;
    this.exportName = exportName;
    this.labelViewDoing = labelViewDoing;
    this.labelViewDone = labelViewDone;
    this.labelViewError = labelViewError;
    this.labelViewWait = labelViewWait;
    this.textAccount = textAccount;
    this.textCreatTime = textCreatTime;
    this.textExportNumb = textExportNumb;
    this.textTime = textTime;
    this.textType = textType;
    this.tvExportDel = tvExportDel;
    this.tvExportDownload = tvExportDownload;
    this.tvExportRead = tvExportRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExportLableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExportLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_export_lable_item, parent, false);
    // parent must be non-null here; it was also passed to inflate so the root got layout params
    // suited to it, while inflate still returned the root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExportLableItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this block to the throw below, skipping the return; id then
    // names the failed lookup.
    missingId: {
      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.export_name;
      TextView exportName = ViewBindings.findChildViewById(rootView, id);
      if (exportName == null) {
        break missingId;
      }

      id = R.id.labelView_doing;
      LabelView labelViewDoing = ViewBindings.findChildViewById(rootView, id);
      if (labelViewDoing == null) {
        break missingId;
      }

      id = R.id.labelView_done;
      LabelView labelViewDone = ViewBindings.findChildViewById(rootView, id);
      if (labelViewDone == null) {
        break missingId;
      }

      id = R.id.labelView_error;
      LabelView labelViewError = ViewBindings.findChildViewById(rootView, id);
      if (labelViewError == null) {
        break missingId;
      }

      id = R.id.labelView_wait;
      LabelView labelViewWait = ViewBindings.findChildViewById(rootView, id);
      if (labelViewWait == null) {
        break missingId;
      }

      id = R.id.text_account;
      TextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_creat_time;
      TextView textCreatTime = ViewBindings.findChildViewById(rootView, id);
      if (textCreatTime == null) {
        break missingId;
      }

      id = R.id.text_export_numb;
      TextView textExportNumb = ViewBindings.findChildViewById(rootView, id);
      if (textExportNumb == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from com.xd.publicopinion.yqt.R.id. The
      // layout's text_time view must carry that id value or bind throws.
      id = com.xd.publicopinion.yqt.R.id.text_time;
      AutoAdjustTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.tv_export_del;
      TextView tvExportDel = ViewBindings.findChildViewById(rootView, id);
      if (tvExportDel == null) {
        break missingId;
      }

      id = R.id.tv_export_download;
      TextView tvExportDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvExportDownload == null) {
        break missingId;
      }

      id = R.id.tv_export_read;
      TextView tvExportRead = ViewBindings.findChildViewById(rootView, id);
      if (tvExportRead == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new ItemExportLableItemBinding((ConstraintLayout) rootView, card, exportName,
          labelViewDoing, labelViewDone, labelViewError, labelViewWait, textAccount, textCreatTime,
          textExportNumb, textTime, textType, tvExportDel, tvExportDownload, tvExportRead);
    }
    // getResourceName gives a package:id/entry name for the message and throws
    // Resources.NotFoundException if id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
