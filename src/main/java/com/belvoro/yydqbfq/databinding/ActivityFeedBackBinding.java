/*
 * Binds the feedback screen. inflate turns activity_feed_back into a view tree, and bind collects
 * the included title bar, the submit button and the contact and suggestion boxes, throwing if any
 * of them is absent. The binding holds only these references and keeps no other state.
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

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final Button mBoxBtn;

  @NonNull
  public final EditText mConnectionEdit;

  @NonNull
  public final EditText mSuggestionEdit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull HeadTitleBinding headTitle, @NonNull Button mBoxBtn,
      @NonNull EditText mConnectionEdit, @NonNull EditText mSuggestionEdit) {
    this.rootView = rootView;
    this.headTitle = headTitle;
    this.mBoxBtn = mBoxBtn;
    this.mConnectionEdit = mConnectionEdit;
    this.mSuggestionEdit = mSuggestionEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that finds nothing ends the search, so only
    // that view is named in the error.
    missingId: {
      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.mBox_btn;
      Button mBoxBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBoxBtn == null) {
        break missingId;
      }

      id = R.id.mConnection_edit;
      EditText mConnectionEdit = ViewBindings.findChildViewById(rootView, id);
      if (mConnectionEdit == null) {
        break missingId;
      }

      id = R.id.mSuggestion_edit;
      EditText mSuggestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (mSuggestionEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's declared type; any other root type
      // would throw ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, binding_headTitle, mBoxBtn,
          mConnectionEdit, mSuggestionEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partly filled binding, means every public field is
    // non-null once bind returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
