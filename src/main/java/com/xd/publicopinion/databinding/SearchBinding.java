/*
 * Binds the search layout: a LinearLayout root holding eleven views, including buttons, a text
 * field, two lists and several nested layouts. Both inflate methods create the tree and pass it to
 * bind. bind looks up every child in a fixed order and builds the binding only when all eleven are
 * found. The first id that cannot be found stops the process and is named in a
 * NullPointerException. Each field is final and non-null, so code using the binding never has to
 * check them.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button back;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final Button delBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout hotLayout;

  @NonNull
  public final EditText keywordEdit;

  /**
   * list1 and list2 are both ListViews and differ only by their layout ids, so the field name
   * decides which list a caller gets.
   */
  @NonNull
  public final ListView list1;

  @NonNull
  public final ListView list2;

  /**
   * searchLayout1 and searchLayout2 have different view types, RelativeLayout and LinearLayout, so
   * the layout must declare them with matching types or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout searchLayout1;

  @NonNull
  public final LinearLayout searchLayout2;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked for
   * null.
   */
  private SearchBinding(@NonNull LinearLayout rootView, @NonNull Button back,
      @NonNull TextView cancelSearch, @NonNull Button delBtn, @NonNull RelativeLayout header,
      @NonNull LinearLayout hotLayout, @NonNull EditText keywordEdit, @NonNull ListView list1,
      @NonNull ListView list2, @NonNull RelativeLayout searchLayout1,
      @NonNull LinearLayout searchLayout2, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cancelSearch = cancelSearch;
    this.delBtn = delBtn;
    this.header = header;
    this.hotLayout = hotLayout;
    this.keywordEdit = keywordEdit;
    this.list1 = list1;
    this.list2 = list2;
    this.searchLayout1 = searchLayout1;
    this.searchLayout2 = searchLayout2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; if attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in constructor-argument order; for example, if back, cancelSearch and delBtn are
    // found but header is missing, id holds the header id when the block breaks, and no later view
    // is searched.
    missingId: {
      id = R.id.back;
      Button back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.cancel_search;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.del_btn;
      Button delBtn = ViewBindings.findChildViewById(rootView, id);
      if (delBtn == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.hot_layout;
      LinearLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.keyword_edit;
      // The result is assigned to EditText, so a view with this id of another type throws
      // ClassCastException here instead of breaking out.
      EditText keywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (keywordEdit == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list1;
      ListView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.list2;
      ListView list2 = ViewBindings.findChildViewById(rootView, id);
      if (list2 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.search_layout1;
      RelativeLayout searchLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout1 == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.search_layout2;
      LinearLayout searchLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout2 == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the root cast then throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new SearchBinding((LinearLayout) rootView, back, cancelSearch, delBtn, header,
          hotLayout, keywordEdit, list1, list2, searchLayout1, searchLayout2, title);
    }
    // getResourceName turns the int id into its full resource name, so the message reads as a
    // package, type and entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
