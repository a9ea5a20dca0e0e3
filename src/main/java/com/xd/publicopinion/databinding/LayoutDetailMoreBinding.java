/*
 * Holds typed references to the fifteen child views of the layout_detail_more layout plus its
 * LinearLayout root. inflate creates the tree from that layout, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each child by id in a fixed order and constructs the
 * binding only after all of them are found. The private constructor means every instance comes
 * from bind with no null field, and the fields never change afterwards. If any child is absent,
 * bind stops at the first one and throws a NullPointerException naming it, so the order of lookups
 * decides which id is reported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

public final class LayoutDetailMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; unlike the bottom
   * binding, no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDetailKeyword;

  @NonNull
  public final LinearLayout lyAddress;

  @NonNull
  public final LinearLayout lyIndustry;

  @NonNull
  public final RelativeLayout rlFullData;

  @NonNull
  public final TextView tvDetailKeyword;

  @NonNull
  public final TextView tvDetailOrigin;

  @NonNull
  public final TextView tvDetailProvince;

  @NonNull
  public final TextView tvDetailSecondTradeList;

  @NonNull
  public final TextView tvMoreForward;

  @NonNull
  public final TextView tvMoreForwardIcon;

  @NonNull
  public final TextView tvMoreShare;

  @NonNull
  public final TextView tvMoreShareIcon;

  @NonNull
  public final TextView tvMoreSupport;

  @NonNull
  public final TextView tvMoreSupportIcon;

  @NonNull
  public final TextView tvShowFullData;

  private LayoutDetailMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDetailKeyword, @NonNull LinearLayout lyAddress,
      @NonNull LinearLayout lyIndustry, @NonNull RelativeLayout rlFullData,
      @NonNull TextView tvDetailKeyword, @NonNull TextView tvDetailOrigin,
      @NonNull TextView tvDetailProvince, @NonNull TextView tvDetailSecondTradeList,
      @NonNull TextView tvMoreForward, @NonNull TextView tvMoreForwardIcon,
      @NonNull TextView tvMoreShare, @NonNull TextView tvMoreShareIcon,
      @NonNull TextView tvMoreSupport, @NonNull TextView tvMoreSupportIcon,
      @NonNull TextView tvShowFullData) {
    this.rootView = rootView;
    this.llDetailKeyword = llDetailKeyword;
    this.lyAddress = lyAddress;
    this.lyIndustry = lyIndustry;
    this.rlFullData = rlFullData;
    this.tvDetailKeyword = tvDetailKeyword;
    this.tvDetailOrigin = tvDetailOrigin;
    this.tvDetailProvince = tvDetailProvince;
    this.tvDetailSecondTradeList = tvDetailSecondTradeList;
    this.tvMoreForward = tvMoreForward;
    this.tvMoreForwardIcon = tvMoreForwardIcon;
    this.tvMoreShare = tvMoreShare;
    this.tvMoreShareIcon = tvMoreShareIcon;
    this.tvMoreSupport = tvMoreSupport;
    this.tvMoreSupportIcon = tvMoreSupportIcon;
    this.tvShowFullData = tvShowFullData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than plain View, so callers get the root's concrete
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent, which is
    // what bind must receive.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.layout_detail_more, parent, false);
    if (attachToParent) {
      // Attaching is done manually here; a true flag with a null parent fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out of it, skipping the constructor and falling
    // through to the error path with id still set to the failing constant.
    missingId: {
      id = R.id.ll_detail_keyword;
      LinearLayout llDetailKeyword = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailKeyword == null) {
        break missingId;
      }

      // Example: if ll_detail_keyword exists but lyAddress does not, id is R.id.lyAddress when the
      // search returns null, the exception names lyAddress, and the later views are never
      // searched.
      id = R.id.lyAddress;
      LinearLayout lyAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyAddress == null) {
        break missingId;
      }

      id = R.id.lyIndustry;
      LinearLayout lyIndustry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lyIndustry == null) {
        break missingId;
      }

      id = R.id.rlFullData;
      RelativeLayout rlFullData = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFullData == null) {
        break missingId;
      }

      id = R.id.tv_detail_keyword;
      TextView tvDetailKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKeyword == null) {
        break missingId;
      }

      id = R.id.tv_detail_origin;
      TextView tvDetailOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailOrigin == null) {
        break missingId;
      }

      id = R.id.tv_detail_province;
      TextView tvDetailProvince = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProvince == null) {
        break missingId;
      }

      id = R.id.tv_detail_secondTradeList;
      TextView tvDetailSecondTradeList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSecondTradeList == null) {
        break missingId;
      }

      // The three non-icon "more" ids are read from com.xd.publicopinion.R, while their icon ids
      // and the other ids come from the yqt R imported above.
      id = com.xd.publicopinion.R.id.tv_moreForward;
      TextView tvMoreForward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForward == null) {
        break missingId;
      }

      id = R.id.tv_moreForward_icon;
      TextView tvMoreForwardIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreForwardIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_moreShare;
      TextView tvMoreShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShare == null) {
        break missingId;
      }

      id = R.id.tv_moreShare_icon;
      TextView tvMoreShareIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreShareIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_moreSupport;
      TextView tvMoreSupport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSupport == null) {
        break missingId;
      }

      id = R.id.tv_moreSupport_icon;
      TextView tvMoreSupportIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSupportIcon == null) {
        break missingId;
      }

      id = R.id.tvShowFullData;
      TextView tvShowFullData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShowFullData == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to LinearLayout, which
      // throws ClassCastException if the layout's root is another type.
      return new LayoutDetailMoreBinding((LinearLayout) rootView, llDetailKeyword, lyAddress,
          lyIndustry, rlFullData, tvDetailKeyword, tvDetailOrigin, tvDetailProvince,
          tvDetailSecondTradeList, tvMoreForward, tvMoreForwardIcon, tvMoreShare, tvMoreShareIcon,
          tvMoreSupport, tvMoreSupportIcon, tvShowFullData);
    }
    // Builds the message from the name of the id whose lookup failed, for example ending in
    // id/tvShowFullData when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
