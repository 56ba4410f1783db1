/*
 * Binds the fragment_category layout: a NestedScrollView root holding a FrameLayout
 * (feed_container) and a RecyclerView (rv_song), both required. inflate creates the view tree and
 * passes it to bind. bind finds both children, casts the root and builds the immutable binding,
 * throwing if either id is absent.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final RecyclerView rvSong;

  private FragmentCategoryBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout feedContainer, @NonNull RecyclerView rvSong) {
    this.rootView = rootView;
    this.feedContainer = feedContainer;
    this.rvSong = rvSong;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which
    // bind needs because it casts that view to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // There are only two lookups, and if feed_container is missing the exception names it even
      // when rv_song is missing too.
      id = R.id.feed_container;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.rv_song;
      RecyclerView rvSong = ViewBindings.findChildViewById(rootView, id);
      if (rvSong == null) {
        break missingId;
      }

      // Any root other than NestedScrollView throws ClassCastException here.
      return new FragmentCategoryBinding((NestedScrollView) rootView, feedContainer, rvSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
