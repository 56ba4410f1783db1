/*
 * Wraps a layout with a LinearLayout root and exposes one TextView from it. Whether it is created
 * through inflate or handed an existing view, construction always passes through bind. bind
 * requires the TextView to be present and reports its resource name in a NullPointerException when
 * it is not.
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

public final class CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJupdag;

  private CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJupdag) {
    this.rootView = rootView;
    this.tvTextJupdag = tvTextJupdag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params. The view is attached
    // separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zlwfxq16_activity_oahshd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jupdag;
      // The lookup searches the views beneath rootView, not rootView itself; a null result jumps
      // past the return to the error path.
      TextView tvTextJupdag = ViewBindings.findChildViewById(rootView, id);
      if (tvTextJupdag == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise a ClassCastException is thrown
      // here.
      return new CtbfqComHbyMkbfqZlwfxq16ActivityOahshd3Binding((LinearLayout) rootView,
          tvTextJupdag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
