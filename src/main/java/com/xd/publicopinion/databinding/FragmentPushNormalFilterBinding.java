/*
 * Binds the fragment_push_normal_filter layout, a LinearLayout root with cancel and confirm
 * buttons, company and keyword rows with their text views, an order RecyclerView and a vBlank
 * view. The three-argument inflate inflates the layout and passes the root to bind, and the
 * one-argument form delegates to it with no parent. bind resolves all eight children by id in a
 * fixed order and builds the binding only if none is missing. Callers then use the public fields
 * directly, with no further lookups.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentPushNormalFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout rlytCompany;

  @NonNull
  public final RelativeLayout rlytKeyword;

  @NonNull
  public final RecyclerView rvPushNormalOrder;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final View vBlank;

  private FragmentPushNormalFilterBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RelativeLayout rlytCompany,
      @NonNull RelativeLayout rlytKeyword, @NonNull RecyclerView rvPushNormalOrder,
      @NonNull TextView tvCompany, @NonNull TextView tvKeyword, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rlytCompany = rlytCompany;
    this.rlytKeyword = rlytKeyword;
    this.rvPushNormalOrder = rvPushNormalOrder;
    this.tvCompany = tvCompany;
    this.tvKeyword = tvKeyword;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushNormalFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushNormalFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params while
    // attachment is left to addView; with attachToParent true the parent must not be null.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_push_normal_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushNormalFilterBinding bind(@NonNull View rootView) {
    // id holds the view id reported when a required child view is missing.
    int id;
    // The labeled block acts as an early exit: any failed lookup breaks out past the return to the
    // exception below. Because id is reassigned before every lookup, it holds the id of the view
    // that was not found; if cancel and confirm exist but rlyt_company does not, the later lookups
    // never run and the message reports rlyt_company.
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

      id = com.xd.publicopinion.R.id.rv_pushNormalOrder;
      RecyclerView rvPushNormalOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvPushNormalOrder == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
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

      // Reaching here means all eight lookups succeeded, so every @NonNull field is filled; the
      // root must be a LinearLayout or the cast throws.
      return new FragmentPushNormalFilterBinding((LinearLayout) rootView, cancel, confirm,
          rlytCompany, rlytKeyword, rvPushNormalOrder, tvCompany, tvKeyword, vBlank);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
