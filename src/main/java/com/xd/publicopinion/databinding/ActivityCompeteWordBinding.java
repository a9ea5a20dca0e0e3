/*
 * Binds the activity_compete_word layout: a LinearLayout root with fourteen directly looked-up
 * views (eight TextViews and six EditTexts), plus an included header wrapped in its own
 * HeaderBinding. inflate builds the tree and forwards the root to bind. bind resolves the children
 * in the listed order, breaking out at the first absent id and throwing with that id's name, or
 * else passing all of them to the private constructor. Every public field is final and set once,
 * so code holding an instance can read any of them without null checks.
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

public final class ActivityCompeteWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addWord;

  @NonNull
  public final TextView analyCancel;

  @NonNull
  public final TextView analyEnd;

  @NonNull
  public final TextView analyStart;

  @NonNull
  public final TextView analySubmit;

  /**
   * The six keyword inputs are separate fields, not an array, so code that handles them together
   * must name each one from competeKeyword1 to competeKeyword6.
   */
  @NonNull
  public final EditText competeKeyword1;

  @NonNull
  public final EditText competeKeyword2;

  @NonNull
  public final EditText competeKeyword3;

  @NonNull
  public final EditText competeKeyword4;

  @NonNull
  public final EditText competeKeyword5;

  @NonNull
  public final EditText competeKeyword6;

  /**
   * Only the fourth to sixth keyword inputs have matching text fields in this binding; there is no
   * competeText1 to competeText3.
   */
  @NonNull
  public final TextView competeText4;

  @NonNull
  public final TextView competeText5;

  @NonNull
  public final TextView competeText6;

  /**
   * A binding over the included layout, so its inner views are read through this object's own
   * fields rather than looked up again by id.
   */
  @NonNull
  public final HeaderBinding header;

  /**
   * Sixteen parameters, in the order bind resolves them. A view added to the layout must be
   * inserted at the matching position here, in the field declarations and in the call at the end
   * of bind.
   */
  private ActivityCompeteWordBinding(@NonNull LinearLayout rootView, @NonNull TextView addWord,
      @NonNull TextView analyCancel, @NonNull TextView analyEnd, @NonNull TextView analyStart,
      @NonNull TextView analySubmit, @NonNull EditText competeKeyword1,
      @NonNull EditText competeKeyword2, @NonNull EditText competeKeyword3,
      @NonNull EditText competeKeyword4, @NonNull EditText competeKeyword5,
      @NonNull EditText competeKeyword6, @NonNull TextView competeText4,
      @NonNull TextView competeText5, @NonNull TextView competeText6,
      @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.addWord = addWord;
    this.analyCancel = analyCancel;
    this.analyEnd = analyEnd;
    this.analyStart = analyStart;
    this.analySubmit = analySubmit;
    this.competeKeyword1 = competeKeyword1;
    this.competeKeyword2 = competeKeyword2;
    this.competeKeyword3 = competeKeyword3;
    this.competeKeyword4 = competeKeyword4;
    this.competeKeyword5 = competeKeyword5;
    this.competeKeyword6 = competeKeyword6;
    this.competeText4 = competeText4;
    this.competeText5 = competeText5;
    this.competeText6 = competeText6;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompeteWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is neither attached nor given layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompeteWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result is bound before it is returned, so a layout lacking any required id fails at this
    // call rather than later.
    View root = inflater.inflate(R.layout.activity_compete_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompeteWordBinding bind(@NonNull View rootView) {
    // Reassigned before each of the fifteen lookups, including the header's, so after a break it
    // still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.add_word;
      TextView addWord = ViewBindings.findChildViewById(rootView, id);
      if (addWord == null) {
        break missingId;
      }

      id = R.id.analy_cancel;
      TextView analyCancel = ViewBindings.findChildViewById(rootView, id);
      if (analyCancel == null) {
        break missingId;
      }

      id = R.id.analy_end;
      TextView analyEnd = ViewBindings.findChildViewById(rootView, id);
      if (analyEnd == null) {
        break missingId;
      }

      id = R.id.analy_start;
      TextView analyStart = ViewBindings.findChildViewById(rootView, id);
      if (analyStart == null) {
        break missingId;
      }

      id = R.id.analy_submit;
      TextView analySubmit = ViewBindings.findChildViewById(rootView, id);
      if (analySubmit == null) {
        break missingId;
      }

      // Each keyword input is required. A layout with only three of them would stop at
      // compete_keyword4 and throw, even though the first three were found.
      id = R.id.compete_keyword1;
      EditText competeKeyword1 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword1 == null) {
        break missingId;
      }

      id = R.id.compete_keyword2;
      EditText competeKeyword2 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword2 == null) {
        break missingId;
      }

      id = R.id.compete_keyword3;
      EditText competeKeyword3 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword3 == null) {
        break missingId;
      }

      id = R.id.compete_keyword4;
      EditText competeKeyword4 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword4 == null) {
        break missingId;
      }

      id = R.id.compete_keyword5;
      EditText competeKeyword5 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword5 == null) {
        break missingId;
      }

      id = R.id.compete_keyword6;
      EditText competeKeyword6 = ViewBindings.findChildViewById(rootView, id);
      if (competeKeyword6 == null) {
        break missingId;
      }

      id = R.id.compete_text4;
      TextView competeText4 = ViewBindings.findChildViewById(rootView, id);
      if (competeText4 == null) {
        break missingId;
      }

      id = R.id.compete_text5;
      TextView competeText5 = ViewBindings.findChildViewById(rootView, id);
      if (competeText5 == null) {
        break missingId;
      }

      id = R.id.compete_text6;
      TextView competeText6 = ViewBindings.findChildViewById(rootView, id);
      if (competeText6 == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is checked last, so it is bound only after all fourteen other views were found.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      return new ActivityCompeteWordBinding((LinearLayout) rootView, addWord, analyCancel, analyEnd,
          analyStart, analySubmit, competeKeyword1, competeKeyword2, competeKeyword3,
          competeKeyword4, competeKeyword5, competeKeyword6, competeText4, competeText5,
          competeText6, binding_header);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
