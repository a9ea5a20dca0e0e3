/*
 * Binds a header layout that exposes a single TextView under a LinearLayout root; bind fails with
 * that id's name if the view is absent.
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

public final class MsgDetailHeader2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgReplyNum;

  /**
   * Private; bind is the only caller and passes a TextView it has already found.
   */
  private MsgDetailHeader2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView msgReplyNum) {
    this.rootView = rootView;
    this.msgReplyNum = msgReplyNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the header's own LinearLayout; attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_detail_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailHeader2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With one lookup, a break here always reports msg_reply_num.
    missingId: {
      id = R.id.msg_reply_num;
      TextView msgReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (msgReplyNum == null) {
        break missingId;
      }

      // The cast requires the header's root to be a LinearLayout.
      return new MsgDetailHeader2Binding((LinearLayout) rootView, msgReplyNum);
    }
    // Resolves the id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
