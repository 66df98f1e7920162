/*
 * Gives typed access to the views of the activity_player layout: a ConstraintLayout Group, a
 * StyledPlayerView and a YTubePlayerView from the app's util package, and a ConstraintLayout under
 * the ID web_player_rel. inflate builds the tree and passes its root to bind. bind finds the four
 * children by ID and passes them, with the root as mainLayout, to the private constructor. A
 * missing child makes bind throw a NullPointerException naming it.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.util.StyledPlayerView;
import com.vellenia.schoolmanagementsystem.util.YTubePlayerView;

public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Group is a ConstraintLayout helper that applies settings such as visibility to the views it
   * references; which views those are is set in the layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final YTubePlayerView webPlayer;

  @NonNull
  public final ConstraintLayout webPlayerRel;

  private ActivityPlayerBinding(@NonNull RelativeLayout rootView, @NonNull Group group,
      @NonNull RelativeLayout mainLayout, @NonNull StyledPlayerView playerView,
      @NonNull YTubePlayerView webPlayer, @NonNull ConstraintLayout webPlayerRel) {
    this.rootView = rootView;
    this.group = group;
    this.mainLayout = mainLayout;
    this.playerView = playerView;
    this.webPlayer = webPlayer;
    this.webPlayerRel = webPlayerRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; attaching happens only below, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group;
      Group group = (Group) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The root is taken as mainLayout without a lookup; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.player_view;
      // The cast requires the layout to declare the util package's StyledPlayerView class under
      // this ID; any other view type there throws ClassCastException.
      StyledPlayerView playerView = (StyledPlayerView) rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.web_player;
      YTubePlayerView webPlayer = (YTubePlayerView) rootView.findViewById(id);
      if (webPlayer == null) {
        break missingId;
      }

      id = R.id.web_player_rel;
      ConstraintLayout webPlayerRel = (ConstraintLayout) rootView.findViewById(id);
      if (webPlayerRel == null) {
        break missingId;
      }

      return new ActivityPlayerBinding((RelativeLayout) rootView, group, mainLayout, playerView,
          webPlayer, webPlayerRel);
    }
    // id holds the ID of the first failed lookup, checked in the order group, player_view,
    // web_player, web_player_rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
