/*
 * Holds typed references to the views of the fragment_senti_attribute layout. Its root is a
 * LinearLayout, and it also has cancel and confirm buttons, a RadioGroup, five CheckedTextView
 * options, a TextView and a plain View. Both inflate overloads end in bind, which looks up every
 * required child by id and builds the binding only if all of them are found; bind can also be
 * called on a view inflated elsewhere. A built binding never changes its fields, so callers read
 * views straight from the public fields and the root from getRoot.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Provides access to the views of the {@code fragment_senti_attribute} layout.
 */
public final class FragmentSentiAttributeBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a root of any other type throws
   * ClassCastException before the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RadioGroup group2;

  @NonNull
  public final CheckedTextView rbAll;

  @NonNull
  public final CheckedTextView rbNeutral;

  @NonNull
  public final CheckedTextView rbSensitive;

  @NonNull
  public final CheckedTextView rbStrongSensitive;

  @NonNull
  public final CheckedTextView rbUnsensitive;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final View vBlank;

  private FragmentSentiAttributeBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RadioGroup group2, @NonNull CheckedTextView rbAll,
      @NonNull CheckedTextView rbNeutral, @NonNull CheckedTextView rbSensitive,
      @NonNull CheckedTextView rbStrongSensitive, @NonNull CheckedTextView rbUnsensitive,
      @NonNull TextView tvAttribute, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group2 = group2;
    this.rbAll = rbAll;
    this.rbNeutral = rbNeutral;
    this.rbSensitive = rbSensitive;
    this.rbStrongSensitive = rbStrongSensitive;
    this.rbUnsensitive = rbUnsensitive;
    this.tvAttribute = tvAttribute;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view; attaching is done by hand below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiAttributeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a break leaves the labelled block
    // it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.cancel;
      // findChildViewById searches below the given root and yields null when no view has the id;
      // one null aborts the whole bind.
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group2;
      RadioGroup group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_all;
      CheckedTextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_neutral;
      CheckedTextView rbNeutral = ViewBindings.findChildViewById(rootView, id);
      if (rbNeutral == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_sensitive;
      CheckedTextView rbSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbSensitive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_strong_sensitive;
      CheckedTextView rbStrongSensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbStrongSensitive == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_unsensitive;
      CheckedTextView rbUnsensitive = ViewBindings.findChildViewById(rootView, id);
      if (rbUnsensitive == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.vBlank;
      View vBlank = ViewBindings.findChildViewById(rootView, id);
      if (vBlank == null) {
        break missingId;
      }

      // Reached only when all ten child lookups returned a view; the constructor just stores the
      // references.
      return new FragmentSentiAttributeBinding((LinearLayout) rootView, cancel, confirm, group2,
          rbAll, rbNeutral, rbSensitive, rbStrongSensitive, rbUnsensitive, tvAttribute, vBlank);
    }
    // Only the first missing view in lookup order is reported. For example, if both confirm and
    // vBlank are absent, the message carries the full package:type/entry name of the confirm id,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
