/*
 * Holds typed references to the views of the update_im layout: three text inputs, their icon
 * labels, the rows that contain them, a divider image and a tips label. A caller gets an instance
 * either from inflate, which builds R.layout.update_im and passes its root to bind, or by calling
 * bind on a view that was already inflated. bind looks up every required ID in a fixed order and
 * either returns a fully populated binding or throws, so once an instance exists none of its
 * public fields is null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

/**
 * Instances cannot change after construction, and the private constructor is reached only from
 * bind.
 */
public final class UpdateImBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout whose top view is
   * another type fails with ClassCastException after all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llNickName;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ImageView phoneLine;

  @NonNull
  public final TextView tvEmailEditIcon;

  @NonNull
  public final TextView tvNickNameIcon;

  @NonNull
  public final TextView tvPhoneIcon;

  @NonNull
  public final TextView tvTips;

  /**
   * Only stores its arguments; every null check has already happened in bind.
   */
  private UpdateImBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutLayout,
      @NonNull EditText emailEdit, @NonNull EditText etNickName, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llNickName, @NonNull EditText phoneEdit,
      @NonNull LinearLayout phoneLayout, @NonNull ImageView phoneLine,
      @NonNull TextView tvEmailEditIcon, @NonNull TextView tvNickNameIcon,
      @NonNull TextView tvPhoneIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.emailEdit = emailEdit;
    this.etNickName = etNickName;
    this.llEmail = llEmail;
    this.llNickName = llNickName;
    this.phoneEdit = phoneEdit;
    this.phoneLayout = phoneLayout;
    this.phoneLine = phoneLine;
    this.tvEmailEditIcon = tvEmailEditIcon;
    this.tvNickNameIcon = tvNickNameIcon;
    this.tvPhoneIcon = tvPhoneIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until someone adds
   * it.
   */
  @NonNull
  public static UpdateImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater while attaching is always false there, so the root gets layout
   * params from the parent without being added. The explicit addView then attaches it only when
   * asked. Passing true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static UpdateImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateImBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the first missing view
    // in this order is the one reported. For example, if both email_edit and tv_tips are absent,
    // the error names email_edit.
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.email_edit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.et_nickName;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ll_email;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_nickName;
      LinearLayout llNickName = ViewBindings.findChildViewById(rootView, id);
      if (llNickName == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_line;
      ImageView phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.tv_email_edit_icon;
      TextView tvEmailEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailEditIcon == null) {
        break missingId;
      }

      id = R.id.tv_nickName_icon;
      TextView tvNickNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone_icon;
      TextView tvPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new UpdateImBinding((LinearLayout) rootView, aboutLayout, emailEdit, etNickName,
          llEmail, llNickName, phoneEdit, phoneLayout, phoneLine, tvEmailEditIcon, tvNickNameIcon,
          tvPhoneIcon, tvTips);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it throws
    // Resources.NotFoundException if the ID is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
