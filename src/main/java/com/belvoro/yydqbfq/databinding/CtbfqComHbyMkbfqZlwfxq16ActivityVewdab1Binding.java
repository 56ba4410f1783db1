/*
 * Binds a layout made of a LinearLayout root and one required TextView. inflate builds the view
 * tree, and bind resolves the TextView by id. If the TextView is absent, bind throws using the
 * id's resource name; otherwise both views are stored in an immutable holder.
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

public final class CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextZdacxf;

  /**
   * Only bind calls this, after confirming the TextView is non-null.
   */
  private CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextZdacxf) {
    this.rootView = rootView;
    this.tvTextZdacxf = tvTextZdacxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take the parent's layout params without
    // being added twice; the addView call below does the attaching.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zlwfxq16_activity_vewdab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_zdacxf;
      // A null result breaks out of the labelled block with id still set, which lets the error
      // line name tv_text_zdacxf.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new CtbfqComHbyMkbfqZlwfxq16ActivityVewdab1Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
