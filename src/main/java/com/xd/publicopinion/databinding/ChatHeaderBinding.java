/*
 * Binds the chat_header tree, whose RelativeLayout root doubles as the header field, to typed
 * handles for a title, two text buttons, a nested layout and an image. inflate builds the tree and
 * passes it to bind. bind casts the root, resolves five children by ID and builds the holder, or
 * throws naming the first absent one. Four child IDs come from the imported yqt R class, while
 * header_layout and the layout itself come from com.xd.publicopinion.R. The fields are final and
 * set only by the constructor.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ChatHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, so it never needs a lookup and can never be reported
   * missing.
   */
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerCenterTitle;

  /**
   * This is a separate child found by ID; it is distinct from both the root and header.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView headerLeftBtn;

  @NonNull
  public final TextView headerRightBtn;

  @NonNull
  public final ImageView imgAutoVoice;

  private ChatHeaderBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
      @NonNull TextView headerCenterTitle, @NonNull RelativeLayout headerLayout,
      @NonNull TextView headerLeftBtn, @NonNull TextView headerRightBtn,
      @NonNull ImageView imgAutoVoice) {
    this.rootView = rootView;
    this.header = header;
    this.headerCenterTitle = headerCenterTitle;
    this.headerLayout = headerLayout;
    this.headerLeftBtn = headerLeftBtn;
    this.headerRightBtn = headerRightBtn;
    this.imgAutoVoice = imgAutoVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means the returned view is the layout root, not the parent; that
    // root is what bind casts to a RelativeLayout.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.chat_header, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the header.
    RelativeLayout header = (RelativeLayout) rootView;

    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.header_center_title;
      TextView headerCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerCenterTitle == null) {
        break missingId;
      }

      // This is the only child ID taken from com.xd.publicopinion.R; the other four come from the
      // imported yqt R class.
      id = com.xd.publicopinion.R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.header_left_btn;
      TextView headerLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftBtn == null) {
        break missingId;
      }

      id = R.id.header_right_btn;
      TextView headerRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (headerRightBtn == null) {
        break missingId;
      }

      id = R.id.img_auto_voice;
      ImageView imgAutoVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoVoice == null) {
        break missingId;
      }

      // header and the first argument are one object cast twice, so both fields point at the same
      // view.
      return new ChatHeaderBinding((RelativeLayout) rootView, header, headerCenterTitle,
          headerLayout, headerLeftBtn, headerRightBtn, imgAutoVoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
