/*
 * Inflates one layout whose root is a LinearLayout and exposes the single TextView inside it as a
 * field. Both inflate overloads end in bind. bind looks the TextView up by id and either builds
 * the holder or throws with the resource name of the absent id, so a constructed instance always
 * has both views set.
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

public final class CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGsfszx;

  /**
   * Private, so instances come only from bind, which has already checked that the TextView exists.
   */
  private CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGsfszx) {
    this.rootView = rootView;
    this.tvTextGsfszx = tvTextGsfszx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params from the parent. The
    // view is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_zhvsqw22_activity_lodlba0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_gsfszx;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new CtbfqComHbyMkbfqZhvsqw22ActivityLodlba0Binding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
