/*
 * Holds typed references to the views of the activity_ge_dan_list layout so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, and a caller that already has an
 * inflated root can pass it straight to bind. bind resolves every required child in a fixed order.
 * It either builds the binding or throws on the first view it cannot find.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityGeDanListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final HeadTitleBinding headTitleRoot;

  /**
   * This is the same object as the root view, reached by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final View placeView;

  @NonNull
  public final RecyclerView recySongList;

  private ActivityGeDanListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull HeadTitleBinding headTitleRoot,
      @NonNull ConstraintLayout main, @NonNull View placeView,
      @NonNull RecyclerView recySongList) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.headTitleRoot = headTitleRoot;
    this.main = main;
    this.placeView = placeView;
    this.recySongList = recySongList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeDanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeDanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout params for the
    // root without adding it; attaching is done explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ge_dan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeDanListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.head_title_root;
      View headTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (headTitleRoot == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitleRoot = HeadTitleBinding.bind(headTitleRoot);

      // The root itself is the main view, so no lookup is made. A root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.recy_song_list;
      RecyclerView recySongList = ViewBindings.findChildViewById(rootView, id);
      if (recySongList == null) {
        break missingId;
      }

      return new ActivityGeDanListBinding((ConstraintLayout) rootView, frameLayoutBanner,
          binding_headTitleRoot, main, placeView, recySongList);
    }
    // Reached only by a break, so id holds the first view that was not found. For example, if the
    // banner and head title resolve but place_view does not, the message names place_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
