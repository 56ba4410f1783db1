/*
 * Binds the fragment_jing_xuan layout: a NestedScrollView root with a FrameLayout, a RecyclerView
 * and a TextView beneath it. Callers use an inflate overload to create and bind in one step, or
 * call bind on a view inflated elsewhere. Either way, bind is the single place the three ids are
 * resolved and the private constructor is called, so a returned binding has no null fields.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class FragmentJingXuanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout frameLayoutBanner;

  @NonNull
  public final RecyclerView recyMusicList;

  @NonNull
  public final TextView textViewJingxuan;

  private FragmentJingXuanBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout frameLayoutBanner, @NonNull RecyclerView recyMusicList,
      @NonNull TextView textViewJingxuan) {
    this.rootView = rootView;
    this.frameLayoutBanner = frameLayoutBanner;
    this.recyMusicList = recyMusicList;
    this.textViewJingxuan = textViewJingxuan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJingXuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent: the root is created without a
    // container and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJingXuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jing_xuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJingXuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // Checked in the order frameLayout_banner, recy_music_list, textView_jingxuan; a missing
      // banner frame is reported even if the later two are also absent.
      id = R.id.frameLayout_banner;
      FrameLayout frameLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBanner == null) {
        break missingId;
      }

      id = R.id.recy_music_list;
      RecyclerView recyMusicList = ViewBindings.findChildViewById(rootView, id);
      if (recyMusicList == null) {
        break missingId;
      }

      id = R.id.textView_jingxuan;
      TextView textViewJingxuan = ViewBindings.findChildViewById(rootView, id);
      if (textViewJingxuan == null) {
        break missingId;
      }

      // Reaching here means all three lookups returned views; the only remaining failure is a
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentJingXuanBinding((NestedScrollView) rootView, frameLayoutBanner,
          recyMusicList, textViewJingxuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
