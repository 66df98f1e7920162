/*
 * Gives typed references to every view this screen's code touches in
 * R.layout.activity_end_stream_new. That covers the action buttons, the chat list and message
 * input, the class information texts, the online-student list and two player views. Either inflate
 * overload builds the hierarchy and passes its root to bind. bind looks up each view by ID in a
 * fixed order and either hands all of them to the private constructor or throws, naming the first
 * ID it could not find. Every field is final, so one binding stays tied to the single hierarchy it
 * was built from.
 */
package com.vellenia.schoolmanagementsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the full set of lookups.
 */
public final class ActivityEndStreamNewBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; it is the same object as mainLayout, since bind passes
   * the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Button btnChat;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnHide;

  @NonNull
  public final Button btnStudent;

  @NonNull
  public final RelativeLayout chatRel;

  @NonNull
  public final RecyclerView chatRv;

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
  public final LinearLayout endStreamLi;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView imageSendMes;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final LinearLayout informationLi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layoutMessage;

  /**
   * Not found by ID: bind fills it by casting the root itself, so it cannot be reported as
   * missing.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView onlineStudentRv;

  @NonNull
  public final RelativeLayout playRel;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final YTubePlayerView webPlayer;

  @NonNull
  public final ConstraintLayout webPlayerRel;

  private ActivityEndStreamNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull Button btnChat, @NonNull Button btnContinue,
      @NonNull Button btnHide, @NonNull Button btnStudent, @NonNull RelativeLayout chatRel,
      @NonNull RecyclerView chatRv, @NonNull CardView classInfoCv, @NonNull TextView classNameTxt,
      @NonNull RelativeLayout classRel, @NonNull TextView createdByTxt,
      @NonNull TextView dateTimeTxt, @NonNull EditText editTextMessage,
      @NonNull LinearLayout endStreamLi, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView imageSendMes, @NonNull ImageView imageViewCamera,
      @NonNull LinearLayout informationLi, @NonNull ImageView ivBack,
      @NonNull CardView layoutMessage, @NonNull RelativeLayout mainLayout,
      @NonNull RecyclerView onlineStudentRv, @NonNull RelativeLayout playRel,
      @NonNull StyledPlayerView playerView, @NonNull TextView tvTitle,
      @NonNull YTubePlayerView webPlayer, @NonNull ConstraintLayout webPlayerRel) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnChat = btnChat;
    this.btnContinue = btnContinue;
    this.btnHide = btnHide;
    this.btnStudent = btnStudent;
    this.chatRel = chatRel;
    this.chatRv = chatRv;
    this.classInfoCv = classInfoCv;
    this.classNameTxt = classNameTxt;
    this.classRel = classRel;
    this.createdByTxt = createdByTxt;
    this.dateTimeTxt = dateTimeTxt;
    this.editTextMessage = editTextMessage;
    this.endStreamLi = endStreamLi;
    this.headerLayout = headerLayout;
    this.imageSendMes = imageSendMes;
    this.imageViewCamera = imageViewCamera;
    this.informationLi = informationLi;
    this.ivBack = ivBack;
    this.layoutMessage = layoutMessage;
    this.mainLayout = mainLayout;
    this.onlineStudentRv = onlineStudentRv;
    this.playRel = playRel;
    this.playerView = playerView;
    this.tvTitle = tvTitle;
    this.webPlayer = webPlayer;
    this.webPlayerRel = webPlayerRel;
  }

  /**
   * Returns the top RelativeLayout, the view a caller hands to setContentView or adds to a
   * container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root gets no parent-derived layout params
   * and the caller must place it.
   */
  @NonNull
  public static ActivityEndStreamNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndStreamNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attachToRoot
    // is false so attachment happens below, after the same root object is kept for bind.
    View root = inflater.inflate(R.layout.activity_end_stream_new, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout lacking any expected ID fails here, not later
    // when a field is used.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these IDs, not only one from inflate; the view must be
   * a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ActivityEndStreamNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    // Order decides which ID is reported: if both btn_chat and tv_title are absent, the loop
    // breaks at btn_chat first, so that is the ID named in the exception.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID, which triggers the break.
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      Button btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      Button btnHide = rootView.findViewById(id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.btn_student;
      Button btnStudent = rootView.findViewById(id);
      if (btnStudent == null) {
        break missingId;
      }

      id = R.id.chat_rel;
      RelativeLayout chatRel = rootView.findViewById(id);
      if (chatRel == null) {
        break missingId;
      }

      id = R.id.chat_rv;
      RecyclerView chatRv = rootView.findViewById(id);
      if (chatRv == null) {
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

      id = R.id.created_by_txt;
      TextView createdByTxt = rootView.findViewById(id);
      if (createdByTxt == null) {
        break missingId;
      }

      id = R.id.date_time_txt;
      TextView dateTimeTxt = rootView.findViewById(id);
      if (dateTimeTxt == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.end_stream_li;
      LinearLayout endStreamLi = rootView.findViewById(id);
      if (endStreamLi == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = rootView.findViewById(id);
      if (headerLayout == null) {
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

      id = R.id.information_li;
      LinearLayout informationLi = rootView.findViewById(id);
      if (informationLi == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      // This cast leaves id holding layout_message's ID, but a failed cast throws
      // ClassCastException and is never reported as a missing view; it is reached only after the
      // 20 earlier lookups succeed.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.online_student_rv;
      RecyclerView onlineStudentRv = rootView.findViewById(id);
      if (onlineStudentRv == null) {
        break missingId;
      }

      id = R.id.play_rel;
      RelativeLayout playRel = rootView.findViewById(id);
      if (playRel == null) {
        break missingId;
      }

      id = R.id.player_view;
      // findViewById is generic, so the assignment casts to StyledPlayerView; a view of another
      // type under this ID throws ClassCastException rather than the missing-view error.
      StyledPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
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

      // The root is passed twice, once as rootView and once as mainLayout, so getRoot() and
      // mainLayout refer to one object.
      return new ActivityEndStreamNewBinding((RelativeLayout) rootView, bottomLayout, btnChat,
          btnContinue, btnHide, btnStudent, chatRel, chatRv, classInfoCv, classNameTxt, classRel,
          createdByTxt, dateTimeTxt, editTextMessage, endStreamLi, headerLayout, imageSendMes,
          imageViewCamera, informationLi, ivBack, layoutMessage, mainLayout, onlineStudentRv,
          playRel, playerView, tvTitle, webPlayer, webPlayerRel);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing btn_chat
    // gives "Missing required view with ID:
    // com.vellenia.schoolmanagementsystem:id/btn_chat".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers use the result without a null check; any
    // absent view makes the whole bind fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
