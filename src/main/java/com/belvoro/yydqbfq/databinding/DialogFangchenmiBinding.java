/*
 * Binds a dialog layout whose ConstraintLayout root holds an OK button, a content container and a
 * text view, all three required. bind looks them up one after another in a fixed order and stops
 * at the first that is absent, throwing with that id's resource name. When all three are found, it
 * builds the holder with them. Both inflate overloads funnel into bind.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogFangchenmiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnOk;

  @NonNull
  public final ShapeLinearLayout llContent;

  @NonNull
  public final TextView tvOpenFcm;

  /**
   * Only bind reaches this, after all three lookups have returned non-null views.
   */
  private DialogFangchenmiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnOk, @NonNull ShapeLinearLayout llContent,
      @NonNull TextView tvOpenFcm) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llContent = llContent;
    this.tvOpenFcm = tvOpenFcm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFangchenmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFangchenmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below when asked.
    View root = inflater.inflate(R.layout.dialog_fangchenmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFangchenmiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookup order decides the error: if ll_content and tv_open_fcm are both absent, the break
    // happens at ll_content, so only that name appears in the message.
    missingId: {
      id = R.id.btn_ok;
      ShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ShapeLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_open_fcm;
      TextView tvOpenFcm = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFcm == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogFangchenmiBinding((ConstraintLayout) rootView, btnOk, llContent, tvOpenFcm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
