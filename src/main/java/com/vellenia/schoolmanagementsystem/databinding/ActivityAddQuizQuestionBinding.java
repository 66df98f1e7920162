/*
 * Binds the layout for adding a quiz to an object that holds its floating action button, list,
 * text inputs and toolbar views as fields. The inflate overloads turn the layout into a view tree
 * and pass its root to bind. bind finds each required child by ID and stops at the first missing
 * one, throwing a NullPointerException with that ID's resource name. When none is missing, it
 * calls the private constructor with every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.vellenia.schoolmanagementsystem.R;

/**
 * Each field is set once in the constructor, and only bind calls the constructor, after every
 * lookup has succeeded.
 */
public final class ActivityAddQuizQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton addQuestionDetailFab;

  /**
   * Same object as rootView: bind casts the root once into this local and again for the
   * constructor's first argument.
   */
  @NonNull
  public final RelativeLayout addQuizQuestionMainLayout;

  /**
   * Only the list view itself is held here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView addQuizRvList;

  @NonNull
  public final TextView addQuizTxt;

  @NonNull
  public final TextView deleteQuizTxt;

  @NonNull
  public final EditText etQuizDesc;

  @NonNull
  public final TextView etQuizDescError;

  @NonNull
  public final EditText etQuizTitle;

  @NonNull
  public final TextView etQuizTitleError;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAddQuizQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton addQuestionDetailFab,
      @NonNull RelativeLayout addQuizQuestionMainLayout, @NonNull RecyclerView addQuizRvList,
      @NonNull TextView addQuizTxt, @NonNull TextView deleteQuizTxt, @NonNull EditText etQuizDesc,
      @NonNull TextView etQuizDescError, @NonNull EditText etQuizTitle,
      @NonNull TextView etQuizTitleError, @NonNull ImageView ivBack, @NonNull RelativeLayout toolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addQuestionDetailFab = addQuestionDetailFab;
    this.addQuizQuestionMainLayout = addQuizQuestionMainLayout;
    this.addQuizRvList = addQuizRvList;
    this.addQuizTxt = addQuizTxt;
    this.deleteQuizTxt = deleteQuizTxt;
    this.etQuizDesc = etQuizDesc;
    this.etQuizDescError = etQuizDescError;
    this.etQuizTitle = etQuizTitle;
    this.etQuizTitleError = etQuizTitleError;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, whatever attachToParent says, so parent only supplies
    // layout parameters. When attachToParent is true, the root is added to parent next, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_quiz_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The button is looked up before the root is cast. So for a root that is not a RelativeLayout
   * and also lacks add_question_detail_fab, the NullPointerException for that ID is thrown rather
   * than a ClassCastException.
   */
  @NonNull
  public static ActivityAddQuizQuestionBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when the exception is thrown it holds the ID for which
    // findViewById returned null.
    int id;
    missingId: {
      id = R.id.add_question_detail_fab;
      FloatingActionButton addQuestionDetailFab = rootView.findViewById(id);
      if (addQuestionDetailFab == null) {
        break missingId;
      }

      // Needs no lookup or null check because it is the root that was passed in; only its type can
      // fail, with a ClassCastException.
      RelativeLayout addQuizQuestionMainLayout = (RelativeLayout) rootView;

      id = R.id.add_quiz_rv_list;
      RecyclerView addQuizRvList = rootView.findViewById(id);
      if (addQuizRvList == null) {
        break missingId;
      }

      id = R.id.add_quiz_txt;
      TextView addQuizTxt = rootView.findViewById(id);
      if (addQuizTxt == null) {
        break missingId;
      }

      id = R.id.delete_quiz_txt;
      TextView deleteQuizTxt = rootView.findViewById(id);
      if (deleteQuizTxt == null) {
        break missingId;
      }

      id = R.id.et_quiz_desc;
      EditText etQuizDesc = rootView.findViewById(id);
      if (etQuizDesc == null) {
        break missingId;
      }

      id = R.id.et_quiz_desc_error;
      TextView etQuizDescError = rootView.findViewById(id);
      if (etQuizDescError == null) {
        break missingId;
      }

      id = R.id.et_quiz_title;
      EditText etQuizTitle = rootView.findViewById(id);
      if (etQuizTitle == null) {
        break missingId;
      }

      id = R.id.et_quiz_title_error;
      TextView etQuizTitleError = rootView.findViewById(id);
      if (etQuizTitleError == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      return new ActivityAddQuizQuestionBinding((RelativeLayout) rootView, addQuestionDetailFab,
          addQuizQuestionMainLayout, addQuizRvList, addQuizTxt, deleteQuizTxt, etQuizDesc,
          etQuizDescError, etQuizTitle, etQuizTitleError, ivBack, toolbar, tvTitle);
    }
    // Example: a layout without delete_quiz_txt ends the block after addQuizRvList and addQuizTxt
    // are found, so etQuizDesc and every later view go unsearched, and the message names
    // delete_quiz_txt's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
