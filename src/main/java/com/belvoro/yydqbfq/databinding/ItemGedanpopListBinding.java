/*
 * Gives typed access to the views of the item_gedanpop_list layout. The inflate overloads inflate
 * it and pass the root to bind, which looks up three child views by id. If all exist, bind casts
 * the root to ShapeRelativeLayout and stores them through the private constructor.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeRelativeLayout;

public final class ItemGedanpopListBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final TextView rvSongCount;

  @NonNull
  public final TextView tvName;

  private ItemGedanpopListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ImageView ivMusicCover, @NonNull TextView rvSongCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivMusicCover = ivMusicCover;
    this.rvSongCount = rvSongCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGedanpopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGedanpopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the inflated root itself; it is added to parent by hand only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gedanpop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGedanpopListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its id first and breaks on null, so of several missing views only the
      // first in the order iv_music_cover, rv_song_count, tv_name is reported.
      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.rv_song_count;
      TextView rvSongCount = ViewBindings.findChildViewById(rootView, id);
      if (rvSongCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast runs only after the three lookups and throws ClassCastException for another
      // root type.
      return new ItemGedanpopListBinding((ShapeRelativeLayout) rootView, ivMusicCover, rvSongCount,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
