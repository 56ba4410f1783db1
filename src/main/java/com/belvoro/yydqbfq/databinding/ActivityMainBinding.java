/*
 * Wraps the activity_main layout in a binding that exposes its bottom navigation bar, ViewPager2,
 * banner frame, three images, a text view, a ShapeRelativeLayout and a LinearLayout as typed
 * fields. Creation goes through inflate, which inflates without attaching, optionally adds the
 * root to the parent, and then calls bind. bind performs nine child lookups in a fixed order and
 * casts the root for the main field. It then either returns the filled binding or throws a
 * NullPointerException naming the first view that was missing.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the public main field refers to this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivImgFlot;

  @NonNull
  public final ImageView ivStopPlaySong;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ShapeRelativeLayout rvFlotView;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only bind calls this constructor, so each argument has already passed its null check.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull ImageView ivDetail,
      @NonNull ImageView ivImgFlot, @NonNull ImageView ivStopPlaySong,
      @NonNull LinearLayout llMain, @NonNull ConstraintLayout main,
      @NonNull ShapeRelativeLayout rvFlotView, @NonNull TextView tvMusicName,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.ivDetail = ivDetail;
    this.ivImgFlot = ivImgFlot;
    this.ivStopPlaySong = ivStopPlaySong;
    this.llMain = llMain;
    this.main = main;
    this.rvFlotView = rvFlotView;
    this.tvMusicName = tvMusicName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it is attached explicitly below. A
    // null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      // Lookups run in this order, and the order decides which id is reported when several views
      // are missing. With both the banner and viewPager absent, only the banner's id is named,
      // because the block exits at its first failure.
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_img_flot;
      ImageView ivImgFlot = ViewBindings.findChildViewById(rootView, id);
      if (ivImgFlot == null) {
        break missingId;
      }

      id = R.id.iv_stop_play_song;
      ImageView ivStopPlaySong = ViewBindings.findChildViewById(rootView, id);
      if (ivStopPlaySong == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // The root doubles as main, so no lookup is made. A root that is not a ConstraintLayout
      // throws ClassCastException here, before the remaining three lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_flot_view;
      ShapeRelativeLayout rvFlotView = ViewBindings.findChildViewById(rootView, id);
      if (rvFlotView == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
          frameLayoutBanner, ivDetail, ivImgFlot, ivStopPlaySong, llMain, main, rvFlotView,
          tvMusicName, viewPager);
    }
    // getResourceName turns the integer id into its full resource name for the message. This is
    // reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
