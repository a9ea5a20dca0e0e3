/*
 * Binds the activity_warn_senti layout: inflate builds the view tree, and bind gathers a list
 * view, a grid view, a preview text view and a nested header into one object. The header is bound
 * through HeaderBinding.bind, so its checks run in the middle of this method's lookups.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityWarnSentiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView groupList;

  /**
   * Holds a HeaderBinding rather than a raw View, which gives typed access to the included
   * header's children.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final GridView planList;

  @NonNull
  public final TextView warnPreview;

  private ActivityWarnSentiBinding(@NonNull LinearLayout rootView, @NonNull ListView groupList,
      @NonNull HeaderBinding header, @NonNull GridView planList, @NonNull TextView warnPreview) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.header = header;
    this.planList = planList;
    this.warnPreview = warnPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarnSentiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarnSentiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_warn_senti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in the order group_list, header, plan_list, warn_preview. When several
   * are absent, the message names the earliest, and the root must be a LinearLayout for the final
   * cast.
   */
  @NonNull
  public static ActivityWarnSentiBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_list;
      ListView groupList = ViewBindings.findChildViewById(rootView, id);
      if (groupList == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is only passed on to HeaderBinding.bind.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Called before plan_list and warn_preview are looked up, so anything HeaderBinding.bind
      // throws propagates before those two are checked.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.plan_list;
      GridView planList = ViewBindings.findChildViewById(rootView, id);
      if (planList == null) {
        break missingId;
      }

      id = R.id.warn_preview;
      TextView warnPreview = ViewBindings.findChildViewById(rootView, id);
      if (warnPreview == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw header view.
      return new ActivityWarnSentiBinding((LinearLayout) rootView, groupList, headerBinding,
          planList, warnPreview);
    }
    // id still holds the first id that was not found; its resource name becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
