/*
 * Gathers typed references to the views of the activity_chat layout: message list, text input with
 * send and camera images, class info texts, and two player areas using the app's StyledPlayerView
 * and YTubePlayerView. inflate builds the layout and passes its root to bind. bind looks up
 * sixteen ids in order and either constructs the immutable holder or throws with the name of the
 * first one not found. The root view has no named field besides the one behind getRoot.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;
import com.vellenia.schoolmanagementsystem.util.StyledPlayerView;
import com.vellenia.schoolmanagementsystem.util.YTubePlayerView;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to RelativeLayout only when the holder is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final RecyclerView chatRvList;

  @NonNull
  public final CardView classInfoCv;

  @NonNull
  public final TextView classNameTxt;

  @NonNull
  public final RelativeLayout classRel;

  @NonNull
  public final TextView createdByTxt;

  @NonNull
  public final TextView dateTimeTxt;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageSendMes;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final RelativeLayout layoutMessageRel;

  @NonNull
  public final RelativeLayout playerLayout;

  /**
   * Typed as the app's own player view class, so the view with this id in the layout must be that
   * class.
   */
  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Likewise typed as the app's YTubePlayerView. A view of any other class under web_player fails
   * in bind.
   */
  @NonNull
  public final YTubePlayerView webPlayer;

  @NonNull
  public final ConstraintLayout webPlayerRel;

  /**
   * Private, so instances come only from bind once every view is known to exist. The constructor
   * stores references without checks.
   */
  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout chatRel,
      @NonNull RecyclerView chatRvList, @NonNull CardView classInfoCv,
      @NonNull TextView classNameTxt, @NonNull RelativeLayout classRel,
      @NonNull TextView createdByTxt, @NonNull TextView dateTimeTxt,
      @NonNull EditText editTextMessage, @NonNull ImageView imageSendMes,
      @NonNull ImageView imageViewCamera, @NonNull CardView layoutMessage,
      @NonNull RelativeLayout layoutMessageRel, @NonNull RelativeLayout playerLayout,
      @NonNull StyledPlayerView playerView, @NonNull YTubePlayerView webPlayer,
      @NonNull ConstraintLayout webPlayerRel) {
    this.rootView = rootView;
    this.chatRel = chatRel;
    this.chatRvList = chatRvList;
    this.classInfoCv = classInfoCv;
    this.classNameTxt = classNameTxt;
    this.classRel = classRel;
    this.createdByTxt = createdByTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.editTextMessage = editTextMessage;
    this.imageSendMes = imageSendMes;
    this.imageViewCamera = imageViewCamera;
    this.layoutMessage = layoutMessage;
    this.layoutMessageRel = layoutMessageRel;
    this.playerLayout = playerLayout;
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
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: a null lookup breaks out with id left on that view's id, so later views are
    // not checked and only the first absent one is reported.
    missingId: {
      id = R.id.chat_rel;
      RelativeLayout chatRel = rootView.findViewById(id);
      if (chatRel == null) {
        break missingId;
      }

      id = R.id.chat_rv_list;
      RecyclerView chatRvList = rootView.findViewById(id);
      if (chatRvList == null) {
        break missingId;
      }

      id = R.id.class_info_cv;
      CardView classInfoCv = rootView.findViewById(id);
      if (classInfoCv == null) {
        break missingId;
      }

      id = R.id.class_name_txt;
      TextView classNameTxt = rootView.findViewById(id);
      if (classNameTxt == null) {
        break missingId;
      }

      id = R.id.class_rel;
      RelativeLayout classRel = rootView.findViewById(id);
      if (classRel == null) {
        break missingId;
      }

      id = R.id.createdByTxt;
      TextView createdByTxt = rootView.findViewById(id);
      if (createdByTxt == null) {
        break missingId;
      }

      id = R.id.dateTimeTxt;
      TextView dateTimeTxt = rootView.findViewById(id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageSendMes;
      ImageView imageSendMes = rootView.findViewById(id);
      if (imageSendMes == null) {
        break missingId;
      }

      id = R.id.imageViewCamera;
      ImageView imageViewCamera = rootView.findViewById(id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutMessage_rel;
      RelativeLayout layoutMessageRel = rootView.findViewById(id);
      if (layoutMessageRel == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findViewById's result is cast to the variable's type. A view under player_view that is not
      // a StyledPlayerView throws ClassCastException here instead of breaking out.
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.web_player;
      YTubePlayerView webPlayer = rootView.findViewById(id);
      if (webPlayer == null) {
        break missingId;
      }

      id = R.id.web_player_rel;
      ConstraintLayout webPlayerRel = rootView.findViewById(id);
      if (webPlayerRel == null) {
        break missingId;
      }

      // The root is cast only here, after all sixteen lookups. A root that is not a RelativeLayout
      // throws ClassCastException rather than the message below.
      return new ActivityChatBinding((RelativeLayout) rootView, chatRel, chatRvList, classInfoCv,
          classNameTxt, classRel, createdByTxt, dateTimeTxt, editTextMessage, imageSendMes,
          imageViewCamera, layoutMessage, layoutMessageRel, playerLayout, playerView, webPlayer,
          webPlayerRel);
    }
    // Resolves the int id to a readable name. For example, if web_player_rel is absent, id is
    // R.id.web_player_rel, and the message ends in package:id/web_player_rel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
