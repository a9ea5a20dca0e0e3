/*
 * Binds the fragment_navi_new_work layout to a typed object holding four cards, two text views, a
 * toolbar and three layouts below a LinearLayout root. inflate builds the tree and passes its root
 * to bind, which looks up each child by id in field order and constructs the binding only when all
 * ten are found. The imported R is com.xd.publicopinion.yqt.R, while the layout and some ids are
 * resolved through other R classes, so each constant below must match the id actually carried by
 * the inflated view.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class FragmentNaviNewWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final CardView cvAuditLib;

  @NonNull
  public final CardView cvEdit;

  @NonNull
  public final CardView cvHandleLib;

  @NonNull
  public final CardView cvReport;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout lyAuditLibHead;

  @NonNull
  public final LinearLayout lyHandleLibHead;

  @NonNull
  public final Toolbar tToolbar;

  @NonNull
  public final TextView title;

  /**
   * Private, so bindings come only from bind, after all ten lookups succeeded; no argument is
   * null.
   */
  private FragmentNaviNewWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull CardView cvAuditLib, @NonNull CardView cvEdit, @NonNull CardView cvHandleLib,
      @NonNull CardView cvReport, @NonNull RelativeLayout header,
      @NonNull LinearLayout lyAuditLibHead, @NonNull LinearLayout lyHandleLibHead,
      @NonNull Toolbar tToolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.cvAuditLib = cvAuditLib;
    this.cvEdit = cvEdit;
    this.cvHandleLib = cvHandleLib;
    this.cvReport = cvReport;
    this.header = header;
    this.lyAuditLibHead = lyAuditLibHead;
    this.lyHandleLibHead = lyHandleLibHead;
    this.tToolbar = tToolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNaviNewWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNaviNewWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the imported R belongs to the yqt package; the layout constant comes
    // from com.xd.publicopinion.R. attachToRoot stays false so that bind receives the layout's
    // root, and with attachToParent true, a null parent fails at addView below.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.fragment_navi_new_work, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNaviNewWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup, so a break leaves it on the view that was not found; for
    // example, if cvEdit is missing, back and cvAuditLib are found first, and the message names
    // cvEdit's id.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cvAuditLib;
      CardView cvAuditLib = ViewBindings.findChildViewById(rootView, id);
      if (cvAuditLib == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      CardView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.cvHandleLib;
      CardView cvHandleLib = ViewBindings.findChildViewById(rootView, id);
      if (cvHandleLib == null) {
        break missingId;
      }

      id = R.id.cvReport;
      CardView cvReport = ViewBindings.findChildViewById(rootView, id);
      if (cvReport == null) {
        break missingId;
      }

      // Unlike the neighbouring ids, header is read from com.xd.publicopinion.R; the inflated view
      // must carry that value for the lookup to return it.
      id = com.xd.publicopinion.R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lyAuditLibHead;
      LinearLayout lyAuditLibHead = ViewBindings.findChildViewById(rootView, id);
      if (lyAuditLibHead == null) {
        break missingId;
      }

      id = R.id.lyHandleLibHead;
      LinearLayout lyHandleLibHead = ViewBindings.findChildViewById(rootView, id);
      if (lyHandleLibHead == null) {
        break missingId;
      }

      id = R.id.t_toolbar;
      Toolbar tToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tToolbar == null) {
        break missingId;
      }

      // The title id is taken from the butterknife library's R class; the lookup finds the view
      // only if the layout's title view uses that same id value.
      id = butterknife.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentNaviNewWorkBinding((LinearLayout) rootView, back, cvAuditLib, cvEdit,
          cvHandleLib, cvReport, header, lyAuditLibHead, lyHandleLibHead, tToolbar, title);
    }
    // Reachable only through a break; getResourceName converts the stored id into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
