/*
 * Holds typed references to the views of the fragment_senti_audit_type layout, which has a
 * LinearLayout root. It also has a search EditText with two TextViews beside it, a count TextView,
 * and four LinearLayouts and four RadioButtons named for date, grade, status and type. The list
 * area is made of a ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and a StateView. Both
 * inflate overloads pass the inflated root to bind, which must find all sixteen required children
 * before it builds the binding. The binding keeps no state beyond these final references.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.StateView;

/**
 * Provides access to the views of the {@code fragment_senti_audit_type} layout.
 */
public final class FragmentSentiAuditTypeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so the layout's top element must be a
   * LinearLayout or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRecyclerView;

  @NonNull
  public final EditText etSearchName;

  @NonNull
  public final LinearLayout llytDate;

  @NonNull
  public final LinearLayout llytGrade;

  @NonNull
  public final LinearLayout llytStatus;

  @NonNull
  public final LinearLayout llytType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * bind treats this widget like every other required child, so the layout must declare it under
   * the stateView id or binding fails.
   */
  @NonNull
  public final StateView stateView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final RadioButton tvDate;

  @NonNull
  public final TextView tvEdClear;

  @NonNull
  public final RadioButton tvGrade;

  @NonNull
  public final TextView tvSearchIcon;

  @NonNull
  public final RadioButton tvStatus;

  @NonNull
  public final RadioButton tvType;

  private FragmentSentiAuditTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRecyclerView, @NonNull EditText etSearchName,
      @NonNull LinearLayout llytDate, @NonNull LinearLayout llytGrade,
      @NonNull LinearLayout llytStatus, @NonNull LinearLayout llytType,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull StateView stateView, @NonNull TextView tvAllCount, @NonNull RadioButton tvDate,
      @NonNull TextView tvEdClear, @NonNull RadioButton tvGrade, @NonNull TextView tvSearchIcon,
      @NonNull RadioButton tvStatus, @NonNull RadioButton tvType) {
    this.rootView = rootView;
    this.clRecyclerView = clRecyclerView;
    this.etSearchName = etSearchName;
    this.llytDate = llytDate;
    this.llytGrade = llytGrade;
    this.llytStatus = llytStatus;
    this.llytType = llytType;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.stateView = stateView;
    this.tvAllCount = tvAllCount;
    this.tvDate = tvDate;
    this.tvEdClear = tvEdClear;
    this.tvGrade = tvGrade;
    this.tvSearchIcon = tvSearchIcon;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiAuditTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and is attached nowhere
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiAuditTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; it is added to the parent below
    // only when asked. A true attachToParent with a null parent throws NullPointerException in
    // addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_audit_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiAuditTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on any break it identifies the single view that was
    // missing.
    missingId: {
      // Lookups run in the order shown, and that order decides which id is reported when several
      // views are missing at once.
      id = R.id.clRecyclerView;
      ConstraintLayout clRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clRecyclerView == null) {
        break missingId;
      }

      id = R.id.et_searchName;
      EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
      if (etSearchName == null) {
        break missingId;
      }

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = R.id.llyt_grade;
      LinearLayout llytGrade = ViewBindings.findChildViewById(rootView, id);
      if (llytGrade == null) {
        break missingId;
      }

      id = R.id.llyt_status;
      LinearLayout llytStatus = ViewBindings.findChildViewById(rootView, id);
      if (llytStatus == null) {
        break missingId;
      }

      id = R.id.llyt_type;
      LinearLayout llytType = ViewBindings.findChildViewById(rootView, id);
      if (llytType == null) {
        break missingId;
      }

      // Each view is found by searching down from the root rather than from its container. The
      // RecyclerView and SwipeRefreshLayout therefore bind correctly however they are nested, as
      // long as both are descendants.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.stateView;
      StateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tv_all_count;
      TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RadioButton tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_edClear;
      TextView tvEdClear = ViewBindings.findChildViewById(rootView, id);
      if (tvEdClear == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      RadioButton tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_search_icon;
      TextView tvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_status;
      RadioButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RadioButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The constructor stores each reference in a field of the
      // same name, so a new view needs a lookup, a constructor parameter and a field added
      // together.
      return new FragmentSentiAuditTypeBinding((LinearLayout) rootView, clRecyclerView,
          etSearchName, llytDate, llytGrade, llytStatus, llytType, recyclerView, refresh, stateView,
          tvAllCount, tvDate, tvEdClear, tvGrade, tvSearchIcon, tvStatus, tvType);
    }
    // Only the first failure is reported. For example, if tv_date is missing but everything before
    // it is present, the message names the tv_date resource and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
