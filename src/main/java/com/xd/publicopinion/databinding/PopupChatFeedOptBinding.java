/*
 * Binds a popup layout whose LinearLayout root holds four CheckedTextView options, a text input, a
 * submit button, a close image, a title text and an inner LinearLayout. inflate creates the tree
 * and delegates to bind. bind looks up all nine children in the declared order and either returns
 * a binding holding all of them or throws naming the first missing id. The fields are public and
 * final, so callers read checked states and input text straight from the views; this class keeps
 * no state of its own.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class PopupChatFeedOptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView checkFake;

  @NonNull
  public final CheckedTextView checkHard;

  @NonNull
  public final CheckedTextView checkHelpless;

  @NonNull
  public final CheckedTextView checkOther;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout group3;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final TextView titleTv;

  private PopupChatFeedOptBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView checkFake, @NonNull CheckedTextView checkHard,
      @NonNull CheckedTextView checkHelpless, @NonNull CheckedTextView checkOther,
      @NonNull ImageView closeIv, @NonNull LinearLayout group3, @NonNull EditText inputEt,
      @NonNull Button submitBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.checkFake = checkFake;
    this.checkHard = checkHard;
    this.checkHelpless = checkHelpless;
    this.checkOther = checkOther;
    this.closeIv = closeIv;
    this.group3 = group3;
    this.inputEt = inputEt;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatFeedOptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatFeedOptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request; attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.popup_chat_feed_opt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatFeedOptBinding bind(@NonNull View rootView) {
    // Always set to the id being looked up, so after a break the exception can name the view that
    // failed.
    int id;
    // Each lookup breaks out of this block on null; falling out of it is the only way to reach the
    // exception below.
    missingId: {
      id = R.id.check_fake;
      // The result is cast to the declared type at assignment, so a view with this id but of
      // another class throws ClassCastException, not the missing-view exception.
      CheckedTextView checkFake = ViewBindings.findChildViewById(rootView, id);
      if (checkFake == null) {
        break missingId;
      }

      id = R.id.check_hard;
      CheckedTextView checkHard = ViewBindings.findChildViewById(rootView, id);
      if (checkHard == null) {
        break missingId;
      }

      id = R.id.check_helpless;
      CheckedTextView checkHelpless = ViewBindings.findChildViewById(rootView, id);
      if (checkHelpless == null) {
        break missingId;
      }

      id = R.id.check_other;
      CheckedTextView checkOther = ViewBindings.findChildViewById(rootView, id);
      if (checkOther == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.group3;
      LinearLayout group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when every one of the nine lookups found a view, so no field of the binding
      // is null.
      return new PopupChatFeedOptBinding((LinearLayout) rootView, checkFake, checkHard,
          checkHelpless, checkOther, closeIv, group3, inputEt, submitBtn, titleTv);
    }
    // Converts the numeric id to its resource name for the message; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives no binding, so a layout missing any of the nine views can't be used
    // through this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
