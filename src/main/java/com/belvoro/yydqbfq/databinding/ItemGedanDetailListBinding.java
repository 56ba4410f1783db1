/*
 * Gives typed access to the views of the item_gedan_detail_list layout, whose root is a
 * ShapeRelativeLayout. The inflate overloads inflate it and pass the root to bind, which first
 * casts the root into itemParent and then looks up five child views by id. If all are found, the
 * private constructor stores them, with rootView and itemParent being the same object.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemGedanDetailListBinding implements ViewBinding {
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final ShapeRelativeLayout itemParent;

  @NonNull
  public final ImageView ivMusicCover;

  @NonNull
  public final ImageView ivPlayType;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final ShapeTextView tvRemoveGedanlist;

  private ItemGedanDetailListBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull ShapeRelativeLayout itemParent, @NonNull ImageView ivMusicCover,
      @NonNull ImageView ivPlayType, @NonNull TextView tvAuthor, @NonNull TextView tvMusicName,
      @NonNull ShapeTextView tvRemoveGedanlist) {
    this.rootView = rootView;
    this.itemParent = itemParent;
    this.ivMusicCover = ivMusicCover;
    this.ivPlayType = ivPlayType;
    this.tvAuthor = tvAuthor;
    this.tvMusicName = tvMusicName;
    this.tvRemoveGedanlist = tvRemoveGedanlist;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGedanDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGedanDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the new root rather than parent, which bind needs; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_gedan_detail_list, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGedanDetailListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException even if every child is present; itemParent is the root, not a child.
      ShapeRelativeLayout itemParent = (ShapeRelativeLayout) rootView;

      // Lookups stop at the first null, and id is set before each one so the exception below can
      // name it, for example tv_author if both image views were found.
      id = R.id.iv_music_cover;
      ImageView ivMusicCover = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicCover == null) {
        break missingId;
      }

      id = R.id.iv_play_type;
      ImageView ivPlayType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayType == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_remove_gedanlist;
      ShapeTextView tvRemoveGedanlist = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveGedanlist == null) {
        break missingId;
      }

      return new ItemGedanDetailListBinding((ShapeRelativeLayout) rootView, itemParent, ivMusicCover,
          ivPlayType, tvAuthor, tvMusicName, tvRemoveGedanlist);
    }
    // Only reached by a break; getResourceName gives the textual name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
