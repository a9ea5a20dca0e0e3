/*
 * Binds the layout_dialog_protocol layout, whose FrameLayout root holds a content LinearLayout,
 * title and message text, an extra tv_content text view, and TextViews rather than Buttons for the
 * positive and negative actions. inflate builds the hierarchy and hands its root to bind, and bind
 * resolves all six children before it constructs the object. A missing child stops binding with a
 * NullPointerException that carries the resource name of the first id not found. All fields are
 * final and set once, so a bound instance always points at the same views.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class LayoutDialogProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView message;

  /**
   * Typed as TextView, not Button, so click handling is set on a plain text view.
   */
  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; bind is the only caller, and it passes the views in field order.
   */
  private LayoutDialogProtocolBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView message, @NonNull TextView negativeButton,
      @NonNull TextView positiveButton, @NonNull TextView title, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.content = content;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root; when
    // attachToParent is true, addView attaches it afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the code after the block can name whichever view was
    // missing; views are checked in declaration order and the first failure wins.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      TextView negativeButton = ViewBindings.findChildViewById(rootView, R.id.negativeButton);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, R.id.positiveButton);
      if (positiveButton == null) {
        break missingId;
      }

      // The title id comes from butterknife.R; the view is found only if that constant matches the
      // id assigned to the title view in this layout.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      // tv_content is resolved through com.xd.publicopinion.yqt.R while the layout itself comes
      // from the imported R; the lookup fails unless the constant matches the view's id.
      id = com.xd.publicopinion.yqt.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView,
          com.xd.publicopinion.yqt.R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      // All six children were found; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new LayoutDialogProtocolBinding((FrameLayout) rootView, content, message,
          negativeButton, positiveButton, title, tvContent);
    }
    // Builds the message from the full resource name, for example package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
