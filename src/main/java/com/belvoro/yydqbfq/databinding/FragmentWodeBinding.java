/*
 * Gives typed access to the views of the fragment_wode layout. The inflate overloads inflate it
 * and hand the root to bind, which looks up eleven child views by id, one after another, and
 * leaves the labelled block at the first null. Only when every lookup succeeds is the root cast to
 * ConstraintLayout and the private constructor called. getRoot then returns that root for display.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvoro.yydqbfq.customview.CircleImageView;
import com.hbytfy.mkbfq.R;

public final class FragmentWodeBinding implements ViewBinding {
  /**
   * The same view passed to bind, cast to ConstraintLayout; unlike the other views it is not found
   * by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final CircleImageView ivLauncher;

  @NonNull
  public final ImageView ivXieyi;

  @NonNull
  public final ImageView ivYinsi;

  @NonNull
  public final RelativeLayout rvFeedback;

  @NonNull
  public final RelativeLayout rvXieyi;

  @NonNull
  public final RelativeLayout rvYinsi;

  @NonNull
  public final Switch switchWode;

  @NonNull
  public final TextView tvChanel;

  @NonNull
  public final TextView tvName;

  private FragmentWodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivFeedback,
      @NonNull CircleImageView ivLauncher, @NonNull ImageView ivXieyi, @NonNull ImageView ivYinsi,
      @NonNull RelativeLayout rvFeedback, @NonNull RelativeLayout rvXieyi,
      @NonNull RelativeLayout rvYinsi, @NonNull Switch switchWode, @NonNull TextView tvChanel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivFeedback = ivFeedback;
    this.ivLauncher = ivLauncher;
    this.ivXieyi = ivXieyi;
    this.ivYinsi = ivYinsi;
    this.rvFeedback = rvFeedback;
    this.rvXieyi = rvXieyi;
    this.rvYinsi = rvYinsi;
    this.switchWode = switchWode;
    this.tvChanel = tvChanel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root; the caller must attach getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root rather than parent, which is what bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_wode, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return inside the block, so control falls to the exception below.
    missingId: {
      // Lookups run in this order and stop at the first miss: if iv_xieyi is absent, iv_yinsi and
      // the later views are never searched and id still holds the iv_xieyi id.
      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_launcher;
      CircleImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
      if (ivLauncher == null) {
        break missingId;
      }

      id = R.id.iv_xieyi;
      ImageView ivXieyi = ViewBindings.findChildViewById(rootView, id);
      if (ivXieyi == null) {
        break missingId;
      }

      id = R.id.iv_yinsi;
      ImageView ivYinsi = ViewBindings.findChildViewById(rootView, id);
      if (ivYinsi == null) {
        break missingId;
      }

      id = R.id.rv_feedback;
      RelativeLayout rvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedback == null) {
        break missingId;
      }

      id = R.id.rv_xieyi;
      RelativeLayout rvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (rvXieyi == null) {
        break missingId;
      }

      id = R.id.rv_yinsi;
      RelativeLayout rvYinsi = ViewBindings.findChildViewById(rootView, id);
      if (rvYinsi == null) {
        break missingId;
      }

      id = R.id.switch_wode;
      Switch switchWode = ViewBindings.findChildViewById(rootView, id);
      if (switchWode == null) {
        break missingId;
      }

      id = R.id.tv_chanel;
      TextView tvChanel = ViewBindings.findChildViewById(rootView, id);
      if (tvChanel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentWodeBinding((ConstraintLayout) rootView, frameLayout, ivFeedback,
          ivLauncher, ivXieyi, ivYinsi, rvFeedback, rvXieyi, rvYinsi, switchWode, tvChanel, tvName);
    }
    // Turns the int id left by the break into its resource name, so the message names the missing
    // view; bind throws here instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
