/*
 * Gives typed access to the views of the head_title layout, whose root is a LinearLayout. The
 * inflate overloads inflate it and pass the root to bind, which looks up six child views by id,
 * then stores the root twice, as rootView and as linearHead. A missing child stops binding with a
 * NullPointerException naming that child.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class HeadTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as linearHead.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headBack;

  @NonNull
  public final TextView headCenterTitle;

  @NonNull
  public final RelativeLayout headRelative;

  @NonNull
  public final ImageView headRightImg;

  @NonNull
  public final TextView headRightTitle;

  @NonNull
  public final TextView headTitles;

  /**
   * Not a separate child: bind fills it with the root view, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout linearHead;

  private HeadTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView headBack,
      @NonNull TextView headCenterTitle, @NonNull RelativeLayout headRelative,
      @NonNull ImageView headRightImg, @NonNull TextView headRightTitle,
      @NonNull TextView headTitles, @NonNull LinearLayout linearHead) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headCenterTitle = headCenterTitle;
    this.headRelative = headRelative;
    this.headRightImg = headRightImg;
    this.headRightTitle = headRightTitle;
    this.headTitles = headTitles;
    this.linearHead = linearHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the inflated root, not parent, so bind always receives the
    // head_title root; parent only provides layout params.
    View root = inflater.inflate(R.layout.head_title, parent, false);
    // A true flag with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches below the root, so each id here must belong to a
      // descendant; the first one missing ends the block.
      id = R.id.head_back;
      ImageView headBack = ViewBindings.findChildViewById(rootView, id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_center_title;
      TextView headCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (headCenterTitle == null) {
        break missingId;
      }

      id = R.id.head_relative;
      RelativeLayout headRelative = ViewBindings.findChildViewById(rootView, id);
      if (headRelative == null) {
        break missingId;
      }

      id = R.id.head_right_img;
      ImageView headRightImg = ViewBindings.findChildViewById(rootView, id);
      if (headRightImg == null) {
        break missingId;
      }

      id = R.id.head_right_title;
      TextView headRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (headRightTitle == null) {
        break missingId;
      }

      id = R.id.head_titles;
      TextView headTitles = ViewBindings.findChildViewById(rootView, id);
      if (headTitles == null) {
        break missingId;
      }

      // The root is bound as linearHead by a cast rather than a lookup; if the root is not a
      // LinearLayout this throws ClassCastException, after all six children were found.
      LinearLayout linearHead = (LinearLayout) rootView;

      return new HeadTitleBinding((LinearLayout) rootView, headBack, headCenterTitle, headRelative,
          headRightImg, headRightTitle, headTitles, linearHead);
    }
    // id still holds the lookup that failed, for example head_right_img if the first three were
    // found and it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
