/*
 * Binds the fragment_push_filter layout, a LinearLayout root holding cancel and confirm buttons, a
 * radio group, two clickable rows, a RecyclerView, three labels and a blank view. inflate builds
 * the tree and hands it to bind. bind resolves the ten children in field order and either builds
 * the holder or throws with the first missing id. The imported R is com.xd.publicopinion.yqt.R and
 * supplies cancel, confirm and tv_infoType. The layout and all other ids use the fully qualified
 * com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentPushFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * The RadioGroup itself is bound, but not its buttons. Callers reach the buttons through the
   * group, for example by checked id.
   */
  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final RelativeLayout rlytCompany;

  @NonNull
  public final RelativeLayout rlytKeyword;

  /**
   * Shows no rows until the caller gives it a layout manager and an adapter, since this holder
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvInfoType;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInfoType;

  @NonNull
  public final TextView tvKeyword;

  /**
   * Typed as a plain View, so any kind of view with the vBlank id is accepted.
   */
  @NonNull
  public final View vBlank;

  private FragmentPushFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group1, @NonNull RelativeLayout rlytCompany,
      @NonNull RelativeLayout rlytKeyword, @NonNull RecyclerView rvInfoType,
      @NonNull TextView tvCompany, @NonNull TextView tvInfoType, @NonNull TextView tvKeyword,
      @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group1 = group1;
    this.rlytCompany = rlytCompany;
    this.rlytKeyword = rlytKeyword;
    this.rvInfoType = rvInfoType;
    this.tvCompany = tvCompany;
    this.tvInfoType = tvInfoType;
    this.tvKeyword = tvKeyword;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. When attachToParent is true, the
   * parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentPushFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_filter, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks are sequential, so the earliest missing view in field order decides the message. For
   * example, if both rv_infoType and tv_keyword are absent, the exception names rv_infoType.
   */
  @NonNull
  public static FragmentPushFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rlyt_company;
      RelativeLayout rlytCompany = ViewBindings.findChildViewById(rootView, id);
      if (rlytCompany == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rlyt_keyword;
      RelativeLayout rlytKeyword = ViewBindings.findChildViewById(rootView, id);
      if (rlytKeyword == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rv_infoType;
      RecyclerView rvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Unlike its neighbours, tv_infoType is read from the imported yqt R, so it must exist in
      // that class even though tv_company and tv_keyword do not come from there.
      id = R.id.tv_infoType;
      TextView tvInfoType = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoType == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The root's type is checked only by this
      // cast, which throws a ClassCastException if the top element is not a LinearLayout.
      return new FragmentPushFilterBinding((LinearLayout) rootView, cancel, confirm, group1,
          rlytCompany, rlytKeyword, rvInfoType, tvCompany, tvInfoType, tvKeyword, vBlank);
    }
    // Resolves the failing id to its resource name so the message reads like
    // package:id/rv_infoType rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
