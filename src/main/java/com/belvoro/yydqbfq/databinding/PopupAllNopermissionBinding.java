/*
 * Binds the two Buttons, ImageView and two TextViews of the popup_all_nopermission layout to final
 * fields under a LinearLayout root. The inflate overloads build the view tree and pass it to bind,
 * which resolves the five ids in order and throws on the first one absent. An instance therefore
 * exists only with every field non-null.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class PopupAllNopermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mAccredit;

  @NonNull
  public final Button mCancel;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTextContent;

  @NonNull
  public final TextView mTitle;

  private PopupAllNopermissionBinding(@NonNull LinearLayout rootView, @NonNull Button mAccredit,
      @NonNull Button mCancel, @NonNull ImageView mImg, @NonNull TextView mTextContent,
      @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAccredit = mAccredit;
    this.mCancel = mCancel;
    this.mImg = mImg;
    this.mTextContent = mTextContent;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAllNopermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params; callers attach getRoot()
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAllNopermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView below attaches the root, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_all_nopermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAllNopermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is not found.
    int id;
    // Checks run mAccredit, mCancel, mImg, mText_content, mTitle; if mImg is the first absent
    // view, id is left as R.id.mImg and the message names it.
    missingId: {
      id = R.id.mAccredit;
      Button mAccredit = ViewBindings.findChildViewById(rootView, id);
      if (mAccredit == null) {
        break missingId;
      }

      id = R.id.mCancel;
      Button mCancel = ViewBindings.findChildViewById(rootView, id);
      if (mCancel == null) {
        break missingId;
      }

      id = R.id.mImg;
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.mText_content;
      TextView mTextContent = ViewBindings.findChildViewById(rootView, id);
      if (mTextContent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new PopupAllNopermissionBinding((LinearLayout) rootView, mAccredit, mCancel, mImg,
          mTextContent, mTitle);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
