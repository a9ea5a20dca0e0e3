/*
 * Binds the list_warn_news layout, whose root is a RelativeLayout, to twenty-four typed child
 * fields. These are a more container, three news containers, a count text, a name text, and three
 * parallel sets of emotion tag, forwarder content, content, date, origin and title views, told
 * apart by no suffix, 2 or 3. inflate creates the tree and passes it to bind, which looks up every
 * child by id in a fixed order and builds the instance only if all are present. Any absent id
 * stops the lookups and throws a NullPointerException carrying that id's resource name, so the
 * layout and this class must keep the same set of ids.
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

public final class ListWarnNewsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as RelativeLayout
   * rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout more;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final LinearLayout news2;

  @NonNull
  public final LinearLayout news3;

  @NonNull
  public final TextView tvAddNum;

  /**
   * tvEmotionTag and its 2 and 3 variants hold ImageView instances, so callers set them with
   * images rather than text.
   */
  @NonNull
  public final ImageView tvEmotionTag;

  @NonNull
  public final ImageView tvEmotionTag2;

  @NonNull
  public final ImageView tvEmotionTag3;

  @NonNull
  public final TextView tvForwarderContent;

  @NonNull
  public final TextView tvForwarderContent2;

  @NonNull
  public final TextView tvForwarderContent3;

  @NonNull
  public final TextView tvNewsContent;

  @NonNull
  public final TextView tvNewsContent2;

  @NonNull
  public final TextView tvNewsContent3;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsDate2;

  @NonNull
  public final TextView tvNewsDate3;

  @NonNull
  public final TextView tvNewsOrigin;

  @NonNull
  public final TextView tvNewsOrigin2;

  @NonNull
  public final TextView tvNewsOrigin3;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvNewsTitle2;

  @NonNull
  public final TextView tvNewsTitle3;

  @NonNull
  public final TextView tvWarnName;

  /**
   * Private, so instances come only from bind, which has already found every argument. The
   * parameter order matches the field assignments and the call in bind, so adding a view means
   * changing all three places together.
   */
  private ListWarnNewsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout more,
      @NonNull LinearLayout news, @NonNull LinearLayout news2, @NonNull LinearLayout news3,
      @NonNull TextView tvAddNum, @NonNull ImageView tvEmotionTag,
      @NonNull ImageView tvEmotionTag2, @NonNull ImageView tvEmotionTag3,
      @NonNull TextView tvForwarderContent, @NonNull TextView tvForwarderContent2,
      @NonNull TextView tvForwarderContent3, @NonNull TextView tvNewsContent,
      @NonNull TextView tvNewsContent2, @NonNull TextView tvNewsContent3,
      @NonNull TextView tvNewsDate, @NonNull TextView tvNewsDate2, @NonNull TextView tvNewsDate3,
      @NonNull TextView tvNewsOrigin, @NonNull TextView tvNewsOrigin2,
      @NonNull TextView tvNewsOrigin3, @NonNull TextView tvNewsTitle,
      @NonNull TextView tvNewsTitle2, @NonNull TextView tvNewsTitle3,
      @NonNull TextView tvWarnName) {
    this.rootView = rootView;
    this.more = more;
    this.news = news;
    this.news2 = news2;
    this.news3 = news3;
    this.tvAddNum = tvAddNum;
    this.tvEmotionTag = tvEmotionTag;
    this.tvEmotionTag2 = tvEmotionTag2;
    this.tvEmotionTag3 = tvEmotionTag3;
    this.tvForwarderContent = tvForwarderContent;
    this.tvForwarderContent2 = tvForwarderContent2;
    this.tvForwarderContent3 = tvForwarderContent3;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsContent2 = tvNewsContent2;
    this.tvNewsContent3 = tvNewsContent3;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDate2 = tvNewsDate2;
    this.tvNewsDate3 = tvNewsDate3;
    this.tvNewsOrigin = tvNewsOrigin;
    this.tvNewsOrigin2 = tvNewsOrigin2;
    this.tvNewsOrigin3 = tvNewsOrigin3;
    this.tvNewsTitle = tvNewsTitle;
    this.tvNewsTitle2 = tvNewsTitle2;
    this.tvNewsTitle3 = tvNewsTitle3;
    this.tvWarnName = tvWarnName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListWarnNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent to build layout params from and the
    // root's own layout attributes are dropped. The root comes back unattached, and the caller
    // must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListWarnNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater turn the root's layout
    // attributes into the parent's params type. The attach is then done by addView, which throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_warn_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListWarnNewsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Lookups run in the order below, and a break after any null result skips the constructor call
    // and falls through to the throw. For example, if tv_news_date2 is absent while all earlier
    // views exist, id equals R.id.tv_news_date2 at the break and the message names that id.
    missingId: {
      id = R.id.more;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so none of these ids may sit on the root RelativeLayout alone.
      LinearLayout more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.news;
      LinearLayout news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.news2;
      LinearLayout news2 = ViewBindings.findChildViewById(rootView, id);
      if (news2 == null) {
        break missingId;
      }

      id = R.id.news3;
      LinearLayout news3 = ViewBindings.findChildViewById(rootView, id);
      if (news3 == null) {
        break missingId;
      }

      id = R.id.tv_add_num;
      TextView tvAddNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNum == null) {
        break missingId;
      }

      id = R.id.tv_emotion_tag;
      // The generic lookup is cast to the declared local type at the assignment. A view with this
      // id that is not an ImageView would throw a ClassCastException here instead of breaking to
      // the missing-id path.
      ImageView tvEmotionTag = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionTag == null) {
        break missingId;
      }

      id = R.id.tv_emotion_tag2;
      ImageView tvEmotionTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionTag2 == null) {
        break missingId;
      }

      id = R.id.tv_emotion_tag3;
      ImageView tvEmotionTag3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionTag3 == null) {
        break missingId;
      }

      id = R.id.tv_forwarder_content;
      TextView tvForwarderContent = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent == null) {
        break missingId;
      }

      id = R.id.tv_forwarder_content2;
      TextView tvForwarderContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent2 == null) {
        break missingId;
      }

      id = R.id.tv_forwarder_content3;
      TextView tvForwarderContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwarderContent3 == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextView tvNewsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_content2;
      TextView tvNewsContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent2 == null) {
        break missingId;
      }

      id = R.id.tv_news_content3;
      TextView tvNewsContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsContent3 == null) {
        break missingId;
      }

      id = R.id.tv_news_date;
      TextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tv_news_date2;
      TextView tvNewsDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate2 == null) {
        break missingId;
      }

      id = R.id.tv_news_date3;
      TextView tvNewsDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate3 == null) {
        break missingId;
      }

      id = R.id.tv_news_origin;
      TextView tvNewsOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsOrigin == null) {
        break missingId;
      }

      id = R.id.tv_news_origin2;
      TextView tvNewsOrigin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsOrigin2 == null) {
        break missingId;
      }

      id = R.id.tv_news_origin3;
      TextView tvNewsOrigin3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsOrigin3 == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_news_title2;
      TextView tvNewsTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_news_title3;
      TextView tvNewsTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle3 == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all twenty-four required views
      // were found.
      id = R.id.tv_warn_name;
      TextView tvWarnName = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnName == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the inflated root to be of that type; any other root
      // type throws a ClassCastException here.
      return new ListWarnNewsBinding((RelativeLayout) rootView, more, news, news2, news3, tvAddNum,
          tvEmotionTag, tvEmotionTag2, tvEmotionTag3, tvForwarderContent, tvForwarderContent2,
          tvForwarderContent3, tvNewsContent, tvNewsContent2, tvNewsContent3, tvNewsDate,
          tvNewsDate2, tvNewsDate3, tvNewsOrigin, tvNewsOrigin2, tvNewsOrigin3, tvNewsTitle,
          tvNewsTitle2, tvNewsTitle3, tvWarnName);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
