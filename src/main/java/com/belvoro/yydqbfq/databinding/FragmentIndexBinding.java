/*
 * Binds the fragment_index layout, whose ConstraintLayout root contains an ImageView, a
 * RelativeLayout, a material TabLayout and a ViewPager2, all required. The static inflate
 * overloads and bind form one path: inflate builds the tree detached and optionally adds it to a
 * parent. bind then resolves the four ids in order and passes them to the private constructor. The
 * public final fields are assigned once there and never change, so the binding stays tied to one
 * view tree.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hbytfy.mkbfq.R;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIntoLocal;

  @NonNull
  public final RelativeLayout llTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIntoLocal,
      @NonNull RelativeLayout llTabLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivIntoLocal = ivIntoLocal;
    this.llTabLayout = llTabLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Getting back the inflated root rather than parent matters, since bind casts whatever it
    // receives to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id ends up in the exception message.
    int id;
    missingId: {
      // Order decides the reported id: with ll_tab_layout and viewPager both absent, id is
      // R.id.ll_tab_layout when the block breaks.
      id = R.id.iv_into_local;
      ImageView ivIntoLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivIntoLocal == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      RelativeLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after all
      // four lookups have succeeded.
      return new FragmentIndexBinding((ConstraintLayout) rootView, ivIntoLocal, llTabLayout,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
