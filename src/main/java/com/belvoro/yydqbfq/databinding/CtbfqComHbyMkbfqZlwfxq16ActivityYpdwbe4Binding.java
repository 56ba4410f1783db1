/*
 * Exposes one TextView from a layout whose root is a LinearLayout. The inflate overloads create
 * the views, and bind verifies and collects them. A missing TextView produces a
 * NullPointerException carrying its resource name, so any returned instance holds two non-null
 * views.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUzvnge;

  /**
   * Private so that the non-null guarantee of both fields rests on bind's check.
   */
  private CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUzvnge) {
    this.rootView = rootView;
    this.tvTextUzvnge = tvTextUzvnge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but no attaching gives the root the parent's layout params. It is
    // then added only when the caller asks.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zlwfxq16_activity_ypdwbe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_uzvnge;
      // When this returns null, the break keeps id equal to tv_text_uzvnge, and the message is
      // built from that id's resource name.
      TextView tvTextUzvnge = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUzvnge == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the layout root is anything but a
      // LinearLayout.
      return new CtbfqComHbyMkbfqZlwfxq16ActivityYpdwbe4Binding((LinearLayout) rootView,
          tvTextUzvnge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
