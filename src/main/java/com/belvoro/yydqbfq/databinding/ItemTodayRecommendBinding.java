/*
 * Binds one recommendation row. inflate creates the item view, and bind checks that the cover,
 * author and song name are all present before wrapping them. List adapters can pass their parent
 * with attachToParent false, so the row gets proper layout params without being added twice.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

/**
 * Holds the views of R.layout.item_today_recommend: a LinearLayout root with a cover, the song
 * name and the author.
 */
public final class ItemTodayRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecommendCover;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvSongName;

  private ItemTodayRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRecommendCover, @NonNull TextView tvAuthor,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.ivRecommendCover = ivRecommendCover;
    this.tvAuthor = tvAuthor;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; when attachToParent is true, the view is added by hand below, which
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_today_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRecommendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.iv_recommend_cover;
      ImageView ivRecommendCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCover == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemTodayRecommendBinding((LinearLayout) rootView, ivRecommendCover, tvAuthor,
          tvSongName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view means the layout does not match, so bind fails at once and puts the resource
    // name, such as tv_author's entry, in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
