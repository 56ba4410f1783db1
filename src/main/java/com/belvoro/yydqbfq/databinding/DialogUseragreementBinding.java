/*
 * Binds the dialog_useragreement layout to a LinearLayout root plus thirteen required descendants:
 * a FrameLayout, a RelativeLayout, a CheckBox and ten TextViews. Callers reach it through either
 * inflate overload or by handing an already inflated view to bind. All three paths end in bind,
 * the only caller of the private constructor. bind checks the ids one at a time in the order they
 * appear below, and a single absent id aborts construction with an exception naming it, so a
 * returned binding never holds a null field. getRoot hands back the same root view that was passed
 * to bind.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class DialogUseragreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RelativeLayout mAgreeAgreement;

  @NonNull
  public final CheckBox mAgreeCheck;

  @NonNull
  public final TextView txtAgree;

  @NonNull
  public final TextView txtAgree1;

  @NonNull
  public final TextView txtNoAgree;

  @NonNull
  public final TextView txtPrivate;

  @NonNull
  public final TextView txtPrivateContent;

  @NonNull
  public final TextView txtXieyi;

  @NonNull
  public final TextView txtXieyi1;

  @NonNull
  public final TextView txtYinsi;

  @NonNull
  public final TextView txtYinsi1;

  @NonNull
  public final TextView xieyiTitle;

  /**
   * Argument order here must match the order used in the return statement of bind: ten parameters
   * share the TextView type, so a swap would still compile.
   */
  private DialogUseragreementBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull RelativeLayout mAgreeAgreement,
      @NonNull CheckBox mAgreeCheck, @NonNull TextView txtAgree, @NonNull TextView txtAgree1,
      @NonNull TextView txtNoAgree, @NonNull TextView txtPrivate,
      @NonNull TextView txtPrivateContent, @NonNull TextView txtXieyi, @NonNull TextView txtXieyi1,
      @NonNull TextView txtYinsi, @NonNull TextView txtYinsi1, @NonNull TextView xieyiTitle) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mAgreeAgreement = mAgreeAgreement;
    this.mAgreeCheck = mAgreeCheck;
    this.txtAgree = txtAgree;
    this.txtAgree1 = txtAgree1;
    this.txtNoAgree = txtNoAgree;
    this.txtPrivate = txtPrivate;
    this.txtPrivateContent = txtPrivateContent;
    this.txtXieyi = txtXieyi;
    this.txtXieyi1 = txtXieyi1;
    this.txtYinsi = txtYinsi;
    this.txtYinsi1 = txtYinsi1;
    this.xieyiTitle = xieyiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseragreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the optional addView below does the
    // attaching, and throws NullPointerException if a null parent is combined with true.
    View root = inflater.inflate(R.layout.dialog_useragreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseragreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several ids are absent only the earliest is
      // reported; e.g. with both txt_private and xieyi_title missing, id is left at
      // R.id.txt_private.
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.mAgree_agreement;
      RelativeLayout mAgreeAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeAgreement == null) {
        break missingId;
      }

      id = R.id.mAgree_check;
      CheckBox mAgreeCheck = ViewBindings.findChildViewById(rootView, id);
      if (mAgreeCheck == null) {
        break missingId;
      }

      id = R.id.txt_Agree;
      TextView txtAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree == null) {
        break missingId;
      }

      id = R.id.txt_Agree1;
      TextView txtAgree1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAgree1 == null) {
        break missingId;
      }

      id = R.id.txt_NoAgree;
      TextView txtNoAgree = ViewBindings.findChildViewById(rootView, id);
      if (txtNoAgree == null) {
        break missingId;
      }

      id = R.id.txt_private;
      TextView txtPrivate = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivate == null) {
        break missingId;
      }

      id = R.id.txt_private_content;
      TextView txtPrivateContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivateContent == null) {
        break missingId;
      }

      id = R.id.txt_xieyi;
      TextView txtXieyi = ViewBindings.findChildViewById(rootView, id);
      if (txtXieyi == null) {
        break missingId;
      }

      id = R.id.txt_xieyi1;
      TextView txtXieyi1 = ViewBindings.findChildViewById(rootView, id);
      if (txtXieyi1 == null) {
        break missingId;
      }

      id = R.id.txt_yinsi;
      TextView txtYinsi = ViewBindings.findChildViewById(rootView, id);
      if (txtYinsi == null) {
        break missingId;
      }

      id = R.id.txt_yinsi1;
      TextView txtYinsi1 = ViewBindings.findChildViewById(rootView, id);
      if (txtYinsi1 == null) {
        break missingId;
      }

      id = R.id.xieyi_title;
      TextView xieyiTitle = ViewBindings.findChildViewById(rootView, id);
      if (xieyiTitle == null) {
        break missingId;
      }

      // Casting assumes the inflated layout's top view is a LinearLayout; a different root type
      // throws ClassCastException after all thirteen lookups have passed.
      return new DialogUseragreementBinding((LinearLayout) rootView, frameContent, mAgreeAgreement,
          mAgreeCheck, txtAgree, txtAgree1, txtNoAgree, txtPrivate, txtPrivateContent, txtXieyi,
          txtXieyi1, txtYinsi, txtYinsi1, xieyiTitle);
    }
    // getResourceName yields a package:id/name string for the id that failed; if id is not a known
    // resource it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
