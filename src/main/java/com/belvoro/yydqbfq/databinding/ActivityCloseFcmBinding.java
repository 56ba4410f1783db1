/*
 * View binding for the close layout. It inflates the layout, finds the button, the four edit texts
 * and the included head title by id, and fails at once if any is missing.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityCloseFcmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final HeadTitleBinding headTitle;

  private ActivityCloseFcmBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull HeadTitleBinding headTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseFcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseFcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the root itself when asked. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_close_fcm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseFcmBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the first failed lookup jump past the constructor, with id still
    // holding that view's id.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the root's descendants, and the views are checked in this
      // order.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edit_1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }

      // The include is looked up by its own id, so the include tag must carry head_title.
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then bound with its own binding class.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new ActivityCloseFcmBinding((LinearLayout) rootView, btnClose, edit1, edit2, edit3,
          edit4, binding_headTitle);
    }
    // If edit_3 is absent, id still holds R.id.edit_3, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
