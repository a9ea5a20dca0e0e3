/*
 * Gives typed access to the views of the fragment_senti_filter layout. inflate builds the tree and
 * always hands it to bind. bind resolves two Buttons, a mix of LinearLayout and RadioGroup
 * containers, many RadioButtons and a GridView by id under the root, then passes them all to the
 * private constructor. Binding is all or nothing: the first id not found aborts with an exception
 * naming it, so a returned instance has every field set. rlBlank is not looked up; it is the root
 * itself.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the tree it
 * was built from for as long as it lives.
 */
public final class FragmentSentiFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  /**
   * Typed LinearLayout, while group13 and group3 to group7 are RadioGroup. The declared type must
   * match the class of the view with that id in the layout, because the generic result of
   * findChildViewById is cast on assignment in bind.
   */
  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group10;

  /**
   * If the view with id group13 were a plain LinearLayout, the assignment in bind would throw
   * ClassCastException rather than report a missing id.
   */
  @NonNull
  public final RadioGroup group13;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final RadioGroup group4;

  @NonNull
  public final RadioGroup group5;

  @NonNull
  public final RadioGroup group6;

  @NonNull
  public final RadioGroup group7;

  @NonNull
  public final LinearLayout group8;

  @NonNull
  public final LinearLayout group9;

  /**
   * Each RadioButton is required: removing one from the layout, or changing its id, makes bind
   * throw for that id.
   */
  @NonNull
  public final RadioButton radio101;

  @NonNull
  public final RadioButton radio102;

  @NonNull
  public final RadioButton radio103;

  @NonNull
  public final RadioButton radio11;

  @NonNull
  public final RadioButton radio111;

  @NonNull
  public final RadioButton radio112;

  @NonNull
  public final RadioButton radio113;

  @NonNull
  public final RadioButton radio12;

  @NonNull
  public final RadioButton radio121;

  @NonNull
  public final RadioButton radio122;

  @NonNull
  public final RadioButton radio123;

  @NonNull
  public final RadioButton radio13;

  @NonNull
  public final RadioButton radio21;

  @NonNull
  public final RadioButton radio22;

  @NonNull
  public final RadioButton radio81;

  @NonNull
  public final RadioButton radio82;

  @NonNull
  public final RadioButton radio83;

  @NonNull
  public final RadioButton radio91;

  @NonNull
  public final RadioButton radio92;

  /**
   * Refers to the same object as rootView. bind fills it by cast, because findChildViewById looks
   * only at views below the root.
   */
  @NonNull
  public final RelativeLayout rlBlank;

  /**
   * Resolved last, so a missing webGridView is reported only when every earlier id has already
   * been found.
   */
  @NonNull
  public final GridView webGridView;

  /**
   * Reached only from bind. The arguments are positional and many share a type, so bind's call
   * must list them in exactly this order; swapping radio11 and radio12, say, would compile and
   * silently bind the wrong buttons.
   */
  private FragmentSentiFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull LinearLayout group1, @NonNull LinearLayout group10,
      @NonNull RadioGroup group13, @NonNull LinearLayout group2, @NonNull RadioGroup group3,
      @NonNull RadioGroup group4, @NonNull RadioGroup group5, @NonNull RadioGroup group6,
      @NonNull RadioGroup group7, @NonNull LinearLayout group8, @NonNull LinearLayout group9,
      @NonNull RadioButton radio101, @NonNull RadioButton radio102, @NonNull RadioButton radio103,
      @NonNull RadioButton radio11, @NonNull RadioButton radio111, @NonNull RadioButton radio112,
      @NonNull RadioButton radio113, @NonNull RadioButton radio12, @NonNull RadioButton radio121,
      @NonNull RadioButton radio122, @NonNull RadioButton radio123, @NonNull RadioButton radio13,
      @NonNull RadioButton radio21, @NonNull RadioButton radio22, @NonNull RadioButton radio81,
      @NonNull RadioButton radio82, @NonNull RadioButton radio83, @NonNull RadioButton radio91,
      @NonNull RadioButton radio92, @NonNull RelativeLayout rlBlank,
      @NonNull GridView webGridView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.group1 = group1;
    this.group10 = group10;
    this.group13 = group13;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.group6 = group6;
    this.group7 = group7;
    this.group8 = group8;
    this.group9 = group9;
    this.radio101 = radio101;
    this.radio102 = radio102;
    this.radio103 = radio103;
    this.radio11 = radio11;
    this.radio111 = radio111;
    this.radio112 = radio112;
    this.radio113 = radio113;
    this.radio12 = radio12;
    this.radio121 = radio121;
    this.radio122 = radio122;
    this.radio123 = radio123;
    this.radio13 = radio13;
    this.radio21 = radio21;
    this.radio22 = radio22;
    this.radio81 = radio81;
    this.radio82 = radio82;
    this.radio83 = radio83;
    this.radio91 = radio91;
    this.radio92 = radio92;
    this.rlBlank = rlBlank;
    this.webGridView = webGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentiFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any parent, and
    // the result is returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentiFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with attachment done separately below, so bind receives the same
    // root either way; passing parent still lets the inflater create matching LayoutParams.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_senti_filter, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentiFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling to the throw
    // below; reaching the return means every lookup succeeded.
    missingId: {
      // id is updated before every lookup, so after a break it names the view that failed. Lookups
      // follow field order, so if both radio12 and radio92 are missing, the message cites radio12.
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

      // The id ints come from two R classes, the imported com.xd.publicopinion.yqt.R and the fully
      // qualified com.xd.publicopinion.R. The lookup compares only the int, so whichever class is
      // used must carry the id value found in the inflated layout.
      id = com.xd.publicopinion.R.id.group1;
      LinearLayout group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group10;
      LinearLayout group10 = ViewBindings.findChildViewById(rootView, id);
      if (group10 == null) {
        break missingId;
      }

      id = R.id.group13;
      RadioGroup group13 = ViewBindings.findChildViewById(rootView, id);
      if (group13 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group2;
      LinearLayout group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group3;
      RadioGroup group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group4;
      RadioGroup group4 = ViewBindings.findChildViewById(rootView, id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.group5;
      RadioGroup group5 = ViewBindings.findChildViewById(rootView, id);
      if (group5 == null) {
        break missingId;
      }

      id = R.id.group6;
      RadioGroup group6 = ViewBindings.findChildViewById(rootView, id);
      if (group6 == null) {
        break missingId;
      }

      id = R.id.group7;
      RadioGroup group7 = ViewBindings.findChildViewById(rootView, id);
      if (group7 == null) {
        break missingId;
      }

      id = R.id.group8;
      LinearLayout group8 = ViewBindings.findChildViewById(rootView, id);
      if (group8 == null) {
        break missingId;
      }

      id = R.id.group9;
      LinearLayout group9 = ViewBindings.findChildViewById(rootView, id);
      if (group9 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio101;
      RadioButton radio101 = ViewBindings.findChildViewById(rootView, id);
      if (radio101 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio102;
      RadioButton radio102 = ViewBindings.findChildViewById(rootView, id);
      if (radio102 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.radio103;
      RadioButton radio103 = ViewBindings.findChildViewById(rootView, id);
      if (radio103 == null) {
        break missingId;
      }

      id = R.id.radio11;
      RadioButton radio11 = ViewBindings.findChildViewById(rootView, id);
      if (radio11 == null) {
        break missingId;
      }

      id = R.id.radio111;
      RadioButton radio111 = ViewBindings.findChildViewById(rootView, id);
      if (radio111 == null) {
        break missingId;
      }

      id = R.id.radio112;
      RadioButton radio112 = ViewBindings.findChildViewById(rootView, id);
      if (radio112 == null) {
        break missingId;
      }

      id = R.id.radio113;
      RadioButton radio113 = ViewBindings.findChildViewById(rootView, id);
      if (radio113 == null) {
        break missingId;
      }

      id = R.id.radio12;
      RadioButton radio12 = ViewBindings.findChildViewById(rootView, id);
      if (radio12 == null) {
        break missingId;
      }

      id = R.id.radio121;
      RadioButton radio121 = ViewBindings.findChildViewById(rootView, id);
      if (radio121 == null) {
        break missingId;
      }

      id = R.id.radio122;
      RadioButton radio122 = ViewBindings.findChildViewById(rootView, id);
      if (radio122 == null) {
        break missingId;
      }

      id = R.id.radio123;
      RadioButton radio123 = ViewBindings.findChildViewById(rootView, id);
      if (radio123 == null) {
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

      id = R.id.radio81;
      RadioButton radio81 = ViewBindings.findChildViewById(rootView, id);
      if (radio81 == null) {
        break missingId;
      }

      id = R.id.radio82;
      RadioButton radio82 = ViewBindings.findChildViewById(rootView, id);
      if (radio82 == null) {
        break missingId;
      }

      id = R.id.radio83;
      RadioButton radio83 = ViewBindings.findChildViewById(rootView, id);
      if (radio83 == null) {
        break missingId;
      }

      id = R.id.radio91;
      RadioButton radio91 = ViewBindings.findChildViewById(rootView, id);
      if (radio91 == null) {
        break missingId;
      }

      id = R.id.radio92;
      RadioButton radio92 = ViewBindings.findChildViewById(rootView, id);
      if (radio92 == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, and placed here to keep field order. This
      // cast runs before the one at the return, so a root that is not a RelativeLayout fails here
      // with ClassCastException after all earlier lookups have passed.
      RelativeLayout rlBlank = (RelativeLayout) rootView;

      id = R.id.webGridView;
      GridView webGridView = ViewBindings.findChildViewById(rootView, id);
      if (webGridView == null) {
        break missingId;
      }

      // Only this path builds an instance, which is what lets every public field be marked
      // @NonNull.
      return new FragmentSentiFilterBinding((RelativeLayout) rootView, cancel, confirm, group1,
          group10, group13, group2, group3, group4, group5, group6, group7, group8, group9,
          radio101, radio102, radio103, radio11, radio111, radio112, radio113, radio12, radio121,
          radio122, radio123, radio13, radio21, radio22, radio81, radio82, radio83, radio91,
          radio92, rlBlank, webGridView);
    }
    // getResourceName maps the int back to its package:type/entry name for the message; it can
    // itself throw Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
