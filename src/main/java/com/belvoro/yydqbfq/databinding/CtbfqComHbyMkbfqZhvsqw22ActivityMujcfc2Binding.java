/*
 * Holds the views of one layout: a LinearLayout root and one required TextView found under it by
 * id. inflate creates the view tree and hands it to bind. bind either returns a holder with both
 * references filled or throws a NullPointerException whose message carries the resource name of
 * the absent id.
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

public final class CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNvtmkm;

  private CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNvtmkm) {
    this.rootView = rootView;
    this.tvTextNvtmkm = tvTextNvtmkm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // This form uses no parent and does not attach, so the caller must place getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Adding to it happens in the next step, and
    // only on request.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zhvsqw22_activity_mujcfc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_nvtmkm;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or this cast
      // throws.
      return new CtbfqComHbyMkbfqZhvsqw22ActivityMujcfc2Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
