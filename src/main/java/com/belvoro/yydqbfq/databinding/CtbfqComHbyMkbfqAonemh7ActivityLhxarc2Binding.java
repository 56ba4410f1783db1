/*
 * Binds the ctbfq_com_hby_mkbfq_aonemh7_activity_lhxarc2 layout, a LinearLayout root with one
 * required TextView. Each inflate overload ends in bind. bind finds tv_text_lvijuj and returns a
 * binding holding it, or throws a NullPointerException with that ID's resource name when it is
 * absent.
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

public final class CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLvijuj;

  private CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLvijuj) {
    this.rootView = rootView;
    this.tvTextLvijuj = tvTextLvijuj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; a true attachToParent adds it with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_aonemh7_activity_lhxarc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor, so a binding is never built with a null
    // field.
    missingId: {
      id = R.id.tv_text_lvijuj;
      TextView tvTextLvijuj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLvijuj == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new CtbfqComHbyMkbfqAonemh7ActivityLhxarc2Binding((LinearLayout) rootView,
          tvTextLvijuj);
    }
    // Only tv_text_lvijuj can be missing at this point, so the message always names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
