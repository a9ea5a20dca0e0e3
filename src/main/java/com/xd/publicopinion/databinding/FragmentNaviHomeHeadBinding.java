/*
 * Binds the fragment_navi_home_head layout to a typed object. inflate creates the tree and passes
 * its root to bind, which collects eleven required descendants by id, plus the root itself, and
 * hands them to the private constructor. The root is exposed twice, through getRoot and through
 * linearHome. Lookup ids are read from both com.xd.publicopinion.R and com.xd.publicopinion.yqt.R.
 * Any missing view stops binding with an exception that names it.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;

public final class FragmentNaviHomeHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRibao;

  @NonNull
  public final LinearLayout linearBanner;

  @NonNull
  public final LinearLayout linearFlag;

  /**
   * The same object as rootView; it is taken from the root directly rather than found by id.
   */
  @NonNull
  public final LinearLayout linearHome;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llFindAllHead;

  @NonNull
  public final TextView textFindAll;

  @NonNull
  public final TextView textGs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewFlag;

  private FragmentNaviHomeHeadBinding(@NonNull LinearLayout rootView, @NonNull Button btnRibao,
      @NonNull LinearLayout linearBanner, @NonNull LinearLayout linearFlag,
      @NonNull LinearLayout linearHome, @NonNull ListView listView,
      @NonNull LinearLayout llFindAllHead, @NonNull TextView textFindAll,
      @NonNull TextView textGs, @NonNull Toolbar toolbar, @NonNull TextView tvCenterTitle,
      @NonNull TextView tvTitleRight, @NonNull View viewFlag) {
    this.rootView = rootView;
    this.btnRibao = btnRibao;
    this.linearBanner = linearBanner;
    this.linearFlag = linearFlag;
    this.linearHome = linearHome;
    this.listView = listView;
    this.llFindAllHead = llFindAllHead;
    this.textFindAll = textFindAll;
    this.textGs = textGs;
    this.toolbar = toolbar;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTitleRight = tvTitleRight;
    this.viewFlag = viewFlag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind requires;
    // attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_navi_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviHomeHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break, id names the view that was missing.
    // Lookups run top to bottom, so the first absent view is the one reported.
    missingId: {
      id = R.id.btn_ribao;
      Button btnRibao = ViewBindings.findChildViewById(rootView, id);
      if (btnRibao == null) {
        break missingId;
      }

      id = R.id.linear_banner;
      LinearLayout linearBanner = ViewBindings.findChildViewById(rootView, id);
      if (linearBanner == null) {
        break missingId;
      }

      id = R.id.linear_flag;
      LinearLayout linearFlag = ViewBindings.findChildViewById(rootView, id);
      if (linearFlag == null) {
        break missingId;
      }

      // Taken without a lookup or null check because it is the root itself;
      // ViewBindings.findChildViewById searches only below rootView, so a lookup by id could not
      // return it.
      LinearLayout linearHome = (LinearLayout) rootView;

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_find_all_head;
      LinearLayout llFindAllHead = ViewBindings.findChildViewById(rootView, id);
      if (llFindAllHead == null) {
        break missingId;
      }

      id = R.id.text_findAll;
      TextView textFindAll = ViewBindings.findChildViewById(rootView, id);
      if (textFindAll == null) {
        break missingId;
      }

      id = R.id.text_gs;
      TextView textGs = ViewBindings.findChildViewById(rootView, id);
      if (textGs == null) {
        break missingId;
      }

      // This id and the next two are read from com.xd.publicopinion.yqt.R rather than the
      // com.xd.publicopinion.R used for the layout; each lookup succeeds only if the inflated view
      // carries that same id value.
      id = com.xd.publicopinion.yqt.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = com.xd.publicopinion.yqt.R.id.tv_title_right;
      TextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.view_flag;
      View viewFlag = ViewBindings.findChildViewById(rootView, id);
      if (viewFlag == null) {
        break missingId;
      }

      // The same cast as for linearHome, so that field and getRoot refer to one object; the cast
      // requires the layout's root to be a LinearLayout.
      return new FragmentNaviHomeHeadBinding((LinearLayout) rootView, btnRibao, linearBanner,
          linearFlag, linearHome, listView, llFindAllHead, textFindAll, textGs, toolbar,
          tvCenterTitle, tvTitleRight, viewFlag);
    }
    // Reached only by a break; the resource name, in package:type/name form, identifies the
    // missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
