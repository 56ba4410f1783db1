/*
 * Binds the activity_open_fcm layout, exposing a button, four EditText fields, a LinearLayout, an
 * included header and the root as typed fields. The inflate overloads inflate the layout without
 * attaching it, optionally attach it, and pass the root to bind. bind looks up seven children in a
 * fixed order and wraps the header view in a HeadTitleBinding. It then either returns the binding
 * or throws a NullPointerException naming the first missing view.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityOpenFcmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOpen;

  /**
   * The four EditText fields come from edit_1 through edit_4 and are looked up in that numeric
   * order.
   */
  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final ConstraintLayout main;

  private ActivityOpenFcmBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOpen,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull HeadTitleBinding headTitle,
      @NonNull LinearLayout llVerify, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.headTitle = headTitle;
    this.llVerify = llVerify;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenFcmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenFcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached explicitly below. A null parent
    // with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_open_fcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenFcmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.edit_1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.head_title;
      // This is an included layout, so it is found as a plain View and wrapped only once the null
      // check passes.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      // Here the cast comes last, after every lookup succeeds. A root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityOpenFcmBinding((ConstraintLayout) rootView, btnOpen, edit1, edit2, edit3,
          edit4, binding_headTitle, llVerify, main);
    }
    // For example, with btn_open and all four edits present but head_title absent, id holds
    // head_title's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
