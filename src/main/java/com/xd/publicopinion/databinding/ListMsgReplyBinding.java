/*
 * Ties a list_msg_reply layout to typed references for seven views: six text views and one image
 * view. inflate builds the layout and passes its root to bind, which finds the seven IDs in a
 * fixed order and either builds the binding or throws naming the first absent one. Only bind calls
 * the private constructor, and only after every lookup succeeded, so no field of a returned
 * binding is null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ListMsgReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView preReplyContent;

  @NonNull
  public final TextView preReplyDate;

  @NonNull
  public final TextView preReplyName;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyDate;

  @NonNull
  public final ImageView replyLogo;

  @NonNull
  public final TextView replyName;

  private ListMsgReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView preReplyContent,
      @NonNull TextView preReplyDate, @NonNull TextView preReplyName,
      @NonNull TextView replyContent, @NonNull TextView replyDate, @NonNull ImageView replyLogo,
      @NonNull TextView replyName) {
    this.rootView = rootView;
    this.preReplyContent = preReplyContent;
    this.preReplyDate = preReplyDate;
    this.preReplyName = preReplyName;
    this.replyContent = replyContent;
    this.replyDate = replyDate;
    this.replyLogo = replyLogo;
    this.replyName = replyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMsgReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent, so the root is not attached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMsgReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand so the returned
    // view stays the layout's own root, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.list_msg_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMsgReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block with id still set to that lookup's ID; the
    // error path below turns it into a name.
    missingId: {
      id = R.id.pre_reply_content;
      TextView preReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (preReplyContent == null) {
        break missingId;
      }

      id = R.id.pre_reply_date;
      TextView preReplyDate = ViewBindings.findChildViewById(rootView, id);
      if (preReplyDate == null) {
        break missingId;
      }

      id = R.id.pre_reply_name;
      TextView preReplyName = ViewBindings.findChildViewById(rootView, id);
      if (preReplyName == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_date;
      TextView replyDate = ViewBindings.findChildViewById(rootView, id);
      if (replyDate == null) {
        break missingId;
      }

      id = R.id.reply_logo;
      ImageView replyLogo = ViewBindings.findChildViewById(rootView, id);
      if (replyLogo == null) {
        break missingId;
      }

      id = R.id.reply_name;
      TextView replyName = ViewBindings.findChildViewById(rootView, id);
      if (replyName == null) {
        break missingId;
      }

      // Arguments are matched by position. Six of the seven parameters are TextViews, so swapping
      // two of them still compiles but wires fields to the wrong views.
      return new ListMsgReplyBinding((LinearLayout) rootView, preReplyContent, preReplyDate,
          preReplyName, replyContent, replyDate, replyLogo, replyName);
    }
    // With several views absent, the earliest in lookup order is reported; for example,
    // pre_reply_content is named ahead of reply_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
