/*
 * Gives typed access to the chat_ability_tips tree: three CardViews and three TextViews under a
 * LinearLayout root. inflate builds the tree from the layout in com.xd.publicopinion.R and hands
 * it to bind. bind then finds each child by an ID from the imported com.xd.publicopinion.yqt.R
 * class, and the private constructor stores the results. The binding is immutable once built, and
 * bind either returns a holder with all six children set or throws before any holder exists.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ChatAbilityTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardAnalyse;

  @NonNull
  public final CardView cardCreate;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final TextView chatTipsAnalyse;

  @NonNull
  public final TextView chatTipsCreate;

  @NonNull
  public final TextView chatTipsSearch;

  private ChatAbilityTipsBinding(@NonNull LinearLayout rootView, @NonNull CardView cardAnalyse,
      @NonNull CardView cardCreate, @NonNull CardView cardSearch,
      @NonNull TextView chatTipsAnalyse, @NonNull TextView chatTipsCreate,
      @NonNull TextView chatTipsSearch) {
    this.rootView = rootView;
    this.cardAnalyse = cardAnalyse;
    this.cardCreate = cardCreate;
    this.cardSearch = cardSearch;
    this.chatTipsAnalyse = chatTipsAnalyse;
    this.chatTipsCreate = chatTipsCreate;
    this.chatTipsSearch = chatTipsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAbilityTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a container, so it has no parent-derived layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAbilityTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through its full class because the imported R is the yqt one. All six
    // child IDs below come from that class, so each must match a view inside this layout or bind
    // throws.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.chat_ability_tips, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set fails here with NullPointerException; with
      // attachToParent false, the parent only shapes layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAbilityTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The checks run cards first, then tip texts, in a fixed order. If both card_create and
    // chat_tips_search are absent, only card_create is reported, because the block exits at the
    // first null.
    missingId: {
      id = R.id.card_analyse;
      CardView cardAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (cardAnalyse == null) {
        break missingId;
      }

      id = R.id.card_create;
      CardView cardCreate = ViewBindings.findChildViewById(rootView, id);
      if (cardCreate == null) {
        break missingId;
      }

      id = R.id.card_search;
      CardView cardSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.chat_tips_analyse;
      TextView chatTipsAnalyse = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsAnalyse == null) {
        break missingId;
      }

      id = R.id.chat_tips_create;
      TextView chatTipsCreate = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsCreate == null) {
        break missingId;
      }

      id = R.id.chat_tips_search;
      TextView chatTipsSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatTipsSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when
      // every child was found.
      return new ChatAbilityTipsBinding((LinearLayout) rootView, cardAnalyse, cardCreate,
          cardSearch, chatTipsAnalyse, chatTipsCreate, chatTipsSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of the first absent ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
