/*
 * Binds the activity_splash layout, exposing a FrameLayout, an ImageView and a LinearProgressBar
 * from the app's base library alongside the ConstraintLayout root. Inflation goes through bind,
 * which checks the three children in order. It throws with the resource name of the first missing
 * ID, so a returned binding holds no null field.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hlyj.http.base.tool.lib_hlyj_base.customview.LinearProgressBar;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the other activity bindings here, this layout exposes no
   * separate main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearProgressBar lottieView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ImageView imageView,
      @NonNull LinearProgressBar lottieView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent adds it with addView and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can report which view was absent.
    int id;
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      // The view under lottie_view is taken as a LinearProgressBar; a view of another type there
      // fails with ClassCastException at this assignment.
      LinearProgressBar lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, contentLayout, imageView,
          lottieView);
    }
    // For example, if imageView is absent, contentLayout was found, id still holds R.id.imageView
    // when the block is left, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
