/*
 * Holds references to a LinearLayout root and the one TextView it must contain. Every path,
 * inflate or a direct bind call, ends in bind's id lookup. A successful lookup yields a holder
 * with both views; a failed one throws a NullPointerException naming the missing resource.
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

public final class CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextJfizqd;

  private CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextJfizqd) {
    this.rootView = rootView;
    this.tvTextJfizqd = tvTextJfizqd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only determines layout params. Attachment follows solely when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zlwfxq16_activity_vyegva0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_jfizqd;
      // Only views under rootView are searched; null sends control to the throw after the block.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new CtbfqComHbyMkbfqZlwfxq16ActivityVyegva0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
