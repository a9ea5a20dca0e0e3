/*
 * Binds the report button row: a LinearLayout root with two required text views, one to create a
 * report and one to edit keywords. inflate creates the layout, and bind finds both views,
 * returning a binding or throwing for the first missing ID.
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

import com.xd.publicopinion.R;

public final class ItemReportButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCreateReport;

  @NonNull
  public final TextView textEditKeyword;

  private ItemReportButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textCreateReport, @NonNull TextView textEditKeyword) {
    this.rootView = rootView;
    this.textCreateReport = textCreateReport;
    this.textEditKeyword = textEditKeyword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the item root; with true, inflate would return the
    // parent.
    View root = inflater.inflate(R.layout.item_report_button, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since parent is used without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_create_report;
      TextView textCreateReport = ViewBindings.findChildViewById(rootView, id);
      if (textCreateReport == null) {
        break missingId;
      }

      // This lookup is reached only when text_create_report was found, so it is the one reported
      // if both are missing.
      id = R.id.text_edit_keyword;
      TextView textEditKeyword = ViewBindings.findChildViewById(rootView, id);
      if (textEditKeyword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemReportButtonBinding((LinearLayout) rootView, textCreateReport,
          textEditKeyword);
    }
    // id still holds the ID that failed, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
