/*
 * Binds the ctbfq_com_hby_mkbfq_aonemh7_activity_osgbpe4 layout, which has a LinearLayout root and
 * one required TextView. Both inflate overloads funnel into bind. bind looks up tv_text_arnorp and
 * returns the binding, or throws a NullPointerException naming that ID's resource if no such view
 * exists.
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

public final class CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextArnorp;

  private CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextArnorp) {
    this.rootView = rootView;
    this.tvTextArnorp = tvTextArnorp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView does it when requested, and a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.ctbfq_com_hby_mkbfq_aonemh7_activity_osgbpe4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, bypassing the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.tv_text_arnorp;
      TextView tvTextArnorp = ViewBindings.findChildViewById(rootView, id);
      if (tvTextArnorp == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a root of another type throws ClassCastException.
      return new CtbfqComHbyMkbfqAonemh7ActivityOsgbpe4Binding((LinearLayout) rootView,
          tvTextArnorp);
    }
    // With a single lookup, id can only be R.id.tv_text_arnorp here, so that entry's resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
