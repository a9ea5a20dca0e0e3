/*
 * View binding for a LinearLayout dialog layout with a seek bar, two text views, a chronometer and
 * an image view. inflate creates the layout and passes it to bind. bind finds all five views by id
 * in a fixed order and throws on the first that is absent, so a returned binding always has every
 * field set.
 */
package com.zp.z_file.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.zp.z_file.R;

public final class DialogZfileAudioPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar dialogZfileAudioBar;

  @NonNull
  public final TextView dialogZfileAudioCountTime;

  @NonNull
  public final TextView dialogZfileAudioName;

  /**
   * A Chronometer rather than a plain TextView, so the layout element with this id must be a
   * Chronometer or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final Chronometer dialogZfileAudioNowTime;

  @NonNull
  public final ImageView dialogZfileAudioPlay;

  private DialogZfileAudioPlayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar dialogZfileAudioBar,
      @NonNull TextView dialogZfileAudioCountTime, @NonNull TextView dialogZfileAudioName,
      @NonNull Chronometer dialogZfileAudioNowTime, @NonNull ImageView dialogZfileAudioPlay) {
    this.rootView = rootView;
    this.dialogZfileAudioBar = dialogZfileAudioBar;
    this.dialogZfileAudioCountTime = dialogZfileAudioCountTime;
    this.dialogZfileAudioName = dialogZfileAudioName;
    this.dialogZfileAudioNowTime = dialogZfileAudioNowTime;
    this.dialogZfileAudioPlay = dialogZfileAudioPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. Without a parent, the root's layout params from the
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZfileAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zfile_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZfileAudioPlayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one throw; id always holds the id of the
    // lookup that just ran.
    missingId: {
      id = R.id.dialog_zfile_audio_bar;
      AppCompatSeekBar dialogZfileAudioBar = rootView.findViewById(id);
      if (dialogZfileAudioBar == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_countTime;
      TextView dialogZfileAudioCountTime = rootView.findViewById(id);
      if (dialogZfileAudioCountTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_name;
      TextView dialogZfileAudioName = rootView.findViewById(id);
      if (dialogZfileAudioName == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_nowTime;
      Chronometer dialogZfileAudioNowTime = rootView.findViewById(id);
      if (dialogZfileAudioNowTime == null) {
        break missingId;
      }

      id = R.id.dialog_zfile_audio_play;
      ImageView dialogZfileAudioPlay = rootView.findViewById(id);
      if (dialogZfileAudioPlay == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The root is cast to LinearLayout as the
      // layout's top element.
      return new DialogZfileAudioPlayBinding((LinearLayout) rootView, dialogZfileAudioBar,
          dialogZfileAudioCountTime, dialogZfileAudioName, dialogZfileAudioNowTime,
          dialogZfileAudioPlay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
