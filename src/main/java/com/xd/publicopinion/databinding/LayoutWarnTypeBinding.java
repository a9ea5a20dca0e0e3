/*
 * Wraps the warning type selector, a RadioGroup root holding four RadioButtons. The root itself
 * doubles as the rgWarnType field. inflate builds the tree and passes it to bind, which finds the
 * four buttons by ID. bind returns a binding only when all four are found and otherwise throws,
 * naming the first missing one.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutWarnTypeBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgWarnType;

  @NonNull
  public final RadioButton typeOrigin;

  @NonNull
  public final RadioButton typePerson;

  @NonNull
  public final RadioButton typeSenti;

  @NonNull
  public final RadioButton typeWeibo;

  private LayoutWarnTypeBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rgWarnType,
      @NonNull RadioButton typeOrigin, @NonNull RadioButton typePerson,
      @NonNull RadioButton typeSenti, @NonNull RadioButton typeWeibo) {
    this.rootView = rootView;
    this.rgWarnType = rgWarnType;
    this.typeOrigin = typeOrigin;
    this.typePerson = typePerson;
    this.typeSenti = typeSenti;
    this.typeWeibo = typeWeibo;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarnTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarnTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; the addView below does that when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_warn_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarnTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rgWarnType is the root cast to RadioGroup rather than a looked-up child, so a root of
      // another type fails here with ClassCastException, before any button is searched.
      RadioGroup rgWarnType = (RadioGroup) rootView;

      // Buttons are searched in the order origin, person, senti, weibo; the first absent one ends
      // the block with its ID in id.
      id = R.id.typeOrigin;
      RadioButton typeOrigin = ViewBindings.findChildViewById(rootView, id);
      if (typeOrigin == null) {
        break missingId;
      }

      id = R.id.typePerson;
      RadioButton typePerson = ViewBindings.findChildViewById(rootView, id);
      if (typePerson == null) {
        break missingId;
      }

      id = R.id.typeSenti;
      RadioButton typeSenti = ViewBindings.findChildViewById(rootView, id);
      if (typeSenti == null) {
        break missingId;
      }

      id = R.id.typeWeibo;
      RadioButton typeWeibo = ViewBindings.findChildViewById(rootView, id);
      if (typeWeibo == null) {
        break missingId;
      }

      // The same RadioGroup is stored as both rootView and rgWarnType, so both fields refer to one
      // view.
      return new LayoutWarnTypeBinding((RadioGroup) rootView, rgWarnType, typeOrigin, typePerson,
          typeSenti, typeWeibo);
    }
    // This line is reached only after a failed button lookup, because obtaining rgWarnType
    // involves no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
