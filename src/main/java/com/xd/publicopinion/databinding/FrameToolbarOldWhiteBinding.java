/*
 * Binds the frame_toolbar_old_white layout. inflate creates its LinearLayout root, optionally
 * attaches it to a parent, and passes it to bind. bind looks up five required children by id in a
 * fixed order: back, header, operate, search, title. It either returns an instance with every
 * field non-null or throws NullPointerException naming the first id it could not find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FrameToolbarOldWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView operate;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView title;

  /**
   * Private, so a binding exists only once bind has found all five children.
   */
  private FrameToolbarOldWhiteBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull RelativeLayout header, @NonNull TextView operate, @NonNull TextView search,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.header = header;
    this.operate = operate;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameToolbarOldWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameToolbarOldWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, and attaching is done separately below.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.frame_toolbar_old_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameToolbarOldWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id is updated before each lookup so that the break carries the failing id out of the block.
    // For example, if back and header exist but operate does not, the message names operate, and
    // search and title are never looked up.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // This file mixes ids from com.xd.publicopinion.yqt.R, com.xd.publicopinion.R and
      // butterknife.R.
      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.operate;
      TextView operate = ViewBindings.findChildViewById(rootView, id);
      if (operate == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The lookup finds the title view only if that view in the layout carries this butterknife.R
      // id.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, and the cast throws
      // ClassCastException for any other root type.
      return new FrameToolbarOldWhiteBinding((LinearLayout) rootView, back, header, operate, search,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
