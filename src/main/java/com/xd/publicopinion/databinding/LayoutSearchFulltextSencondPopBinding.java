/*
 * Gives typed access to the four text views of the layout_search_fulltext_sencond_pop layout.
 * inflate builds the view tree from the layout resource and passes its root to bind. bind resolves
 * the author, content, origin and title views by id and keeps them with the RelativeLayout root in
 * final fields. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * RelativeLayout whose descendants carry all four ids.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutSearchFulltextSencondPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textSearchAuthor;

  @NonNull
  public final TextView textSearchContent;

  @NonNull
  public final TextView textSearchOrigin;

  @NonNull
  public final TextView textSearchTitle;

  private LayoutSearchFulltextSencondPopBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textSearchAuthor, @NonNull TextView textSearchContent,
      @NonNull TextView textSearchOrigin, @NonNull TextView textSearchTitle) {
    this.rootView = rootView;
    this.textSearchAuthor = textSearchAuthor;
    this.textSearchContent = textSearchContent;
    this.textSearchOrigin = textSearchOrigin;
    this.textSearchTitle = textSearchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the root gets no parent-generated layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static LayoutSearchFulltextSencondPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFulltextSencondPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the layout and the ids in bind both come from the imported com.xd.publicopinion.R. The
    // ids bind searches for must therefore be ones placed in this same layout.
    View root = inflater.inflate(R.layout.layout_search_fulltext_sencond_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchFulltextSencondPopBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in field order and stop at the first null. id is reassigned before each
    // search so it always holds the id that failed when control leaves the block.
    missingId: {
      id = R.id.text_search_author;
      TextView textSearchAuthor = ViewBindings.findChildViewById(rootView, id);
      if (textSearchAuthor == null) {
        break missingId;
      }

      id = R.id.text_search_content;
      TextView textSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (textSearchContent == null) {
        break missingId;
      }

      id = R.id.text_search_origin;
      TextView textSearchOrigin = ViewBindings.findChildViewById(rootView, id);
      if (textSearchOrigin == null) {
        break missingId;
      }

      id = R.id.text_search_title;
      TextView textSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSearchTitle == null) {
        break missingId;
      }

      return new LayoutSearchFulltextSencondPopBinding((RelativeLayout) rootView, textSearchAuthor,
          textSearchContent, textSearchOrigin, textSearchTitle);
    }
    // getResourceName turns the failing id into its package:type/entry form for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
