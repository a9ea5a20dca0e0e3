/*
 * Holds typed references to the views of the fragment_senti_blogger layout, which has a
 * RelativeLayout root. The views are cancel and confirm buttons, two EditText fields, five
 * RadioButtons and two TextViews. inflate delegates to bind, which looks up eleven children by id
 * and fails on the first one that is missing. rlBlank is not looked up like the other fields: it
 * is the root itself, so getRoot and rlBlank return the same view object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Provides access to the views of the {@code fragment_senti_blogger} layout.
 */
public final class FragmentSentiBloggerBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be a RelativeLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText etNumFrom;

  @NonNull
  public final EditText etNumTo;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio13;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  /**
   * Refers to the same view as the private root, so anything set through rlBlank also applies to
   * the view returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvFans;

  private FragmentSentiBloggerBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull EditText etNumFrom, @NonNull EditText etNumTo,
      @NonNull RadioButton radio11, @NonNull RadioButton radio12, @NonNull RadioButton radio13,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22,
      @NonNull RelativeLayout rlBlank, @NonNull TextView tvAuth, @NonNull TextView tvFans) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etNumFrom = etNumFrom;
    this.etNumTo = etNumTo;
    this.radio11 = radio11;
    this.radio12 = radio12;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.rlBlank = rlBlank;
    this.tvAuth = tvAuth;
    this.tvFans = tvFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiBloggerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place the returned root into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiBloggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is added to the parent below and only
    // on request. A true attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_blogger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiBloggerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the id it searched for, which the code
    // after the block turns into the error message.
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

      id = com.xd.publicopinion.R.id.etNumFrom;
      EditText etNumFrom = ViewBindings.findChildViewById(rootView, id);
      if (etNumFrom == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.etNumTo;
      EditText etNumTo = ViewBindings.findChildViewById(rootView, id);
      if (etNumTo == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = ViewBindings.findChildViewById(rootView, id);
      if (radio12 == null) {
        break missingId;
      }

      id = R.id.radio13;
      RadioButton radio13 = ViewBindings.findChildViewById(rootView, id);
      if (radio13 == null) {
        break missingId;
      }

      id = R.id.radio21;
      RadioButton radio21 = ViewBindings.findChildViewById(rootView, id);
      if (radio21 == null) {
        break missingId;
      }

      id = R.id.radio22;
      RadioButton radio22 = ViewBindings.findChildViewById(rootView, id);
      if (radio22 == null) {
        break missingId;
      }

      // The blank area is the root layout itself.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      // The root has already been cast to RelativeLayout for rlBlank, so a root of another type
      // throws ClassCastException before tvAuth and tvFans are checked. id is set again here, so a
      // missing tvAuth is reported under its own id.
      id = com.xd.publicopinion.R.id.tv_auth;
      TextView tvAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once as rlBlank, so both
      // fields hold one object.
      return new FragmentSentiBloggerBinding((RelativeLayout) rootView, cancel, confirm, etNumFrom,
          etNumTo, radio11, radio12, radio13, radio21, radio22, rlBlank, tvAuth, tvFans);
    }
    // Reports only the first missing id in lookup order. For example, a layout lacking radio12 and
    // tv_fans fails with the radio12 resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
