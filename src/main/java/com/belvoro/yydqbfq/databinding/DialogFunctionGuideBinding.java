/*
 * Holds typed references to the root RelativeLayout of the dialog_function_guide layout and five
 * required views inside it. Both inflate overloads funnel into bind, which is the only caller of
 * the private constructor, so any instance it returns has every field set. A layout lacking any of
 * the five ids makes bind throw rather than return a partial binding.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class DialogFunctionGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llGuide;

  @NonNull
  public final ShapeRelativeLayout rvGuide;

  @NonNull
  public final TextView tvGuideText;

  private DialogFunctionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameContent, @NonNull ImageView ivClose, @NonNull LinearLayout llGuide,
      @NonNull ShapeRelativeLayout rvGuide, @NonNull TextView tvGuideText) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.ivClose = ivClose;
    this.llGuide = llGuide;
    this.rvGuide = rvGuide;
    this.tvGuideText = tvGuideText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, parent only supplies layout params here. The addView below
    // attaches the root once when asked, and throws NullPointerException if attachToParent is true
    // but parent is null.
    View root = inflater.inflate(R.layout.dialog_function_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFunctionGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // Assigning id before each lookup means that after a break it still holds the failing id;
      // e.g. if frame_content is found but iv_close is not, id stays R.id.iv_close.
      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_guide;
      LinearLayout llGuide = ViewBindings.findChildViewById(rootView, id);
      if (llGuide == null) {
        break missingId;
      }

      id = R.id.rv_guide;
      ShapeRelativeLayout rvGuide = ViewBindings.findChildViewById(rootView, id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tv_guide_text;
      TextView tvGuideText = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideText == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; another root type throws ClassCastException here
      // instead of the missing-view error.
      return new DialogFunctionGuideBinding((RelativeLayout) rootView, frameContent, ivClose,
          llGuide, rvGuide, tvGuideText);
    }
    // Converts the numeric id to a package:id/name string so the message names the view, e.g. one
    // ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
