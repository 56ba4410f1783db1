/*
 * Gives typed access to the views of the fragment_singer_list layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up six child views by id in a fixed order.
 * Only when all six are present does bind cast the root to ConstraintLayout and store everything
 * through the private constructor. Callers then read the public fields and show getRoot.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentSingerListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RecyclerView recyGedan;

  @NonNull
  public final ShapeTextView rvAddList;

  @NonNull
  public final RelativeLayout rvBottomDelete;

  @NonNull
  public final TextView tvGedanTitle;

  private FragmentSingerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull RelativeLayout llTop,
      @NonNull RecyclerView recyGedan, @NonNull ShapeTextView rvAddList,
      @NonNull RelativeLayout rvBottomDelete, @NonNull TextView tvGedanTitle) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.llTop = llTop;
    this.recyGedan = recyGedan;
    this.rvAddList = rvAddList;
    this.rvBottomDelete = rvBottomDelete;
    this.tvGedanTitle = tvGedanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container and nothing is
    // attached, so the caller must add getRoot to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make layout params for the root, while attach false makes
    // the call return the root itself instead of the parent.
    View root = inflater.inflate(R.layout.fragment_singer_list, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSingerListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the first view not found.
    int id;
    missingId: {
      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recy_gedan;
      RecyclerView recyGedan = ViewBindings.findChildViewById(rootView, id);
      if (recyGedan == null) {
        break missingId;
      }

      id = R.id.rv_add_list;
      ShapeTextView rvAddList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddList == null) {
        break missingId;
      }

      id = R.id.rv_bottom_delete;
      RelativeLayout rvBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomDelete == null) {
        break missingId;
      }

      id = R.id.tv_gedan_title;
      TextView tvGedanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGedanTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is another type.
      return new FragmentSingerListBinding((ConstraintLayout) rootView, frameLayoutBanner, llTop,
          recyGedan, rvAddList, rvBottomDelete, tvGedanTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
