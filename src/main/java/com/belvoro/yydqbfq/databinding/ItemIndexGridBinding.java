/*
 * Gives typed access to the two child views of the item_index_grid layout, whose root is a
 * LinearLayout. inflate builds the tree and bind looks up sub_iv, then tv_title, wrapping them
 * with the root only when both are found.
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

public final class ItemIndexGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView subIv;

  @NonNull
  public final TextView tvTitle;

  private ItemIndexGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView subIv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.subIv = subIv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the new root, not parent, so bind gets the item root; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_index_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If sub_iv is missing, tv_title is never searched and the exception names sub_iv.
      id = R.id.sub_iv;
      ImageView subIv = ViewBindings.findChildViewById(rootView, id);
      if (subIv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups.
      return new ItemIndexGridBinding((LinearLayout) rootView, subIv, tvTitle);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
