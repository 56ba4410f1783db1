/*
 * Binds the views of the pop_bottom layout to typed final fields so callers reach them without
 * repeated id lookups. Each inflate overload inflates the layout and hands the root to bind. bind
 * looks up nine child views by id in a fixed order and builds an instance only when every one is
 * present. The private constructor makes bind the single path to an instance, and the fields are
 * set once and never change.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class PopBottomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts it to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameGedan;

  @NonNull
  public final ImageView ivXiala;

  @NonNull
  public final LinearLayout llCreateSong;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView recyPopList;

  @NonNull
  public final RelativeLayout rvPopTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private PopBottomBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameGedan,
      @NonNull ImageView ivXiala, @NonNull LinearLayout llCreateSong,
      @NonNull LinearLayout llEmpty, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView recyPopList, @NonNull RelativeLayout rvPopTitle,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.frameGedan = frameGedan;
    this.ivXiala = ivXiala;
    this.llCreateSong = llCreateSong;
    this.llEmpty = llEmpty;
    this.nestedScrollView2 = nestedScrollView2;
    this.recyPopList = recyPopList;
    this.rvPopTitle = rvPopTitle;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not derived from any parent and
    // nothing is attached; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater uses parent only to build layout
    // params. The explicit addView below does the attaching, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    // The ids are checked in this order, so the exception names the earliest absent one: if
    // frame_gedan is present and iv_xiala is absent, id holds R.id.iv_xiala when the block is
    // left, even if later views are also missing.
    missingId: {
      id = R.id.frame_gedan;
      FrameLayout frameGedan = ViewBindings.findChildViewById(rootView, id);
      if (frameGedan == null) {
        break missingId;
      }

      id = R.id.iv_xiala;
      ImageView ivXiala = ViewBindings.findChildViewById(rootView, id);
      if (ivXiala == null) {
        break missingId;
      }

      id = R.id.ll_create_song;
      LinearLayout llCreateSong = ViewBindings.findChildViewById(rootView, id);
      if (llCreateSong == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recy_pop_list;
      RecyclerView recyPopList = ViewBindings.findChildViewById(rootView, id);
      if (recyPopList == null) {
        break missingId;
      }

      id = R.id.rv_pop_title;
      RelativeLayout rvPopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvPopTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new PopBottomBinding((ConstraintLayout) rootView, frameGedan, ivXiala, llCreateSong,
          llEmpty, nestedScrollView2, recyPopList, rvPopTitle, tvEmpty, tvTitle);
    }
    // Turns the numeric id into its full resource name so the message identifies the view by name
    // rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
