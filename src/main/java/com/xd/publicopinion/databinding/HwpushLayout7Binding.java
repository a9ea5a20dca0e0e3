/*
 * Gives typed access to the views of the hwpush_layout7 layout: a FrameLayout root with one image,
 * two text views and three linear layouts. Both inflate methods create the layout and end in bind,
 * which can also take a root inflated elsewhere. bind finds each child by id and passes them all
 * to the private constructor, so the final fields are set once. The first child not found ends
 * binding with a NullPointerException that names its id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class HwpushLayout7Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout linearButtons;

  @NonNull
  public final FrameLayout statusBarLatestEventContent;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private HwpushLayout7Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout line1, @NonNull LinearLayout line3,
      @NonNull LinearLayout linearButtons, @NonNull FrameLayout statusBarLatestEventContent,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.line1 = line1;
    this.line3 = line3;
    this.linearButtons = linearButtons;
    this.statusBarLatestEventContent = statusBarLatestEventContent;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HwpushLayout7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HwpushLayout7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than parent.
    // Attaching is done by hand below, and with attachToParent true a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.hwpush_layout7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HwpushLayout7Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id at the first view not
    // found. Later lookups are skipped, and the message built after the block names that id.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linear_buttons;
      LinearLayout linearButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearButtons == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as this field, so a root that is not a FrameLayout
      // fails with ClassCastException.
      FrameLayout statusBarLatestEventContent = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This id comes from butterknife.R, not from this package's R class.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new HwpushLayout7Binding((FrameLayout) rootView, icon, line1, line3, linearButtons,
          statusBarLatestEventContent, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
