/*
 * Binds the activity_yan_zheng_pwd layout: a button, four text fields, a container and an included
 * head title under a ConstraintLayout root. Both inflate overloads end in bind, which searches for
 * each child in a fixed order. It breaks off at the first absent one and throws a
 * NullPointerException carrying that view's resource name. A returned binding therefore has every
 * field set.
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

public final class ActivityYanZhengPwdBinding implements ViewBinding {
  /**
   * Root returned by getRoot; main holds the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  /**
   * Nested binding wrapping the included head_title view, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final ConstraintLayout main;

  private ActivityYanZhengPwdBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull HeadTitleBinding headTitle, @NonNull LinearLayout llVerify,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnNext = btnNext;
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
  public static ActivityYanZhengPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYanZhengPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. addView attaches afterwards when asked, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yan_zheng_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYanZhengPwdBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, once the block is left by a break, it still names the
    // view that was not found.
    int id;
    // Any null lookup breaks out here, skipping the constructor; the lookups run in declaration
    // order, so the first missing view wins.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // Child views of the include are bound by HeadTitleBinding.bind once the include itself has
      // been found.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      // main is the root itself, cast rather than searched for; a root of another type throws
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivityYanZhengPwdBinding((ConstraintLayout) rootView, btnNext, edit1, edit2, edit3,
          edit4, binding_headTitle, llVerify, main);
    }
    // For example, if ll_verify is the only missing view, every earlier lookup passes, id stays
    // R.id.ll_verify, and its resource name completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
