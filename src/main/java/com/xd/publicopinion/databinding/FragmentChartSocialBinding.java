/*
 * Binds layout fragment_chart_social, whose root must be a ScrollView, to 34 final fields. These
 * are eleven LinearLayout fields (author, then author0 to author9), eleven RoundedImageView fields
 * (authorLogo, then authorLogo0 to authorLogo9), eleven TextView fields (authorName, then
 * authorName0 to authorName9), and one more TextView, tvLoading. inflate produces the root and
 * hands it to bind. bind looks up each child by id, then either returns a complete binding through
 * the private constructor or throws for the first id it cannot find, so no field of a returned
 * binding is null.
 */
package com.xd.publicopinion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xd.publicopinion.R;
import com.jaltero.widget.RoundedImageView;

public final class FragmentChartSocialBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * author has no digit suffix and is bound from id author, separately from author0 to author9, so
   * the unsuffixed view and author0 are distinct views that must both exist.
   */
  @NonNull
  public final LinearLayout author;

  @NonNull
  public final LinearLayout author0;

  @NonNull
  public final LinearLayout author1;

  @NonNull
  public final LinearLayout author2;

  @NonNull
  public final LinearLayout author3;

  @NonNull
  public final LinearLayout author4;

  @NonNull
  public final LinearLayout author5;

  @NonNull
  public final LinearLayout author6;

  @NonNull
  public final LinearLayout author7;

  @NonNull
  public final LinearLayout author8;

  @NonNull
  public final LinearLayout author9;

  /**
   * Bound from ids author_logo and author_logo0 to author_logo9. Their declared type is
   * RoundedImageView rather than a platform ImageView, so the layout must use that widget class
   * for these ids.
   */
  @NonNull
  public final RoundedImageView authorLogo;

  @NonNull
  public final RoundedImageView authorLogo0;

  @NonNull
  public final RoundedImageView authorLogo1;

  @NonNull
  public final RoundedImageView authorLogo2;

  @NonNull
  public final RoundedImageView authorLogo3;

  @NonNull
  public final RoundedImageView authorLogo4;

  @NonNull
  public final RoundedImageView authorLogo5;

  @NonNull
  public final RoundedImageView authorLogo6;

  @NonNull
  public final RoundedImageView authorLogo7;

  @NonNull
  public final RoundedImageView authorLogo8;

  @NonNull
  public final RoundedImageView authorLogo9;

  /**
   * Bound from ids author_name and author_name0 to author_name9, which have an underscore before
   * name but none before the digit.
   */
  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView authorName0;

  @NonNull
  public final TextView authorName1;

  @NonNull
  public final TextView authorName2;

  @NonNull
  public final TextView authorName3;

  @NonNull
  public final TextView authorName4;

  @NonNull
  public final TextView authorName5;

  @NonNull
  public final TextView authorName6;

  @NonNull
  public final TextView authorName7;

  @NonNull
  public final TextView authorName8;

  @NonNull
  public final TextView authorName9;

  /**
   * Bound last, from tv_loading, and required like the rest: bind fails if it is absent even when
   * every author view is present.
   */
  @NonNull
  public final TextView tvLoading;

  /**
   * Takes all 35 references positionally in field order. Many neighbours share a type, so
   * arguments such as authorName3 and authorName4 could be swapped and still compile; the call in
   * bind must keep exactly this order.
   */
  private FragmentChartSocialBinding(@NonNull ScrollView rootView, @NonNull LinearLayout author,
      @NonNull LinearLayout author0, @NonNull LinearLayout author1, @NonNull LinearLayout author2,
      @NonNull LinearLayout author3, @NonNull LinearLayout author4, @NonNull LinearLayout author5,
      @NonNull LinearLayout author6, @NonNull LinearLayout author7, @NonNull LinearLayout author8,
      @NonNull LinearLayout author9, @NonNull RoundedImageView authorLogo,
      @NonNull RoundedImageView authorLogo0, @NonNull RoundedImageView authorLogo1,
      @NonNull RoundedImageView authorLogo2, @NonNull RoundedImageView authorLogo3,
      @NonNull RoundedImageView authorLogo4, @NonNull RoundedImageView authorLogo5,
      @NonNull RoundedImageView authorLogo6, @NonNull RoundedImageView authorLogo7,
      @NonNull RoundedImageView authorLogo8, @NonNull RoundedImageView authorLogo9,
      @NonNull TextView authorName, @NonNull TextView authorName0, @NonNull TextView authorName1,
      @NonNull TextView authorName2, @NonNull TextView authorName3, @NonNull TextView authorName4,
      @NonNull TextView authorName5, @NonNull TextView authorName6, @NonNull TextView authorName7,
      @NonNull TextView authorName8, @NonNull TextView authorName9, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    // Assignments only copy references into the final fields; no view is changed here.
    this.author = author;
    this.author0 = author0;
    this.author1 = author1;
    this.author2 = author2;
    this.author3 = author3;
    this.author4 = author4;
    this.author5 = author5;
    this.author6 = author6;
    this.author7 = author7;
    this.author8 = author8;
    this.author9 = author9;
    this.authorLogo = authorLogo;
    this.authorLogo0 = authorLogo0;
    this.authorLogo1 = authorLogo1;
    this.authorLogo2 = authorLogo2;
    this.authorLogo3 = authorLogo3;
    this.authorLogo4 = authorLogo4;
    this.authorLogo5 = authorLogo5;
    this.authorLogo6 = authorLogo6;
    this.authorLogo7 = authorLogo7;
    this.authorLogo8 = authorLogo8;
    this.authorLogo9 = authorLogo9;
    this.authorName = authorName;
    this.authorName0 = authorName0;
    this.authorName1 = authorName1;
    this.authorName2 = authorName2;
    this.authorName3 = authorName3;
    this.authorName4 = authorName4;
    this.authorName5 = authorName5;
    this.authorName6 = authorName6;
    this.authorName7 = authorName7;
    this.authorName8 = authorName8;
    this.authorName9 = authorName9;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChartSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChartSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately because inflating with false returns the root itself,
    // which bind needs, whereas inflating attached would return parent.
    View root = inflater.inflate(R.layout.fragment_chart_social, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChartSocialBinding bind(@NonNull View rootView) {
    // Updated before each of the 34 lookups so the failing one can still be named after the
    // labeled block is left.
    int id;
    missingId: {
      // Lookups run author, author0 to author9, then the logos, the names and tv_loading. If
      // author3 and author_logo1 were both missing, only author3 is reported because it comes
      // first.
      id = R.id.author;
      LinearLayout author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.author0;
      LinearLayout author0 = ViewBindings.findChildViewById(rootView, id);
      if (author0 == null) {
        break missingId;
      }

      id = R.id.author1;
      LinearLayout author1 = ViewBindings.findChildViewById(rootView, id);
      if (author1 == null) {
        break missingId;
      }

      id = R.id.author2;
      LinearLayout author2 = ViewBindings.findChildViewById(rootView, id);
      if (author2 == null) {
        break missingId;
      }

      id = R.id.author3;
      LinearLayout author3 = ViewBindings.findChildViewById(rootView, id);
      if (author3 == null) {
        break missingId;
      }

      id = R.id.author4;
      LinearLayout author4 = ViewBindings.findChildViewById(rootView, id);
      if (author4 == null) {
        break missingId;
      }

      id = R.id.author5;
      LinearLayout author5 = ViewBindings.findChildViewById(rootView, id);
      if (author5 == null) {
        break missingId;
      }

      id = R.id.author6;
      LinearLayout author6 = ViewBindings.findChildViewById(rootView, id);
      if (author6 == null) {
        break missingId;
      }

      id = R.id.author7;
      LinearLayout author7 = ViewBindings.findChildViewById(rootView, id);
      if (author7 == null) {
        break missingId;
      }

      id = R.id.author8;
      LinearLayout author8 = ViewBindings.findChildViewById(rootView, id);
      if (author8 == null) {
        break missingId;
      }

      id = R.id.author9;
      LinearLayout author9 = ViewBindings.findChildViewById(rootView, id);
      if (author9 == null) {
        break missingId;
      }

      // From here on, results are assigned to RoundedImageView variables. A view with a matching
      // id but another class throws ClassCastException at the assignment instead of the
      // missing-view exception.
      id = R.id.author_logo;
      RoundedImageView authorLogo = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo == null) {
        break missingId;
      }

      id = R.id.author_logo0;
      RoundedImageView authorLogo0 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo0 == null) {
        break missingId;
      }

      id = R.id.author_logo1;
      RoundedImageView authorLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo1 == null) {
        break missingId;
      }

      id = R.id.author_logo2;
      RoundedImageView authorLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo2 == null) {
        break missingId;
      }

      id = R.id.author_logo3;
      RoundedImageView authorLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo3 == null) {
        break missingId;
      }

      id = R.id.author_logo4;
      RoundedImageView authorLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo4 == null) {
        break missingId;
      }

      id = R.id.author_logo5;
      RoundedImageView authorLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo5 == null) {
        break missingId;
      }

      id = R.id.author_logo6;
      RoundedImageView authorLogo6 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo6 == null) {
        break missingId;
      }

      id = R.id.author_logo7;
      RoundedImageView authorLogo7 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo7 == null) {
        break missingId;
      }

      id = R.id.author_logo8;
      RoundedImageView authorLogo8 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo8 == null) {
        break missingId;
      }

      id = R.id.author_logo9;
      RoundedImageView authorLogo9 = ViewBindings.findChildViewById(rootView, id);
      if (authorLogo9 == null) {
        break missingId;
      }

      // Name lookups start only after all eleven logos were found, so a missing logo hides any
      // missing name from the message.
      id = R.id.author_name;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_name0;
      TextView authorName0 = ViewBindings.findChildViewById(rootView, id);
      if (authorName0 == null) {
        break missingId;
      }

      id = R.id.author_name1;
      TextView authorName1 = ViewBindings.findChildViewById(rootView, id);
      if (authorName1 == null) {
        break missingId;
      }

      id = R.id.author_name2;
      TextView authorName2 = ViewBindings.findChildViewById(rootView, id);
      if (authorName2 == null) {
        break missingId;
      }

      id = R.id.author_name3;
      TextView authorName3 = ViewBindings.findChildViewById(rootView, id);
      if (authorName3 == null) {
        break missingId;
      }

      id = R.id.author_name4;
      TextView authorName4 = ViewBindings.findChildViewById(rootView, id);
      if (authorName4 == null) {
        break missingId;
      }

      id = R.id.author_name5;
      TextView authorName5 = ViewBindings.findChildViewById(rootView, id);
      if (authorName5 == null) {
        break missingId;
      }

      id = R.id.author_name6;
      TextView authorName6 = ViewBindings.findChildViewById(rootView, id);
      if (authorName6 == null) {
        break missingId;
      }

      id = R.id.author_name7;
      TextView authorName7 = ViewBindings.findChildViewById(rootView, id);
      if (authorName7 == null) {
        break missingId;
      }

      id = R.id.author_name8;
      TextView authorName8 = ViewBindings.findChildViewById(rootView, id);
      if (authorName8 == null) {
        break missingId;
      }

      id = R.id.author_name9;
      TextView authorName9 = ViewBindings.findChildViewById(rootView, id);
      if (authorName9 == null) {
        break missingId;
      }

      // Last lookup; the constructor call below is reached only when all 34 children are present.
      id = R.id.tv_loading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the ScrollView cast throws
      // ClassCastException if the layout root is another container type.
      return new FragmentChartSocialBinding((ScrollView) rootView, author, author0, author1, author2,
          author3, author4, author5, author6, author7, author8, author9, authorLogo, authorLogo0,
          authorLogo1, authorLogo2, authorLogo3, authorLogo4, authorLogo5, authorLogo6, authorLogo7,
          authorLogo8, authorLogo9, authorName, authorName0, authorName1, authorName2, authorName3,
          authorName4, authorName5, authorName6, authorName7, authorName8, authorName9, tvLoading);
    }
    // For an absent tv_loading this yields a name like com.xd.publicopinion:id/tv_loading, so the
    // message reads Missing required view with ID: com.xd.publicopinion:id/tv_loading.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code catching that type also catches
    // a failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
