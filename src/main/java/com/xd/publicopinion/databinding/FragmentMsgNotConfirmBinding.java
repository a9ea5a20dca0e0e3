/*
 * Binds the views of the fragment_msg_not_confirm layout to typed fields. inflate builds the view
 * tree from the layout and hands its root to bind, which looks up six required descendants by id
 * and passes them, with the root, to the private constructor. A binding is made only when every
 * view was found; otherwise bind throws before any object is created. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.xd.publicopinion.R;

public final class FragmentMsgNotConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView list;

  @NonNull
  public final LinearLayout llytRemind;

  @NonNull
  public final TextView remind;

  @NonNull
  public final EditText remindContent;

  @NonNull
  public final LinearLayout remindOption;

  @NonNull
  public final TextView remindSend;

  /**
   * Private, so bindings come only from bind, which reaches this call only after every lookup
   * returned a view; no argument is null here.
   */
  private FragmentMsgNotConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView list, @NonNull LinearLayout llytRemind,
      @NonNull TextView remind, @NonNull EditText remindContent,
      @NonNull LinearLayout remindOption, @NonNull TextView remindSend) {
    this.rootView = rootView;
    this.list = list;
    this.llytRemind = llytRemind;
    this.remind = remind;
    this.remindContent = remindContent;
    this.remindOption = remindOption;
    this.remindSend = remindSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgNotConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached; the
    // caller must place getRoot() into a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgNotConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is kept
    // false so the inflater returns the layout's own root rather than the parent, which is what
    // bind needs; attaching is done below, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_msg_not_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgNotConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and the block is left, id
    // still holds that missing view's id. Lookups run in field order, so the first absent view is
    // the one reported.
    missingId: {
      id = R.id.list;
      PullToRefreshListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llyt_remind;
      LinearLayout llytRemind = ViewBindings.findChildViewById(rootView, id);
      if (llytRemind == null) {
        break missingId;
      }

      id = R.id.remind;
      TextView remind = ViewBindings.findChildViewById(rootView, id);
      if (remind == null) {
        break missingId;
      }

      id = R.id.remind_content;
      EditText remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.remind_option;
      LinearLayout remindOption = ViewBindings.findChildViewById(rootView, id);
      if (remindOption == null) {
        break missingId;
      }

      id = R.id.remind_send;
      TextView remindSend = ViewBindings.findChildViewById(rootView, id);
      if (remindSend == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentMsgNotConfirmBinding((RelativeLayout) rootView, list, llytRemind, remind,
          remindContent, remindOption, remindSend);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
