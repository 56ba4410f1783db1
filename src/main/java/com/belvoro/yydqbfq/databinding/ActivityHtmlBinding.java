/*
 * Binds the activity_html layout, whose root is a RelativeLayout, to fields for its back image,
 * title bar, title text and web view. The inflate overloads create the layout and hand its root to
 * bind. bind looks up each of the four children in order and throws on the first one that is
 * absent.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * A RelativeLayout child of the root and distinct from the root itself, which is kept private
   * and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  private ActivityHtmlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout title, @NonNull TextView tvTitle, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The root is attached separately
    // below, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException only
      // after all four lookups succeed.
      return new ActivityHtmlBinding((RelativeLayout) rootView, back, title, tvTitle, web);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
