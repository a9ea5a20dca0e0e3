/*
 * Binds the senti_operate layout: a LinearLayout root holding five TextViews for add, del, mod,
 * warn and weibo_analy. It looks up the same senti_del, senti_mod and senti_warn ids as
 * SentiOperate2Binding and adds two more. inflate creates the tree and hands it to bind. bind
 * resolves the five views in a fixed order and builds the binding only when every lookup succeeds.
 * The first missing one stops the search and is named in a NullPointerException.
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

public final class SentiOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sentiAdd;

  @NonNull
  public final TextView sentiDel;

  @NonNull
  public final TextView sentiMod;

  @NonNull
  public final TextView sentiWarn;

  @NonNull
  public final TextView weiboAnaly;

  /**
   * Private; instances come only from bind, once every child has been found.
   */
  private SentiOperateBinding(@NonNull LinearLayout rootView, @NonNull TextView sentiAdd,
      @NonNull TextView sentiDel, @NonNull TextView sentiMod, @NonNull TextView sentiWarn,
      @NonNull TextView weiboAnaly) {
    this.rootView = rootView;
    this.sentiAdd = sentiAdd;
    this.sentiDel = sentiDel;
    this.sentiMod = sentiMod;
    this.sentiWarn = sentiWarn;
    this.weiboAnaly = weiboAnaly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentiOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentiOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root and adds nothing to parent;
    // attaching is done below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.senti_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentiOperateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run add, del, mod, warn, weibo_analy; for example, if the first four are found and
    // weibo_analy is missing, id holds R.id.weibo_analy at the break and the message names it.
    missingId: {
      id = R.id.senti_add;
      TextView sentiAdd = ViewBindings.findChildViewById(rootView, id);
      if (sentiAdd == null) {
        break missingId;
      }

      id = R.id.senti_del;
      TextView sentiDel = ViewBindings.findChildViewById(rootView, id);
      if (sentiDel == null) {
        break missingId;
      }

      id = R.id.senti_mod;
      TextView sentiMod = ViewBindings.findChildViewById(rootView, id);
      if (sentiMod == null) {
        break missingId;
      }

      id = R.id.senti_warn;
      TextView sentiWarn = ViewBindings.findChildViewById(rootView, id);
      if (sentiWarn == null) {
        break missingId;
      }

      id = R.id.weibo_analy;
      // The result is assigned to TextView, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      TextView weiboAnaly = ViewBindings.findChildViewById(rootView, id);
      if (weiboAnaly == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; a root that is not a LinearLayout
      // then fails the cast.
      return new SentiOperateBinding((LinearLayout) rootView, sentiAdd, sentiDel, sentiMod,
          sentiWarn, weiboAnaly);
    }
    // This is reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
