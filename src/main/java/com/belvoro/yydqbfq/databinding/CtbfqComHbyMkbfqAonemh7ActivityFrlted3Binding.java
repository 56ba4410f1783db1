/*
 * Binds the ctbfq_com_hby_mkbfq_aonemh7_activity_frlted3 layout, whose LinearLayout root holds one
 * required TextView. Both inflate overloads end in bind. bind looks up tv_text_yeqcfr and either
 * returns a binding with it set or throws a NullPointerException naming the missing ID's resource.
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

public final class CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYeqcfr;

  private CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYeqcfr) {
    this.rootView = rootView;
    this.tvTextYeqcfr = tvTextYeqcfr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_aonemh7_activity_frlted3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the error
    // path.
    missingId: {
      id = R.id.tv_text_yeqcfr;
      TextView tvTextYeqcfr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYeqcfr == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException.
      return new CtbfqComHbyMkbfqAonemh7ActivityFrlted3Binding((LinearLayout) rootView,
          tvTextYeqcfr);
    }
    // Reached only when tv_text_yeqcfr is absent, since id holds no other value by then.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
