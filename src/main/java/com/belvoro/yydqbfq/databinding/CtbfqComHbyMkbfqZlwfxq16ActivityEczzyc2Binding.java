/*
 * Gives typed access to a layout made of a LinearLayout root and one required TextView. Both
 * inflate overloads pass the inflated root to bind, which does the id lookup. A missing TextView
 * ends in a NullPointerException naming its resource, so callers never receive a holder with a
 * null field.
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

public final class CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextIxcdta;

  private CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextIxcdta) {
    this.rootView = rootView;
    this.tvTextIxcdta = tvTextIxcdta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the parent's layout params.
    // Attaching is then decided by the flag below.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zlwfxq16_activity_eczzyc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // If the layout has no tv_text_ixcdta, id still holds this value at the break, so the thrown
      // message ends with that resource's name.
      id = R.id.tv_text_ixcdta;
      TextView tvTextIxcdta = ViewBindings.findChildViewById(rootView, id);
      if (tvTextIxcdta == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout file must keep a LinearLayout as its top
      // element.
      return new CtbfqComHbyMkbfqZlwfxq16ActivityEczzyc2Binding((LinearLayout) rootView,
          tvTextIxcdta);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
