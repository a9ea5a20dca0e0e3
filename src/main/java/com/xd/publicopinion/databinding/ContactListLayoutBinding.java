/*
 * Binds the contact_list_layout tree to typed handles for a RecyclerView, a RelativeLayout
 * container, a TextView and a SideBarView from the com.jaltero letter widget library. inflate
 * builds the tree and passes it to bind. bind resolves each child once and returns an immutable
 * holder, or throws naming the first absent ID. Three child IDs come from the imported yqt R
 * class; rl_container_layout and the layout itself come from com.xd.publicopinion.R.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;
import com.jaltero.widget.letter.SideBarView;

public final class ContactListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainerLayout;

  @NonNull
  public final TextView tvLetterShow;

  @NonNull
  public final SideBarView viewSidebar;

  private ContactListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainerLayout,
      @NonNull TextView tvLetterShow, @NonNull SideBarView viewSidebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlContainerLayout = rlContainerLayout;
    this.tvLetterShow = tvLetterShow;
    this.viewSidebar = viewSidebar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The full class name is needed because the imported R is the yqt one. Inflating with attach
    // false returns the layout root, so bind gets the RelativeLayout it casts.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.contact_list_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in a fixed order: recycler_view, rl_container_layout, tv_letter_show,
    // view_sidebar. If tv_letter_show and view_sidebar are both absent, the message names only
    // tv_letter_show.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Only this child ID is taken from com.xd.publicopinion.R; the rest come from the imported
      // yqt R class.
      id = com.xd.publicopinion.R.id.rl_container_layout;
      RelativeLayout rlContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerLayout == null) {
        break missingId;
      }

      id = R.id.tv_letter_show;
      TextView tvLetterShow = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterShow == null) {
        break missingId;
      }

      id = R.id.view_sidebar;
      // The found view must be a SideBarView; a view of another type under this ID fails at this
      // assignment with ClassCastException.
      SideBarView viewSidebar = ViewBindings.findChildViewById(rootView, id);
      if (viewSidebar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new ContactListLayoutBinding((RelativeLayout) rootView, recyclerView, rlContainerLayout,
          tvLetterShow, viewSidebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
