/*
 * Binds the views of the pop_bottom_create_song layout, rooted at a ShapeLinearLayout, to typed
 * final fields. These are an EditText, three ShapeTextViews, two ImageViews, a FrameLayout, a
 * RelativeLayout and a TextView. Both inflate overloads funnel into bind, which resolves nine
 * child ids in a fixed order and constructs the binding only after all are found. The private
 * constructor keeps bind the sole way to get an instance, and since fields are assigned once, a
 * binding stays tied to the one view tree it was built from.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class PopBottomCreateSongBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ShapeLinearLayout, letting callers use that class's API without a
   * cast.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final EditText etGedanTitle;

  @NonNull
  public final FrameLayout frameGedan;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivXiala;

  @NonNull
  public final RelativeLayout rvPopTitle;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConrim;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  private PopBottomCreateSongBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull EditText etGedanTitle, @NonNull FrameLayout frameGedan, @NonNull ImageView ivCover,
      @NonNull ImageView ivXiala, @NonNull RelativeLayout rvPopTitle,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConrim,
      @NonNull ShapeTextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGedanTitle = etGedanTitle;
    this.frameGedan = frameGedan;
    this.ivCover = ivCover;
    this.ivXiala = ivXiala;
    this.rvPopTitle = rvPopTitle;
    this.tvCancel = tvCancel;
    this.tvConrim = tvConrim;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomCreateSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned free, and the caller is responsible for
    // placing getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomCreateSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bottom_create_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomCreateSongBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    // Lookup order decides the reported id: if et_gedan_title exists but tv_cancel does not, the
    // block is left at that check with id equal to R.id.tv_cancel, and tv_conrim, tv_delete and
    // tv_title are never searched.
    missingId: {
      id = R.id.et_gedan_title;
      EditText etGedanTitle = ViewBindings.findChildViewById(rootView, id);
      if (etGedanTitle == null) {
        break missingId;
      }

      id = R.id.frame_gedan;
      FrameLayout frameGedan = ViewBindings.findChildViewById(rootView, id);
      if (frameGedan == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_xiala;
      ImageView ivXiala = ViewBindings.findChildViewById(rootView, id);
      if (ivXiala == null) {
        break missingId;
      }

      id = R.id.rv_pop_title;
      RelativeLayout rvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_conrim;
      ShapeTextView tvConrim = ViewBindings.findChildViewById(rootView, id);
      if (tvConrim == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found; casting rootView requires the inflated layout's top element to
      // be a ShapeLinearLayout.
      return new PopBottomCreateSongBinding((ShapeLinearLayout) rootView, etGedanTitle, frameGedan,
          ivCover, ivXiala, rvPopTitle, tvCancel, tvConrim, tvDelete, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name signals a layout that does not match the
    // ids this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
