/*
 * Binds the fragment_recommend layout, whose NestedScrollView root holds a FrameLayout, a
 * LinearLayout, two ShapeLinearLayouts, a ShapeRelativeLayout and a RecyclerView. bind resolves
 * those six by id. Unlike them, nestScrll is filled by casting the root itself, so nestScrll and
 * getRoot() return the same object. Every inflate call ends in bind, the sole caller of the
 * private constructor, and bind throws rather than build a binding with a missing view.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final LinearLayout layoutTodayRecommend;

  @NonNull
  public final ShapeLinearLayout llLike;

  @NonNull
  public final ShapeRelativeLayout llRank;

  @NonNull
  public final ShapeLinearLayout llRecommend;

  /**
   * Not found by id: always the root view itself, the same value getRoot returns.
   */
  @NonNull
  public final NestedScrollView nestScrll;

  @NonNull
  public final RecyclerView recyIndexList;

  private FragmentRecommendBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout feedContainer, @NonNull LinearLayout layoutTodayRecommend,
      @NonNull ShapeLinearLayout llLike, @NonNull ShapeRelativeLayout llRank,
      @NonNull ShapeLinearLayout llRecommend, @NonNull NestedScrollView nestScrll,
      @NonNull RecyclerView recyIndexList) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.layoutTodayRecommend = layoutTodayRecommend;
    this.llLike = llLike;
    this.llRank = llRank;
    this.llRecommend = llRecommend;
    this.nestScrll = nestScrll;
    this.recyIndexList = recyIndexList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back, which bind then casts to
    // NestedScrollView twice.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // id is refreshed before each lookup; e.g. if ll_rank is the first absent view, id equals
      // R.id.ll_rank when the block breaks.
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.layout_today_recommend;
      LinearLayout layoutTodayRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayRecommend == null) {
        break missingId;
      }

      id = R.id.ll_like;
      ShapeLinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_rank;
      ShapeRelativeLayout llRank = ViewBindings.findChildViewById(rootView, id);
      if (llRank == null) {
        break missingId;
      }

      id = R.id.ll_recommend;
      ShapeLinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      // This cast runs after five lookups and before recy_index_list, so a root that is not a
      // NestedScrollView throws ClassCastException here even if recy_index_list is also missing.
      NestedScrollView nestScrll = (NestedScrollView) rootView;

      id = R.id.recy_index_list;
      RecyclerView recyIndexList = ViewBindings.findChildViewById(rootView, id);
      if (recyIndexList == null) {
        break missingId;
      }

      return new FragmentRecommendBinding((NestedScrollView) rootView, feedContainer,
          layoutTodayRecommend, llLike, llRank, llRecommend, nestScrll, recyIndexList);
    }
    // Only reachable through a break, so id always holds one of the six looked-up ids, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
