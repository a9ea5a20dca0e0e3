/*
 * Holds typed references to the chat screen's views, with a DrawerLayout as the root. Callers
 * either inflate the layout through one of the inflate overloads or pass an existing root to bind.
 * Both paths end in bind, which looks up each required child by ID, wraps the header and
 * ability-tips views in their own binding classes, and hands everything to the private
 * constructor. If a required view is absent, bind stops at the first one it checks and throws, so
 * it never returns a partly filled object.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the layout; it stays private and is exposed only through getRoot, which returns it
   * typed as DrawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final View blank;

  @NonNull
  public final ImageView btnBottom;

  @NonNull
  public final View commit;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child, so
   * both fields point at one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final FrameLayout flDrawerLayout;

  @NonNull
  public final FrameLayout frameSend;

  /**
   * A nested binding, not a raw view: bind builds it from the view found under R.id.header.
   */
  @NonNull
  public final ChatHeaderBinding header;

  @NonNull
  public final ImageView imgInputSwitch;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgZoom;

  /**
   * Also a nested binding rather than a LinearLayout; bind builds it from the view found under
   * R.id.linear_ability.
   */
  @NonNull
  public final ChatAbilityTipsBinding linearAbility;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearInput;

  @NonNull
  public final LinearLayout linearLogo;

  @NonNull
  public final LinearLayout linearMessage;

  @NonNull
  public final LinearLayout linearTips;

  @NonNull
  public final RecyclerView rcChat;

  @NonNull
  public final RelativeLayout rlDrawerLayout;

  @NonNull
  public final TextView textInputVoice;

  private ActivityChatBinding(@NonNull DrawerLayout rootView, @NonNull View blank,
      @NonNull ImageView btnBottom, @NonNull View commit, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText editInput, @NonNull FrameLayout flDrawerLayout,
      @NonNull FrameLayout frameSend, @NonNull ChatHeaderBinding header,
      @NonNull ImageView imgInputSwitch, @NonNull ImageView imgSend, @NonNull ImageView imgZoom,
      @NonNull ChatAbilityTipsBinding linearAbility, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearInput, @NonNull LinearLayout linearLogo,
      @NonNull LinearLayout linearMessage, @NonNull LinearLayout linearTips,
      @NonNull RecyclerView rcChat, @NonNull RelativeLayout rlDrawerLayout,
      @NonNull TextView textInputVoice) {
    // Only stores values; bind has already checked that every argument except the root is non-null
    // before calling this.
    this.rootView = rootView;
    this.blank = blank;
    this.btnBottom = btnBottom;
    this.commit = commit;
    this.drawerLayout = drawerLayout;
    this.editInput = editInput;
    this.flDrawerLayout = flDrawerLayout;
    this.frameSend = frameSend;
    this.header = header;
    this.imgInputSwitch = imgInputSwitch;
    this.imgSend = imgSend;
    this.imgZoom = imgZoom;
    this.linearAbility = linearAbility;
    this.linearContent = linearContent;
    this.linearInput = linearInput;
    this.linearLogo = linearLogo;
    this.linearMessage = linearMessage;
    this.linearTips = linearTips;
    this.rcChat = rcChat;
    this.rlDrawerLayout = rlDrawerLayout;
    this.textInputVoice = textInputVoice;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params;
    // attaching is done by hand below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the ID that failed. For
    // example, if blank is found but btn_bottom is not, the second check breaks with id equal to
    // R.id.btn_bottom, and the exception names that ID.
    missingId: {
      id = R.id.blank;
      View blank = ViewBindings.findChildViewById(rootView, id);
      if (blank == null) {
        break missingId;
      }

      id = R.id.btn_bottom;
      ImageView btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.commit;
      View commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      // The drawer layout is the root itself, so this step is a cast, not a lookup. A root of any
      // other type fails here with ClassCastException before the remaining views are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      // This ID, header and rl_drawer_layout are read from com.xd.publicopinion.R, while the other
      // lookups use the imported yqt R class.
      id = com.xd.publicopinion.R.id.fl_drawer_layout;
      FrameLayout flDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flDrawerLayout == null) {
        break missingId;
      }

      id = R.id.frame_send;
      FrameLayout frameSend = ViewBindings.findChildViewById(rootView, id);
      if (frameSend == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's inner views are bound only after its container has been found.
      ChatHeaderBinding binding_header = ChatHeaderBinding.bind(header);

      id = R.id.img_input_switch;
      ImageView imgInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imgInputSwitch == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.img_zoom;
      ImageView imgZoom = ViewBindings.findChildViewById(rootView, id);
      if (imgZoom == null) {
        break missingId;
      }

      id = R.id.linear_ability;
      View linearAbility = ViewBindings.findChildViewById(rootView, id);
      if (linearAbility == null) {
        break missingId;
      }
      // Wrapped only after the container check above passes, in the same way as the header.
      ChatAbilityTipsBinding binding_linearAbility = ChatAbilityTipsBinding.bind(linearAbility);

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linear_input;
      LinearLayout linearInput = ViewBindings.findChildViewById(rootView, id);
      if (linearInput == null) {
        break missingId;
      }

      id = R.id.linear_logo;
      LinearLayout linearLogo = ViewBindings.findChildViewById(rootView, id);
      if (linearLogo == null) {
        break missingId;
      }

      id = R.id.linear_message;
      LinearLayout linearMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearMessage == null) {
        break missingId;
      }

      id = R.id.linear_tips;
      LinearLayout linearTips = ViewBindings.findChildViewById(rootView, id);
      if (linearTips == null) {
        break missingId;
      }

      id = R.id.rc_chat;
      RecyclerView rcChat = ViewBindings.findChildViewById(rootView, id);
      if (rcChat == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rl_drawer_layout;
      RelativeLayout rlDrawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawerLayout == null) {
        break missingId;
      }

      id = R.id.text_input_voice;
      TextView textInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (textInputVoice == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the root is passed twice, as rootView and as
      // drawerLayout.
      return new ActivityChatBinding((DrawerLayout) rootView, blank, btnBottom, commit,
          drawerLayout, editInput, flDrawerLayout, frameSend, binding_header, imgInputSwitch,
          imgSend, imgZoom, binding_linearAbility, linearContent, linearInput, linearLogo,
          linearMessage, linearTips, rcChat, rlDrawerLayout, textInputVoice);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes both inflate overloads, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
