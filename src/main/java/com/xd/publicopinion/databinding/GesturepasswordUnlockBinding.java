/*
 * Binds the gesturepassword_unlock layout, which has a RelativeLayout root and seven required
 * children. They are two LinearLayouts, an ImageView, three TextViews and a LockPatternView.
 * inflate creates the root, optionally attaches it to a parent, and passes it to bind. bind looks
 * up the children in field order and either returns a complete binding or throws
 * NullPointerException naming the first absent id.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.lock.LockPatternView;

public final class GesturepasswordUnlockBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns that type; bind casts the given root to it once all
   * lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This LinearLayout is separate from rootView. bind finds it by id among the root's descendants,
   * not on the root itself.
   */
  @NonNull
  public final LinearLayout gesturepwdRoot;

  @NonNull
  public final ImageView gesturepwdUnlockFace;

  @NonNull
  public final TextView gesturepwdUnlockFailtip;

  /**
   * bind casts the view found under this id to LockPatternView, so the layout must declare that
   * class or a subclass for it.
   */
  @NonNull
  public final LockPatternView gesturepwdUnlockLockview;

  @NonNull
  public final TextView gesturepwdUnlockText;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final TextView tvGestureMore;

  /**
   * Private, so an instance exists only after bind has found all seven children.
   */
  private GesturepasswordUnlockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gesturepwdRoot, @NonNull ImageView gesturepwdUnlockFace,
      @NonNull TextView gesturepwdUnlockFailtip, @NonNull LockPatternView gesturepwdUnlockLockview,
      @NonNull TextView gesturepwdUnlockText, @NonNull LinearLayout llFinger,
      @NonNull TextView tvGestureMore) {
    this.rootView = rootView;
    this.gesturepwdRoot = gesturepwdRoot;
    this.gesturepwdUnlockFace = gesturepwdUnlockFace;
    this.gesturepwdUnlockFailtip = gesturepwdUnlockFailtip;
    this.gesturepwdUnlockLockview = gesturepwdUnlockLockview;
    this.gesturepwdUnlockText = gesturepwdUnlockText;
    this.llFinger = llFinger;
    this.tvGestureMore = tvGestureMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GesturepasswordUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GesturepasswordUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the inflated RelativeLayout and not
    // the parent. A true attachToParent requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.gesturepassword_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GesturepasswordUnlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // There are seven lookups in field order, and id holds the current one so that the break
    // reports it. If gesturepwd_unlock_face is absent, for instance, the error names that id, and
    // the five later views are not checked at all.
    missingId: {
      id = R.id.gesturepwd_root;
      LinearLayout gesturepwdRoot = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdRoot == null) {
        break missingId;
      }

      id = R.id.gesturepwd_unlock_face;
      ImageView gesturepwdUnlockFace = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdUnlockFace == null) {
        break missingId;
      }

      id = R.id.gesturepwd_unlock_failtip;
      TextView gesturepwdUnlockFailtip = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdUnlockFailtip == null) {
        break missingId;
      }

      id = R.id.gesturepwd_unlock_lockview;
      LockPatternView gesturepwdUnlockLockview = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdUnlockLockview == null) {
        break missingId;
      }

      id = R.id.gesturepwd_unlock_text;
      TextView gesturepwdUnlockText = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdUnlockText == null) {
        break missingId;
      }

      id = R.id.ll_finger;
      LinearLayout llFinger = ViewBindings.findChildViewById(rootView, id);
      if (llFinger == null) {
        break missingId;
      }

      // The id name keeps its mixed case, tv_gestureMore, and it must match the layout's id
      // exactly because resource names are case-sensitive.
      id = R.id.tv_gestureMore;
      TextView tvGestureMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGestureMore == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new GesturepasswordUnlockBinding((RelativeLayout) rootView, gesturepwdRoot,
          gesturepwdUnlockFace, gesturepwdUnlockFailtip, gesturepwdUnlockLockview,
          gesturepwdUnlockText, llFinger, tvGestureMore);
    }
    // getResourceName throws Resources.NotFoundException if the root's resources do not contain
    // the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
