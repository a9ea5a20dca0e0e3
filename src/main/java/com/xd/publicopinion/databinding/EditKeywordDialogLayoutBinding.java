/*
 * Binds the edit_keyword_dialog_layout view tree. inflate builds it from XML, optionally attaches
 * it, and passes the root to bind. bind resolves twelve required child views in a set order and
 * stores them in public final fields. The fields give callers two EditText inputs, dialog_input
 * and edit_exclude, along with the title, the positive and negative button text views, and the
 * area_, match_ and exclude_or text views. Any absent view ends binding with a
 * NullPointerException that names it, so a partly filled binding is never returned.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class EditKeywordDialogLayoutBinding implements ViewBinding {
  /**
   * LinearLayout root. bind casts rootView to this type, so a different root element makes bind
   * throw ClassCastException even after all twelve lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaFilter;

  @NonNull
  public final TextView areaRemain;

  @NonNull
  public final EditText dialogInput;

  @NonNull
  public final TextView dialogNegativeBtn;

  @NonNull
  public final TextView dialogPositiveBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText editExclude;

  @NonNull
  public final TextView excludeOr;

  @NonNull
  public final TextView matchAdd;

  @NonNull
  public final TextView matchLeft;

  @NonNull
  public final TextView matchOr;

  @NonNull
  public final TextView matchRight;

  /**
   * Only bind calls this, after every lookup has returned a view. The argument order must match
   * the call below: most neighbouring parameters are TextView, so a swapped pair would still
   * compile but bind the wrong views to fields.
   */
  private EditKeywordDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView areaFilter, @NonNull TextView areaRemain, @NonNull EditText dialogInput,
      @NonNull TextView dialogNegativeBtn, @NonNull TextView dialogPositiveBtn,
      @NonNull TextView dialogTitle, @NonNull EditText editExclude, @NonNull TextView excludeOr,
      @NonNull TextView matchAdd, @NonNull TextView matchLeft, @NonNull TextView matchOr,
      @NonNull TextView matchRight) {
    this.rootView = rootView;
    this.areaFilter = areaFilter;
    this.areaRemain = areaRemain;
    this.dialogInput = dialogInput;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitle = dialogTitle;
    this.editExclude = editExclude;
    this.excludeOr = excludeOr;
    this.matchAdd = matchAdd;
    this.matchLeft = matchLeft;
    this.matchOr = matchOr;
    this.matchRight = matchRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditKeywordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditKeywordDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params and the returned view
    // is the layout's own root.
    View root = inflater.inflate(R.layout.edit_keyword_dialog_layout, parent, false);
    // The parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditKeywordDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // id is reassigned before each lookup, so on break it names the first missing view in this
    // order. For example, with dialog_title absent, five views are found, id equals
    // R.id.dialog_title, and the six remaining lookups never run.
    missingId: {
      id = R.id.area_filter;
      TextView areaFilter = ViewBindings.findChildViewById(rootView, id);
      if (areaFilter == null) {
        break missingId;
      }

      id = R.id.area_remain;
      TextView areaRemain = ViewBindings.findChildViewById(rootView, id);
      if (areaRemain == null) {
        break missingId;
      }

      // The lookup's generic result is cast to EditText when assigned. A view with this id that is
      // not an EditText therefore throws ClassCastException rather than reaching the missing-view
      // path.
      id = R.id.dialog_input;
      EditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      TextView dialogNegativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      TextView dialogPositiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.edit_exclude;
      EditText editExclude = ViewBindings.findChildViewById(rootView, id);
      if (editExclude == null) {
        break missingId;
      }

      id = R.id.exclude_or;
      TextView excludeOr = ViewBindings.findChildViewById(rootView, id);
      if (excludeOr == null) {
        break missingId;
      }

      id = R.id.match_add;
      TextView matchAdd = ViewBindings.findChildViewById(rootView, id);
      if (matchAdd == null) {
        break missingId;
      }

      id = R.id.match_left;
      TextView matchLeft = ViewBindings.findChildViewById(rootView, id);
      if (matchLeft == null) {
        break missingId;
      }

      id = R.id.match_or;
      TextView matchOr = ViewBindings.findChildViewById(rootView, id);
      if (matchOr == null) {
        break missingId;
      }

      id = R.id.match_right;
      TextView matchRight = ViewBindings.findChildViewById(rootView, id);
      if (matchRight == null) {
        break missingId;
      }

      // Argument order here mirrors the constructor's parameter list exactly.
      return new EditKeywordDialogLayoutBinding((LinearLayout) rootView, areaFilter, areaRemain,
          dialogInput, dialogNegativeBtn, dialogPositiveBtn, dialogTitle, editExclude, excludeOr,
          matchAdd, matchLeft, matchOr, matchRight);
    }
    // Resolves the missing id to its resource name, so the exception identifies which of the
    // twelve views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
