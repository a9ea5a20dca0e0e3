/*
 * Gives typed access to item_analy_create, a FrameLayout root with a content text, a title text
 * and a plain View named vLineVertical. The layout and v_line_vertical ids are read from
 * com.xd.publicopinion.R. tv_content and tv_title come from com.xd.publicopinion.yqt.R, which is
 * the R imported here. bind looks them up in that order and builds the instance only if all three
 * are found.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class ItemAnalyCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  /**
   * 主标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View vLineVertical;

  private ItemAnalyCreateBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vLineVertical) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vLineVertical = vLineVertical;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnalyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnalyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.xd.publicopinion.R.layout.item_analy_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnalyCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first absent one among tv_content, tv_title and v_line_vertical is the id named in the
      // exception.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.v_line_vertical;
      View vLineVertical = ViewBindings.findChildViewById(rootView, id);
      if (vLineVertical == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemAnalyCreateBinding((FrameLayout) rootView, tvContent, tvTitle, vLineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
