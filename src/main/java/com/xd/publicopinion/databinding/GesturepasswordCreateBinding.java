/*
 * Binds the gesturepassword_create layout, which has a LinearLayout root and eighteen required
 * children. These are three gap views, a LockPatternView, a TextView, a LinearLayout with nine
 * preview cells numbered 0 to 8, and three buttons. inflate builds the root, optionally attaches
 * it, and hands it to bind. bind checks each id in field order and constructs the binding only
 * after all of them are found. The first missing id aborts with NullPointerException, so callers
 * can rely on every field being non-null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.lock.LockPatternView;

public final class GesturepasswordCreateBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three gap fields are bound as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View gesturepwdCreatGap2;

  @NonNull
  public final View gesturepwdCreatGap3;

  @NonNull
  public final View gesturepwdCreatGap4;

  /**
   * bind casts the view found under this id to LockPatternView, so the layout must use that class
   * or a subclass for it.
   */
  @NonNull
  public final LockPatternView gesturepwdCreateLockview;

  @NonNull
  public final TextView gesturepwdCreateText;

  /**
   * The nine cells below are looked up from the root, not from this container, so bind finds them
   * anywhere among the root's descendants.
   */
  @NonNull
  public final LinearLayout gesturepwdSettingPreview;

  /**
   * The nine preview cells, 0 to 8, are each bound as a plain View, and their field suffixes match
   * the digits in their ids.
   */
  @NonNull
  public final View gesturepwdSettingPreview0;

  @NonNull
  public final View gesturepwdSettingPreview1;

  @NonNull
  public final View gesturepwdSettingPreview2;

  @NonNull
  public final View gesturepwdSettingPreview3;

  @NonNull
  public final View gesturepwdSettingPreview4;

  @NonNull
  public final View gesturepwdSettingPreview5;

  @NonNull
  public final View gesturepwdSettingPreview6;

  @NonNull
  public final View gesturepwdSettingPreview7;

  @NonNull
  public final View gesturepwdSettingPreview8;

  /**
   * The three buttons are typed as Button; a view with one of these ids that is not a Button
   * throws ClassCastException in bind.
   */
  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final Button skip;

  /**
   * With so many View parameters in a row, swapping two arguments at the call in bind would still
   * compile. The order here and at that call must be kept in step.
   */
  private GesturepasswordCreateBinding(@NonNull LinearLayout rootView,
      @NonNull View gesturepwdCreatGap2, @NonNull View gesturepwdCreatGap3,
      @NonNull View gesturepwdCreatGap4, @NonNull LockPatternView gesturepwdCreateLockview,
      @NonNull TextView gesturepwdCreateText, @NonNull LinearLayout gesturepwdSettingPreview,
      @NonNull View gesturepwdSettingPreview0, @NonNull View gesturepwdSettingPreview1,
      @NonNull View gesturepwdSettingPreview2, @NonNull View gesturepwdSettingPreview3,
      @NonNull View gesturepwdSettingPreview4, @NonNull View gesturepwdSettingPreview5,
      @NonNull View gesturepwdSettingPreview6, @NonNull View gesturepwdSettingPreview7,
      @NonNull View gesturepwdSettingPreview8, @NonNull Button resetBtn, @NonNull Button rightBtn,
      @NonNull Button skip) {
    this.rootView = rootView;
    this.gesturepwdCreatGap2 = gesturepwdCreatGap2;
    this.gesturepwdCreatGap3 = gesturepwdCreatGap3;
    this.gesturepwdCreatGap4 = gesturepwdCreatGap4;
    this.gesturepwdCreateLockview = gesturepwdCreateLockview;
    this.gesturepwdCreateText = gesturepwdCreateText;
    this.gesturepwdSettingPreview = gesturepwdSettingPreview;
    this.gesturepwdSettingPreview0 = gesturepwdSettingPreview0;
    this.gesturepwdSettingPreview1 = gesturepwdSettingPreview1;
    this.gesturepwdSettingPreview2 = gesturepwdSettingPreview2;
    this.gesturepwdSettingPreview3 = gesturepwdSettingPreview3;
    this.gesturepwdSettingPreview4 = gesturepwdSettingPreview4;
    this.gesturepwdSettingPreview5 = gesturepwdSettingPreview5;
    this.gesturepwdSettingPreview6 = gesturepwdSettingPreview6;
    this.gesturepwdSettingPreview7 = gesturepwdSettingPreview7;
    this.gesturepwdSettingPreview8 = gesturepwdSettingPreview8;
    this.resetBtn = resetBtn;
    this.rightBtn = rightBtn;
    this.skip = skip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GesturepasswordCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GesturepasswordCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and the explicit addView below does the
    // attaching, so bind always receives the inflated root. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.gesturepassword_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GesturepasswordCreateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run top to bottom in field order, and id is set before each so that the break
    // leaves it naming the failed one. For example, if preview_0 through preview_4 are found and
    // preview_5 is not, the message names the gesturepwd_setting_preview_5 id and the last six
    // lookups are skipped.
    missingId: {
      id = R.id.gesturepwd_creat_gap2;
      View gesturepwdCreatGap2 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdCreatGap2 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_creat_gap3;
      View gesturepwdCreatGap3 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdCreatGap3 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_creat_gap4;
      View gesturepwdCreatGap4 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdCreatGap4 == null) {
        break missingId;
      }

      // The lookup returns a generic type, so a view of the wrong class under this id fails here
      // with ClassCastException, not with the missing-id message.
      id = R.id.gesturepwd_create_lockview;
      LockPatternView gesturepwdCreateLockview = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdCreateLockview == null) {
        break missingId;
      }

      id = R.id.gesturepwd_create_text;
      TextView gesturepwdCreateText = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdCreateText == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview;
      LinearLayout gesturepwdSettingPreview = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview == null) {
        break missingId;
      }

      // The cell ids put an underscore before the digit while the field names do not; each of 0
      // through 8 maps to exactly one field.
      id = R.id.gesturepwd_setting_preview_0;
      View gesturepwdSettingPreview0 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview0 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_1;
      View gesturepwdSettingPreview1 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview1 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_2;
      View gesturepwdSettingPreview2 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview2 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_3;
      View gesturepwdSettingPreview3 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview3 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_4;
      View gesturepwdSettingPreview4 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview4 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_5;
      View gesturepwdSettingPreview5 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview5 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_6;
      View gesturepwdSettingPreview6 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview6 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_7;
      View gesturepwdSettingPreview7 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview7 == null) {
        break missingId;
      }

      id = R.id.gesturepwd_setting_preview_8;
      View gesturepwdSettingPreview8 = ViewBindings.findChildViewById(rootView, id);
      if (gesturepwdSettingPreview8 == null) {
        break missingId;
      }

      // The three buttons are checked last, so a missing button is reported only once all of the
      // views above it have been found.
      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      Button rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // This runs only when all eighteen lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new GesturepasswordCreateBinding((LinearLayout) rootView, gesturepwdCreatGap2,
          gesturepwdCreatGap3, gesturepwdCreatGap4, gesturepwdCreateLockview, gesturepwdCreateText,
          gesturepwdSettingPreview, gesturepwdSettingPreview0, gesturepwdSettingPreview1,
          gesturepwdSettingPreview2, gesturepwdSettingPreview3, gesturepwdSettingPreview4,
          gesturepwdSettingPreview5, gesturepwdSettingPreview6, gesturepwdSettingPreview7,
          gesturepwdSettingPreview8, resetBtn, rightBtn, skip);
    }
    // getResourceName gives the full resource name of the failed id and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
