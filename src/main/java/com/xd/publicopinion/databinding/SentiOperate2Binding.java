/*
 * Binds the senti_operate2 layout: a LinearLayout root holding three TextViews for the del, mod
 * and warn entries. inflate builds the tree and passes it to bind. bind finds the three views in
 * that order and returns a binding only when all exist. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final and public, so callers reach the views
 * directly.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class SentiOperate2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sentiDel;

  @NonNull
  public final TextView sentiMod;

  @NonNull
  public final TextView sentiWarn;

  /**
   * Private, so bind is the only path in, and every argument has already been checked for null.
   */
  private SentiOperate2Binding(@NonNull LinearLayout rootView, @NonNull TextView sentiDel,
      @NonNull TextView sentiMod, @NonNull TextView sentiWarn) {
    this.rootView = rootView;
    this.sentiDel = sentiDel;
    this.sentiMod = sentiMod;
    this.sentiWarn = sentiWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentiOperate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentiOperate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the LinearLayout itself; a true attachToParent then adds
    // it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.senti_operate2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentiOperate2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so at a break it names the view that was not found; for
    // example, if senti_del and senti_mod exist but senti_warn does not, the message names
    // senti_warn.
    missingId: {
      id = R.id.senti_del;
      // The result is assigned to TextView, so a view with this id of a type that is not a
      // TextView throws ClassCastException rather than reaching the null check.
      TextView sentiDel = ViewBindings.findChildViewById(rootView, id);
      if (sentiDel == null) {
        break missingId;
      }

      id = R.id.senti_mod;
      TextView sentiMod = ViewBindings.findChildViewById(rootView, id);
      if (sentiMod == null) {
        break missingId;
      }

      id = R.id.senti_warn;
      TextView sentiWarn = ViewBindings.findChildViewById(rootView, id);
      if (sentiWarn == null) {
        break missingId;
      }

      // The root is cast only after all three children were found, so a root of another type fails
      // here with ClassCastException.
      return new SentiOperate2Binding((LinearLayout) rootView, sentiDel, sentiMod, sentiWarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
