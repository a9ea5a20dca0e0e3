/*
 * Binds the screen that holds a save button, a title and a ViewPager, giving each a typed field.
 * inflate builds the view tree from the activity_senti_type layout and hands the root to bind.
 * bind checks all three ids in order and throws on the first one that is absent.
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
import androidx.viewpager.widget.ViewPager;

import com.xd.publicopinion.R;

public final class ActivitySentiTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpSenti;

  /**
   * Private; bind is the only caller and passes three non-null views.
   */
  private ActivitySentiTypeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull TextView tvTitle, @NonNull ViewPager vpSenti) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.tvTitle = tvTitle;
    this.vpSenti = vpSenti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentiTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentiTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_senti_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentiTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The title id comes from com.xd.publicopinion.yqt.R, while the other two ids come from the
      // imported R.
      id = com.xd.publicopinion.yqt.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_senti;
      ViewPager vpSenti = ViewBindings.findChildViewById(rootView, id);
      if (vpSenti == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySentiTypeBinding((LinearLayout) rootView, btnSave, tvTitle, vpSenti);
    }
    // id holds whichever lookup failed last; for example, a missing vp_senti after two successful
    // lookups reports vp_senti.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
