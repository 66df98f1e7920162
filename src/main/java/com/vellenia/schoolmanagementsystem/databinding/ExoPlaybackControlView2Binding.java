/*
 * Binds the fourteen named children of the exo_playback_control_view2 layout, including the
 * ExoPlayer UI library's DefaultTimeBar, to typed fields on a RelativeLayout root. inflate creates
 * the tree, optionally adds it to a parent, and then delegates to bind, while bind alone can wrap
 * a tree inflated elsewhere. bind resolves ids in declaration order and either returns a fully
 * populated binding or throws NullPointerException naming the first id with no match. The field
 * set and lookup order match ExoPlaybackControlViewBinding, and only the layout resource differs.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.vellenia.schoolmanagementsystem.R;

public final class ExoPlaybackControlView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is typed as AppCompatTextView, while exoPosition is a plain TextView. The cast in
   * bind requires the inflated view to be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoFfwd;

  /**
   * The fullscreen control is split into a FrameLayout container and the exoFullscreenIcon image
   * inside the same tree, held as two separate fields.
   */
  @NonNull
  public final FrameLayout exoFullscreenButton;

  @NonNull
  public final AppCompatImageView exoFullscreenIcon;

  @NonNull
  public final AppCompatImageButton exoPause;

  @NonNull
  public final AppCompatImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  /**
   * This is the ExoPlayer UI library's DefaultTimeBar. The layout must declare that class under
   * exo_progress, or the lookup cast in bind fails.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton exoRepeatToggle;

  @NonNull
  public final AppCompatImageButton exoRew;

  @NonNull
  public final AppCompatImageButton exoSpeed;

  @NonNull
  public final AppCompatImageView imvSettings;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final TextView txtSpeed;

  /**
   * The constructor is private, so instances come only from bind, after all fourteen lookups have
   * succeeded.
   */
  private ExoPlaybackControlView2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull AppCompatImageButton exoFfwd,
      @NonNull FrameLayout exoFullscreenButton, @NonNull AppCompatImageView exoFullscreenIcon,
      @NonNull AppCompatImageButton exoPause, @NonNull AppCompatImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull AppCompatImageButton exoRepeatToggle, @NonNull AppCompatImageButton exoRew,
      @NonNull AppCompatImageButton exoSpeed, @NonNull AppCompatImageView imvSettings,
      @NonNull LinearLayout llSpeed, @NonNull TextView txtSpeed) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoFullscreenButton = exoFullscreenButton;
    this.exoFullscreenIcon = exoFullscreenIcon;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.exoSpeed = exoSpeed;
    this.imvSettings = imvSettings;
    this.llSpeed = llSpeed;
    this.txtSpeed = txtSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlView2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no params until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Attaching happens below with
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_control_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the view already in the parent.
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlView2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = rootView.findViewById(id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      AppCompatImageButton exoFfwd = rootView.findViewById(id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_button;
      FrameLayout exoFullscreenButton = rootView.findViewById(id);
      if (exoFullscreenButton == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen_icon;
      AppCompatImageView exoFullscreenIcon = rootView.findViewById(id);
      if (exoFullscreenIcon == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      AppCompatImageButton exoPause = rootView.findViewById(id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      AppCompatImageButton exoPlay = rootView.findViewById(id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = rootView.findViewById(id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = rootView.findViewById(id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      AppCompatImageButton exoRepeatToggle = rootView.findViewById(id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      AppCompatImageButton exoRew = rootView.findViewById(id);
      if (exoRew == null) {
        break missingId;
      }

      // From here the ids use camelCase names. Each R.id constant follows its id in the layout, so
      // renaming an id there changes the constant used here.
      id = R.id.exoSpeed;
      AppCompatImageButton exoSpeed = rootView.findViewById(id);
      if (exoSpeed == null) {
        break missingId;
      }

      id = R.id.imvSettings;
      AppCompatImageView imvSettings = rootView.findViewById(id);
      if (imvSettings == null) {
        break missingId;
      }

      id = R.id.llSpeed;
      LinearLayout llSpeed = rootView.findViewById(id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      TextView txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all fourteen lookups. A different root type
      // throws ClassCastException rather than the missing-view error.
      return new ExoPlaybackControlView2Binding((RelativeLayout) rootView, exoDuration, exoFfwd,
          exoFullscreenButton, exoFullscreenIcon, exoPause, exoPlay, exoPosition, exoProgress,
          exoRepeatToggle, exoRew, exoSpeed, imvSettings, llSpeed, txtSpeed);
    }
    // Reached only through a break. getResourceName turns the failed id into package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
