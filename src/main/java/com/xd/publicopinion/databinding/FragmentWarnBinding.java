/*
 * Binds the views of the fragment_warn layout to typed fields, so a fragment can reach the chat
 * button, the pull-to-refresh pinned list, the filter rows and their labels without repeating
 * lookups. The inflate overloads build the view tree and hand its root to bind. bind finds each
 * required child by id and builds the object only when all thirteen are present. The root must be
 * a LinearLayout, and every field is fixed once construction ends.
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

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.yqt.R;

public final class FragmentWarnBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChatEntrance;

  @NonNull
  public final PullToRefreshPinnedSectionListView list;

  @NonNull
  public final LinearLayout llytAttribute;

  @NonNull
  public final LinearLayout llytDate;

  @NonNull
  public final LinearLayout llytLevel;

  @NonNull
  public final LinearLayout llytSentiment;

  @NonNull
  public final LinearLayout llytSource;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvSource;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentWarnBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnChatEntrance,
      @NonNull PullToRefreshPinnedSectionListView list, @NonNull LinearLayout llytAttribute,
      @NonNull LinearLayout llytDate, @NonNull LinearLayout llytLevel,
      @NonNull LinearLayout llytSentiment, @NonNull LinearLayout llytSource,
      @NonNull LinearLayout selectLayout, @NonNull TextView tvAll, @NonNull TextView tvAttribute,
      @NonNull TextView tvDate, @NonNull TextView tvLevel, @NonNull TextView tvSource) {
    this.rootView = rootView;
    this.btnChatEntrance = btnChatEntrance;
    this.list = list;
    this.llytAttribute = llytAttribute;
    this.llytDate = llytDate;
    this.llytLevel = llytLevel;
    this.llytSentiment = llytSentiment;
    this.llytSource = llytSource;
    this.selectLayout = selectLayout;
    this.tvAll = tvAll;
    this.tvAttribute = tvAttribute;
    this.tvDate = tvDate;
    this.tvLevel = tvLevel;
    this.tvSource = tvSource;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own root
    // rather than the parent; a given parent only supplies layout params for it.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_warn, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWarnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this id names exactly the
    // view that was missing.
    int id;
    // Any break in the labeled block skips construction and falls to the error path below. Lookups
    // run in the listed order and stop at the first absent view. For example, if llyt_date is
    // missing, the first three lookups succeed, the message reports llyt_date, and later ids are
    // never checked.
    missingId: {
      // Ids come from com.xd.publicopinion.yqt.R unless written with the com.xd.publicopinion.R
      // prefix, so moving a view between the two resource sets means changing its reference here.
      id = R.id.btn_chat_entrance;
      ImageView btnChatEntrance = ViewBindings.findChildViewById(rootView, id);
      if (btnChatEntrance == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list;
      PullToRefreshPinnedSectionListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llyt_attribute;
      LinearLayout llytAttribute = ViewBindings.findChildViewById(rootView, id);
      if (llytAttribute == null) {
        break missingId;
      }

      id = R.id.llyt_date;
      LinearLayout llytDate = ViewBindings.findChildViewById(rootView, id);
      if (llytDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.llyt_level;
      LinearLayout llytLevel = ViewBindings.findChildViewById(rootView, id);
      if (llytLevel == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.llyt_sentiment;
      LinearLayout llytSentiment = ViewBindings.findChildViewById(rootView, id);
      if (llytSentiment == null) {
        break missingId;
      }

      id = R.id.llyt_source;
      LinearLayout llytSource = ViewBindings.findChildViewById(rootView, id);
      if (llytSource == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_attribute;
      TextView tvAttribute = ViewBindings.findChildViewById(rootView, id);
      if (tvAttribute == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentWarnBinding((LinearLayout) rootView, btnChatEntrance, list, llytAttribute,
          llytDate, llytLevel, llytSentiment, llytSource, selectLayout, tvAll, tvAttribute, tvDate,
          tvLevel, tvSource);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
