/*
 * Binds the activity_create_export layout to typed fields, so callers reach its views without
 * repeated lookups. A caller either uses an inflate overload, which inflates the layout and hands
 * the root to bind, or calls bind directly on a root that is already inflated. bind looks up every
 * required child by ID in a fixed order. Only when all are found does it build the instance
 * through the private constructor; the first absent ID stops the lookup with a
 * NullPointerException that names it. The resulting object holds final references captured at bind
 * time and does no further lookups.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.yqt.R;

/**
 * Immutable holder: every field is final and is set once in the private constructor.
 */
public final class ActivityCreateExportBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot, as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final RelativeLayout exportHudong;

  @NonNull
  public final RelativeLayout exportLink;

  /**
   * Unlike the other fields, this is a nested binding for the header view, built by
   * HeaderBinding.bind, so the header's own children are reached through it.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final LinearLayout linearSelectGroup;

  @NonNull
  public final RelativeLayout rlytGroup;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final Switch sbExportLink;

  @NonNull
  public final Switch sbHudongLink;

  @NonNull
  public final EditText sentiName;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView textExportGroupName;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupof;

  @NonNull
  public final TextView tvKeywordNameLength;

  @NonNull
  public final TextView tvSentiName;

  @NonNull
  public final TextView tvSentiRegion;

  @NonNull
  public final TextView tvWarnEmailIcon;

  @NonNull
  public final TextView tvWarnHudongIcon;

  /**
   * Private so that instances come only from bind, which has already checked that each argument
   * was found and is non-null.
   */
  private ActivityCreateExportBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button confirm, @NonNull RelativeLayout exportHudong,
      @NonNull RelativeLayout exportLink, @NonNull HeaderBinding header,
      @NonNull ImageView ivChoose, @NonNull LinearLayout linearSelectGroup,
      @NonNull RelativeLayout rlytGroup, @NonNull RecyclerView rvArea, @NonNull Switch sbExportLink,
      @NonNull Switch sbHudongLink, @NonNull EditText sentiName, @NonNull NestedScrollView svContent,
      @NonNull TextView textExportGroupName, @NonNull TextView textNumber, @NonNull TextView tvGroup,
      @NonNull TextView tvGroupof, @NonNull TextView tvKeywordNameLength,
      @NonNull TextView tvSentiName, @NonNull TextView tvSentiRegion,
      @NonNull TextView tvWarnEmailIcon, @NonNull TextView tvWarnHudongIcon) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.exportHudong = exportHudong;
    this.exportLink = exportLink;
    this.header = header;
    this.ivChoose = ivChoose;
    this.linearSelectGroup = linearSelectGroup;
    this.rlytGroup = rlytGroup;
    this.rvArea = rvArea;
    this.sbExportLink = sbExportLink;
    this.sbHudongLink = sbHudongLink;
    this.sentiName = sentiName;
    this.svContent = svContent;
    this.textExportGroupName = textExportGroupName;
    this.textNumber = textNumber;
    this.tvGroup = tvGroup;
    this.tvGroupof = tvGroupof;
    this.tvKeywordNameLength = tvKeywordNameLength;
    this.tvSentiName = tvSentiName;
    this.tvSentiRegion = tvSentiRegion;
    this.tvWarnEmailIcon = tvWarnEmailIcon;
    this.tvWarnHudongIcon = tvWarnHudongIcon;
  }

  /**
   * Returns the same root view that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and without attaching, so the returned root
   * has no layout parent until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCreateExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the root afterwards, so the inflated root
    // itself is returned and bound rather than the parent; a non-null parent still supplies the
    // root's layout parameters.
    View root = inflater.inflate(com.xd.publicopinion.R.layout.activity_create_export, parent, false);
    // Passing true for attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateExportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding the first missing view's ID; the checks run in the listed order, and once
    // one view is missing the later views are not searched.
    missingId: {
      // The cancel and confirm IDs come from the com.xd.publicopinion.yqt R class, while the
      // layout and all other IDs come from com.xd.publicopinion.R.
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.export_hudong;
      RelativeLayout exportHudong = ViewBindings.findChildViewById(rootView, id);
      if (exportHudong == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.export_link;
      RelativeLayout exportLink = ViewBindings.findChildViewById(rootView, id);
      if (exportLink == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is wrapped by HeaderBinding.bind at once, before the remaining
      // lookups, so that call runs even if a later view turns out to be missing.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = com.xd.publicopinion.R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.linear_select_group;
      LinearLayout linearSelectGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearSelectGroup == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rlyt_group;
      RelativeLayout rlytGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlytGroup == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.rvArea;
      RecyclerView rvArea = ViewBindings.findChildViewById(rootView, id);
      if (rvArea == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.sb_export_link;
      Switch sbExportLink = ViewBindings.findChildViewById(rootView, id);
      if (sbExportLink == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.sb_hudong_link;
      Switch sbHudongLink = ViewBindings.findChildViewById(rootView, id);
      if (sbHudongLink == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.senti_name;
      EditText sentiName = ViewBindings.findChildViewById(rootView, id);
      if (sentiName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_export_group_name;
      TextView textExportGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textExportGroupName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_groupof;
      TextView tvGroupof = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupof == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_keywordNameLength;
      TextView tvKeywordNameLength = ViewBindings.findChildViewById(rootView, id);
      if (tvKeywordNameLength == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_senti_name;
      TextView tvSentiName = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiName == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_senti_region;
      TextView tvSentiRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvSentiRegion == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_warn_email_icon;
      TextView tvWarnEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnEmailIcon == null) {
        break missingId;
      }

      id = com.xd.publicopinion.R.id.tv_warn_hudong_icon;
      TextView tvWarnHudongIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnHudongIcon == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the bound root to be a
      // LinearLayout, and any other root type fails here with a ClassCastException.
      return new ActivityCreateExportBinding((LinearLayout) rootView, cancel, confirm,
          exportHudong, exportLink, binding_header, ivChoose, linearSelectGroup, rlytGroup, rvArea,
          sbExportLink, sbHudongLink, sentiName, svContent, textExportGroupName, textNumber, tvGroup,
          tvGroupof, tvKeywordNameLength, tvSentiName, tvSentiRegion, tvWarnEmailIcon,
          tvWarnHudongIcon);
    }
    // Turns the failing numeric ID into its resource name for the message. For example, if
    // sb_export_link is absent, id still holds R.id.sb_export_link, and the message ends with that
    // resource's package:id/sb_export_link name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
