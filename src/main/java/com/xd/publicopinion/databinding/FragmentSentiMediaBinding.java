/*
 * Holds typed references to the views of the fragment_senti_media layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and hands its root to bind. bind
 * finds nine required children by id and passes them, with the cast root, to the private
 * constructor. The ids come from two resource classes: the imported yqt R and the fully qualified
 * com.xd.publicopinion.R, which also supplies the layout. A missing child stops binding with a
 * NullPointerException naming it, so a caller gets either an object with every field set or no
 * object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentSentiMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final CheckedTextView rbAll;

  @NonNull
  public final CheckedTextView rbDs;

  @NonNull
  public final CheckedTextView rbSj;

  @NonNull
  public final CheckedTextView rbSy;

  @NonNull
  public final CheckedTextView rbYj;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final View vBlank;

  private FragmentSentiMediaBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull CheckedTextView rbAll, @NonNull CheckedTextView rbDs,
      @NonNull CheckedTextView rbSj, @NonNull CheckedTextView rbSy, @NonNull CheckedTextView rbYj,
      @NonNull TextView tvAttribute, @NonNull View vBlank) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rbAll = rbAll;
    this.rbDs = rbDs;
    this.rbSj = rbSj;
    this.rbSy = rbSy;
    this.rbYj = rbYj;
    this.tvAttribute = tvAttribute;
    this.vBlank = vBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent rather than the inflated root, and bind needs the root. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the id of the first one missing.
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

      id = com.xd.publicopinion.R.id.rb_all;
      CheckedTextView rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_ds;
      CheckedTextView rbDs = ViewBindings.findChildViewById(rootView, id);
      if (rbDs == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_sj;
      CheckedTextView rbSj = ViewBindings.findChildViewById(rootView, id);
      if (rbSj == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_sy;
      CheckedTextView rbSy = ViewBindings.findChildViewById(rootView, id);
      if (rbSy == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rb_yj;
      CheckedTextView rbYj = ViewBindings.findChildViewById(rootView, id);
      if (rbYj == null) {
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

      // The cast requires the bound view to be a LinearLayout; any other root throws
      // ClassCastException here, even though all children were found.
      return new FragmentSentiMediaBinding((LinearLayout) rootView, cancel, confirm, rbAll, rbDs,
          rbSj, rbSy, rbYj, tvAttribute, vBlank);
    }
    // id still holds the failed lookup. For example, if rb_sj is absent, cancel through rb_ds
    // succeed, id is set to rb_sj, the break skips the return, and the message ends with rb_sj's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
