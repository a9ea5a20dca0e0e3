/*
 * Binds the fragment_weibo_user layout, a LinearLayout holding an author's logo, name, info and
 * relation text, to typed fields. The inflate overloads produce the tree and pass its root to
 * bind. bind resolves the four children in order and builds the binding only when every one
 * exists; otherwise it throws, naming the first missing id. All ids here come from
 * com.xd.publicopinion.R.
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
import com.jaltero.widget.RoundedImageView;

public final class FragmentWeiboUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorInfo;

  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorRelate;

  private FragmentWeiboUserBinding(@NonNull LinearLayout rootView, @NonNull TextView authorInfo,
      @NonNull RoundedImageView authorLogo, @NonNull TextView authorName,
      @NonNull TextView authorRelate) {
    this.rootView = rootView;
    this.authorInfo = authorInfo;
    this.authorLogo = authorLogo;
    this.authorName = authorName;
    this.authorRelate = authorRelate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeiboUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeiboUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weibo_user, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeiboUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order author_info, author_logo, author_name, author_relate. id is
    // reassigned before each one, so a failure on author_name reports that id even though
    // author_info and author_logo were found.
    missingId: {
      id = R.id.author_info;
      TextView authorInfo = ViewBindings.findChildViewById(rootView, id);
      if (authorInfo == null) {
        break missingId;
      }

      id = R.id.author_logo;
      // The view with this id must be a RoundedImageView; a view of another type makes the
      // assignment throw ClassCastException at runtime.
      RoundedImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_relate;
      TextView authorRelate = ViewBindings.findChildViewById(rootView, id);
      if (authorRelate == null) {
        break missingId;
      }

      return new FragmentWeiboUserBinding((LinearLayout) rootView, authorInfo, authorLogo,
          authorName, authorRelate);
    }
    // Reached only through a break; getResourceName converts the stored id into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
