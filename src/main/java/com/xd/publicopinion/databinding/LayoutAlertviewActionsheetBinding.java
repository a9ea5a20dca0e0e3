/*
 * Binds an action-sheet layout: a LinearLayout root holding a header block with title and message
 * text, a divider image, a ListView for the choices and a cancel text. inflate builds the view
 * tree and passes its root to bind. bind resolves six children by id in a fixed order and throws
 * on the first one it cannot find. The constructor only stores the found views as final fields,
 * and getRoot returns the root.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutAlertviewActionsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same id, alertButtonListView, is also the root of the vertical alert layout bound
   * elsewhere in this package; here it is a child found by lookup.
   */
  @NonNull
  public final ListView alertButtonListView;

  @NonNull
  public final ImageView ivDividerBetweenHeaderList;

  @NonNull
  public final LinearLayout loAlertHeader;

  @NonNull
  public final TextView tvAlertCancel;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvAlertTitle;

  private LayoutAlertviewActionsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView alertButtonListView, @NonNull ImageView ivDividerBetweenHeaderList,
      @NonNull LinearLayout loAlertHeader, @NonNull TextView tvAlertCancel,
      @NonNull TextView tvAlertMsg, @NonNull TextView tvAlertTitle) {
    this.rootView = rootView;
    this.alertButtonListView = alertButtonListView;
    this.ivDividerBetweenHeaderList = ivDividerBetweenHeaderList;
    this.loAlertHeader = loAlertHeader;
    this.tvAlertCancel = tvAlertCancel;
    this.tvAlertMsg = tvAlertMsg;
    this.tvAlertTitle = tvAlertTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_alertview_actionsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlertviewActionsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break leaves id holding the first id not
    // found; the order is list, divider, header, cancel, message, title.
    missingId: {
      id = R.id.alertButtonListView;
      ListView alertButtonListView = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (alertButtonListView == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase; the lookup uses the id exactly
      // as declared in the layout.
      id = R.id.iv_divider_between_header_list;
      ImageView ivDividerBetweenHeaderList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDividerBetweenHeaderList == null) {
        break missingId;
      }

      id = R.id.loAlertHeader;
      LinearLayout loAlertHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loAlertHeader == null) {
        break missingId;
      }

      id = R.id.tvAlertCancel;
      TextView tvAlertCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCancel == null) {
        break missingId;
      }

      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvAlertTitle;
      TextView tvAlertTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAlertTitle == null) {
        break missingId;
      }

      return new LayoutAlertviewActionsheetBinding((LinearLayout) rootView, alertButtonListView,
          ivDividerBetweenHeaderList, loAlertHeader, tvAlertCancel, tvAlertMsg, tvAlertTitle);
    }
    // Reached only after a break; for example, a root with the list and divider but no
    // loAlertHeader reports loAlertHeader's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
