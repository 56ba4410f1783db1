/*
 * Binds the views of the activity_play_detail layout so callers reach them as typed fields instead
 * of repeated lookups. Both inflate overloads end in bind. bind finds each required child by ID in
 * a fixed order, wraps the head_title include in its own HeadTitleBinding, and passes everything
 * to the private constructor. Binding stops at the first absent ID and throws, so an instance
 * exists only when every field is non-null. The root must be a ConstraintLayout, since bind casts
 * it to one.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityPlayDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the same object is also exposed as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBannerDetail;

  /**
   * Holds a nested binding over the included head_title view rather than the view itself, so the
   * include's children are reached through this object.
   */
  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivBofangDetail;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivPlayDetail;

  @NonNull
  public final ImageView ivPlayMoshi;

  @NonNull
  public final ImageView ivPlayShang;

  @NonNull
  public final ImageView ivPlayXia;

  /**
   * The root view again under the name of its layout ID, cast to ConstraintLayout; it is the same
   * instance as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatSeekBar progressSeekbar;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvSongName;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityPlayDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBannerDetail, @NonNull HeadTitleBinding headTitle,
      @NonNull ImageView ivBofangDetail, @NonNull ImageView ivDetail,
      @NonNull ImageView ivPlayDetail, @NonNull ImageView ivPlayMoshi,
      @NonNull ImageView ivPlayShang, @NonNull ImageView ivPlayXia,
      @NonNull ConstraintLayout main, @NonNull AppCompatSeekBar progressSeekbar,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCountTime,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.frameLayoutBannerDetail = frameLayoutBannerDetail;
    this.headTitle = headTitle;
    this.ivBofangDetail = ivBofangDetail;
    this.ivDetail = ivDetail;
    this.ivPlayDetail = ivPlayDetail;
    this.ivPlayMoshi = ivPlayMoshi;
    this.ivPlayShang = ivPlayShang;
    this.ivPlayXia = ivPlayXia;
    this.main = main;
    this.progressSeekbar = progressSeekbar;
    this.tvAuthorName = tvAuthorName;
    this.tvCountTime = tvCountTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params here. Attaching is done by addView below, and bind always receives the layout's own
    // root rather than the parent. A true attachToParent needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_play_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it holds the ID of the view
    // that was not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block, skipping the constructor and
    // falling through to the error path below.
    missingId: {
      id = R.id.frameLayout_banner_detail;
      FrameLayout frameLayoutBannerDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBannerDetail == null) {
        break missingId;
      }

      id = R.id.head_title;
      // Looked up as a plain View because the include is handed to HeadTitleBinding.bind, which
      // binds the views inside it.
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.iv_bofang_detail;
      ImageView ivBofangDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivBofangDetail == null) {
        break missingId;
      }

      id = R.id.iv_detail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.iv_play_detail;
      ImageView ivPlayDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayDetail == null) {
        break missingId;
      }

      id = R.id.iv_play_moshi;
      ImageView ivPlayMoshi = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayMoshi == null) {
        break missingId;
      }

      id = R.id.iv_play_shang;
      ImageView ivPlayShang = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayShang == null) {
        break missingId;
      }

      id = R.id.iv_play_xia;
      ImageView ivPlayXia = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayXia == null) {
        break missingId;
      }

      // No lookup here: the ID main names the root itself, so rootView is cast and reused. A root
      // of another type fails with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_seekbar;
      // A view under progress_seekbar that is not an AppCompatSeekBar fails with
      // ClassCastException at this assignment rather than returning null.
      AppCompatSeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_count_time;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      return new ActivityPlayDetailBinding((ConstraintLayout) rootView, frameLayoutBannerDetail,
          binding_headTitle, ivBofangDetail, ivDetail, ivPlayDetail, ivPlayMoshi, ivPlayShang,
          ivPlayXia, main, progressSeekbar, tvAuthorName, tvCountTime, tvCurrentTime, tvSongName);
    }
    // Turns the failing ID into its resource name for the message. For example, if only
    // tv_song_name is absent, every earlier lookup succeeds, id still holds R.id.tv_song_name, and
    // the exception ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
