/*
 * Collects typed references to the views of the activity_chat2 layout: list, message input, send
 * and back images, and the receiver and class text views. The inflate overloads build the layout
 * and pass its root to bind. bind checks each required id in a fixed order, then either builds the
 * immutable holder or throws naming the first id it could not find. getRoot returns the same view
 * that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vellenia.schoolmanagementsystem.R;

public final class ActivityChat2Binding implements ViewBinding {
  /**
   * Also stored as chatMainLayout, since bind uses the one root view for both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Not looked up by id; it is the root view itself, cast in bind.
   */
  @NonNull
  public final RelativeLayout chatMainLayout;

  @NonNull
  public final RecyclerView chatRvList;

  @NonNull
  public final CardView classInfoCv;

  @NonNull
  public final RelativeLayout classRel;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageView imageSendMes;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView layoutMessage;

  @NonNull
  public final TextView receiverNoTxt;

  @NonNull
  public final TextView recieverNameTxt;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees each argument
   * was found. The constructor stores them without checks.
   */
  private ActivityChat2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout chatMainLayout,
      @NonNull RecyclerView chatRvList, @NonNull CardView classInfoCv,
      @NonNull RelativeLayout classRel, @NonNull EditText editTextMessage,
      @NonNull ImageView imageSendMes, @NonNull ImageView ivBack, @NonNull CardView layoutMessage,
      @NonNull TextView receiverNoTxt, @NonNull TextView recieverNameTxt,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.chatMainLayout = chatMainLayout;
    this.chatRvList = chatRvList;
    this.classInfoCv = classInfoCv;
    this.classRel = classRel;
    this.editTextMessage = editTextMessage;
    this.imageSendMes = imageSendMes;
    this.ivBack = ivBack;
    this.layoutMessage = layoutMessage;
    this.receiverNoTxt = receiverNoTxt;
    this.recieverNameTxt = recieverNameTxt;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root even when it will be attached.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChat2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: the first null lookup breaks out with id still holding that view's id.
    // Falling through to the return means all twelve lookups succeeded.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // This comes right after the bottom_layout check and does no lookup. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the NullPointerException at the
      // end.
      RelativeLayout chatMainLayout = (RelativeLayout) rootView;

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

      id = R.id.class_rel;
      RelativeLayout classRel = rootView.findViewById(id);
      if (classRel == null) {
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

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      CardView layoutMessage = rootView.findViewById(id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.receiver_no_txt;
      TextView receiverNoTxt = rootView.findViewById(id);
      if (receiverNoTxt == null) {
        break missingId;
      }

      id = R.id.reciever_name_txt;
      TextView recieverNameTxt = rootView.findViewById(id);
      if (recieverNameTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityChat2Binding((RelativeLayout) rootView, bottomLayout, chatMainLayout,
          chatRvList, classInfoCv, classRel, editTextMessage, imageSendMes, ivBack, layoutMessage,
          receiverNoTxt, recieverNameTxt, toolbar, tvTitle);
    }
    // Resolves the int id to its resource name. For example, if reciever_name_txt is absent, the
    // message ends in a name of the form package:id/reciever_name_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
