/*
 * Binds the activity_music_list layout, exposing its banner frame, rank row, Lottie animation
 * view, nested scroll view and recycler view, plus four included layouts wrapped in their own
 * bindings. inflate creates the root and passes it to bind, which resolves each child in order and
 * builds the binding only after all are found. Each included layout is first found as a plain View
 * and then handed to the binding class for that layout. As a result, the header and the three
 * top_*_content entries each carry their own set of views.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.hbytfy.mkbfq.R;

public final class ActivityMusicListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final LinearLayout llRank;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyMusicList;

  /**
   * These fields are declared, looked up and passed in the order one, three, two, and the
   * constructor uses the same order. Arguments of the same type must stay matched by name, because
   * swapping two of them still compiles.
   */
  @NonNull
  public final ItemTodayRecommendBinding topOneContent;

  @NonNull
  public final ItemTodayRecommendBinding topThreeContent;

  @NonNull
  public final ItemTodayRecommendBinding topTwoContent;

  private ActivityMusicListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull HeadTitleBinding headTitle,
      @NonNull LinearLayout llRank, @NonNull LottieAnimationView lottieView,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyMusicList, @NonNull ItemTodayRecommendBinding topOneContent,
      @NonNull ItemTodayRecommendBinding topThreeContent,
      @NonNull ItemTodayRecommendBinding topTwoContent) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.headTitle = headTitle;
    this.llRank = llRank;
    this.lottieView = lottieView;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyMusicList = recyMusicList;
    this.topOneContent = topOneContent;
    this.topThreeContent = topThreeContent;
    this.topTwoContent = topTwoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens explicitly below.
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Found as a plain View because it is an included layout. HeadTitleBinding.bind wraps it
      // only after the null check, so a missing header is reported by its own id.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.ll_rank;
      LinearLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root doubles as main. A root of another type throws ClassCastException here, before
      // the scroll view, recycler and included entries are looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recy_music_list;
      RecyclerView recyMusicList = ViewBindings.findChildViewById(rootView, id);
      if (recyMusicList == null) {
        break missingId;
      }

      id = R.id.top_one_content;
      View topOneContent = ViewBindings.findChildViewById(rootView, id);
      if (topOneContent == null) {
        break missingId;
      }
      // Follows the same include pattern as the header: each of the three entries is found,
      // null-checked, then wrapped in its own ItemTodayRecommendBinding.
      ItemTodayRecommendBinding binding_topOneContent = ItemTodayRecommendBinding.bind(topOneContent);

      id = R.id.top_three_content;
      View topThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (topThreeContent == null) {
        break missingId;
      }
      ItemTodayRecommendBinding binding_topThreeContent = ItemTodayRecommendBinding.bind(topThreeContent);

      id = R.id.top_two_content;
      View topTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (topTwoContent == null) {
        break missingId;
      }
      ItemTodayRecommendBinding binding_topTwoContent = ItemTodayRecommendBinding.bind(topTwoContent);

      return new ActivityMusicListBinding((ConstraintLayout) rootView, frameLayoutBanner,
          binding_headTitle, llRank, lottieView, main, nestedScrollView, recyMusicList,
          binding_topOneContent, binding_topThreeContent, binding_topTwoContent);
    }
    // If everything up to lottie_view resolves but lottie_view is absent, id still holds
    // lottie_view's id here and the message names it. Later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
