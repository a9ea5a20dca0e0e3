/*
 * Binds the activity_weibo_edit layout: an EditText for a URL, two text views and an included
 * header bound through HeaderBinding. bind looks the views up in order and hands the header's
 * children to HeaderBinding.bind. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class ActivityWeiboEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView analySubmit;

  /**
   * Exposed as an EditText, so callers can read and change the typed-in URL directly.
   */
  @NonNull
  public final EditText etWeiboUrl;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView tvWeiboForward;

  private ActivityWeiboEditBinding(@NonNull LinearLayout rootView, @NonNull TextView analySubmit,
      @NonNull EditText etWeiboUrl, @NonNull HeaderBinding header,
      @NonNull TextView tvWeiboForward) {
    this.rootView = rootView;
    this.analySubmit = analySubmit;
    this.etWeiboUrl = etWeiboUrl;
    this.header = header;
    this.tvWeiboForward = tvWeiboForward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeiboEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeiboEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weibo_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeiboEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.analy_submit;
      TextView analySubmit = ViewBindings.findChildViewById(rootView, id);
      if (analySubmit == null) {
        break missingId;
      }

      id = R.id.et_weibo_url;
      EditText etWeiboUrl = ViewBindings.findChildViewById(rootView, id);
      if (etWeiboUrl == null) {
        break missingId;
      }

      id = R.id.header;
      // Found as a plain View and handed to HeaderBinding.bind, which produces the typed nested
      // binding stored in header.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before tv_weibo_forward is checked, so an exception from HeaderBinding.bind
      // propagates ahead of any missing-id error for that later view.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.tv_weibo_forward;
      TextView tvWeiboForward = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboForward == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new ActivityWeiboEditBinding((LinearLayout) rootView, analySubmit, etWeiboUrl,
          headerBinding, tvWeiboForward);
    }
    // id holds the first id not found; its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
