/*
 * Gives typed access to the views of the activity_audio layout so callers need no lookups of their
 * own. Both inflate methods end in bind, and a caller holding an already inflated root can call
 * bind directly. bind resolves each required child by ID and either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first absent ID. The root must be a
 * RelativeLayout, because it is cast to that type and stored both as the root and as
 * mainAudioView.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

/**
 * The constructor is private, so bind creates every instance, and each field holds a view found
 * under one root.
 */
public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final LinearLayout controlsBar;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout linearLayout;

  @NonNull
  public final RelativeLayout mainAudioView;

  @NonNull
  public final TextView nowPlayingText;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView totalTime;

  /**
   * Arguments are stored in the order bind passes them, so swapping two arguments of the same
   * type, such as currentTime and totalTime, would compile but bind the wrong views.
   */
  private ActivityAudioBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout controls,
      @NonNull LinearLayout controlsBar, @NonNull ImageView coverImage,
      @NonNull TextView currentTime, @NonNull ImageView ivBack,
      @NonNull RelativeLayout linearLayout, @NonNull RelativeLayout mainAudioView,
      @NonNull TextView nowPlayingText, @NonNull ImageButton play, @NonNull SeekBar seekBar,
      @NonNull TextView textView, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.controls = controls;
    this.controlsBar = controlsBar;
    this.coverImage = coverImage;
    this.currentTime = currentTime;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.mainAudioView = mainAudioView;
    this.nowPlayingText = nowPlayingText;
    this.play = play;
    this.seekBar = seekBar;
    this.textView = textView;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent supplies layout parameters for the root, and the root
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the call returns the
    // layout root, which bind needs, rather than the parent; the parent is still passed so its
    // layout parameters apply to the root.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.controls;
      // If a view with this ID exists but is not a LinearLayout, the assignment throws a
      // ClassCastException before the null check runs.
      LinearLayout controls = rootView.findViewById(id);
      if (controls == null) {
        break missingId;
      }

      id = R.id.controls_bar;
      LinearLayout controlsBar = rootView.findViewById(id);
      if (controlsBar == null) {
        break missingId;
      }

      id = R.id.coverImage;
      ImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.currentTime;
      TextView currentTime = rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root itself stands for this view, so there is no lookup and no null check; a root that
      // is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout mainAudioView = (RelativeLayout) rootView;

      id = R.id.now_playing_text;
      TextView nowPlayingText = rootView.findViewById(id);
      if (nowPlayingText == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      return new ActivityAudioBinding((RelativeLayout) rootView, controls, controlsBar, coverImage,
          currentTime, ivBack, linearLayout, mainAudioView, nowPlayingText, play, seekBar, textView,
          totalTime);
    }
    // Reached only by a break, so id still holds the ID whose lookup returned null;
    // getResourceName turns it into package:type/name form, so a missing play button produces a
    // message ending in ":id/play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
