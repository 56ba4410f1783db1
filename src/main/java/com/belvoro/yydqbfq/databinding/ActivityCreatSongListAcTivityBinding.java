/*
 * Binds the song-list creation screen. inflate builds the view tree from its layout and passes it
 * to bind, which finds the name box, the included title bar, the cover image and the save text by
 * id and hands them to the private constructor. Callers set getRoot as the content view and use
 * the public fields.
 */
package com.belvoro.yydqbfq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbytfy.mkbfq.R;

public final class ActivityCreatSongListAcTivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final HeadTitleBinding headTitle;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvSave;

  private ActivityCreatSongListAcTivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtName, @NonNull HeadTitleBinding headTitle, @NonNull ImageView ivCover,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.headTitle = headTitle;
    this.ivCover = ivCover;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatSongListAcTivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatSongListAcTivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, using parent only for layout params; the next step does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_creat_song_list_ac_tivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatSongListAcTivityBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the single error path below, where id still holds the
    // lookup that failed.
    missingId: {
      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.head_title;
      View headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding is built from the found view.
      HeadTitleBinding binding_headTitle = HeadTitleBinding.bind(headTitle);

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityCreatSongListAcTivityBinding((LinearLayout) rootView, edtName,
          binding_headTitle, ivCover, tvSave);
    }
    // The message names the missing view by its resource name, e.g. the edt_name entry when the
    // name box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
