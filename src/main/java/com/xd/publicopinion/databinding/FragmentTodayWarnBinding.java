/*
 * Binds the today-warning layout: a LinearLayout root holding two header layouts, a
 * pull-to-refresh pinned-section list and two TextViews. inflate builds the tree and passes it to
 * bind, which looks up the five children by id one after another and builds the binding only when
 * all are present. Otherwise bind throws a NullPointerException naming the first missing id.
 * Callers then reach the list and the headers through the public final fields.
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

import com.handmark.pulltorefresh.library.PullToRefreshPinnedSectionListView;
import com.xd.publicopinion.R;

public final class FragmentTodayWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearFindAllHead;

  @NonNull
  public final LinearLayout linearWarnHead;

  /**
   * A view type from the handmark pull-to-refresh library; bind finds it only by id, so the layout
   * must declare a view of this class with the id list.
   */
  @NonNull
  public final PullToRefreshPinnedSectionListView list;

  @NonNull
  public final TextView textFindAllHead;

  @NonNull
  public final TextView textSet;

  private FragmentTodayWarnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearFindAllHead, @NonNull LinearLayout linearWarnHead,
      @NonNull PullToRefreshPinnedSectionListView list, @NonNull TextView textFindAllHead,
      @NonNull TextView textSet) {
    this.rootView = rootView;
    this.linearFindAllHead = linearFindAllHead;
    this.linearWarnHead = linearWarnHead;
    this.list = list;
    this.textFindAllHead = textFindAllHead;
    this.textSet = textSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_today_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayWarnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linear_find_all_head;
      LinearLayout linearFindAllHead = ViewBindings.findChildViewById(rootView, id);
      if (linearFindAllHead == null) {
        break missingId;
      }

      id = R.id.linear_warn_head;
      LinearLayout linearWarnHead = ViewBindings.findChildViewById(rootView, id);
      if (linearWarnHead == null) {
        break missingId;
      }

      id = R.id.list;
      // The lookup's generic return type is inferred as the library list view, so a view of
      // another class under this id throws ClassCastException instead of breaking.
      PullToRefreshPinnedSectionListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.text_findAll_head;
      TextView textFindAllHead = ViewBindings.findChildViewById(rootView, id);
      if (textFindAllHead == null) {
        break missingId;
      }

      id = R.id.text_set;
      TextView textSet = ViewBindings.findChildViewById(rootView, id);
      if (textSet == null) {
        break missingId;
      }

      return new FragmentTodayWarnBinding((LinearLayout) rootView, linearFindAllHead,
          linearWarnHead, list, textFindAllHead, textSet);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
