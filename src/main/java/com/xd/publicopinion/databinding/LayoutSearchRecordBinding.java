/*
 * Binds the search record layout, whose LinearLayout root serves both as getRoot and as the
 * llSearchRecord container. Around it sit a head row, a RelativeLayout, the RecyclerView of
 * records and a delete text view. inflate creates the tree and delegates to bind, which takes the
 * container from the root itself and finds the four other views by id. Because rootView and
 * llSearchRecord are the same object, changes made through either field affect one view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutSearchRecordBinding implements ViewBinding {
  /**
   * Holds the same reference as llSearchRecord, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchRecord;

  @NonNull
  public final LinearLayout llSearchRecordHead;

  @NonNull
  public final RelativeLayout rlSearchRecord;

  @NonNull
  public final RecyclerView rvSearchRecord;

  @NonNull
  public final TextView tvDeleteIcon;

  private LayoutSearchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchRecord, @NonNull LinearLayout llSearchRecordHead,
      @NonNull RelativeLayout rlSearchRecord, @NonNull RecyclerView rvSearchRecord,
      @NonNull TextView tvDeleteIcon) {
    this.rootView = rootView;
    this.llSearchRecord = llSearchRecord;
    this.llSearchRecordHead = llSearchRecordHead;
    this.rlSearchRecord = rlSearchRecord;
    this.rvSearchRecord = rvSearchRecord;
    this.tvDeleteIcon = tvDeleteIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // manual addView then attaches it only when asked, which requires a non-null parent.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchRecordBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, never the root itself. The container
    // that is the root is therefore taken by cast rather than by id, and that cast throws
    // ClassCastException for a non-LinearLayout root before any lookup runs. The four remaining
    // lookups set id first, so a break reports the first missing one.
    missingId: {
      // The root view itself is the search record container.
      LinearLayout llSearchRecord = (LinearLayout) rootView;

      id = R.id.ll_searchRecord_head;
      LinearLayout llSearchRecordHead = ViewBindings.findChildViewById(rootView, id);
      if (llSearchRecordHead == null) {
        break missingId;
      }

      id = R.id.rl_search_record;
      RelativeLayout rlSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchRecord == null) {
        break missingId;
      }

      id = R.id.rv_searchRecord;
      RecyclerView rvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_delete_icon;
      TextView tvDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llSearchRecord.
      return new LayoutSearchRecordBinding((LinearLayout) rootView, llSearchRecord,
          llSearchRecordHead, rlSearchRecord, rvSearchRecord, tvDeleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
