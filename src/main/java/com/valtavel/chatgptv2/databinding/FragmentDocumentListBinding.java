/*
 * Gives typed access to the fragment_document_list layout: a FrameLayout root holding the rvFiles
 * RecyclerView and two TextViews, tvFileEmpty and btnCreateDocument. Both inflate overloads build
 * the view tree and pass it to bind. bind resolves the three views in a fixed order and throws
 * NullPointerException for the first one missing, so every field of a returned binding is set.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavel.chatgptv2.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvFiles;

  @NonNull
  public final TextView tvFileEmpty;

  @NonNull
  public final TextView btnCreateDocument;

  private FragmentDocumentListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvFiles, @NonNull TextView tvFileEmpty, @NonNull TextView btnCreateDocument) {
    this.rootView = rootView;
    this.rvFiles = rvFiles;
    this.tvFileEmpty = tvFileEmpty;
    this.btnCreateDocument = btnCreateDocument;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, so the root lacks layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so that bind receives the layout's own root; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress; that is how the throw below knows which
    // view was absent.
    int id;
    missingId: {
      id = R.id.rvFiles;
      // Only descendants of the root are searched; if the root is not a ViewGroup, this returns
      // null and the binding fails.
      RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvFiles == null) {
        break missingId;
      }

      id = R.id.tvFileEmpty;
      // For example, if rvFiles is found but tvFileEmpty is not, the block breaks here and the
      // message names tvFileEmpty, whether or not btnCreateDocument exists.
      TextView tvFileEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvFileEmpty == null) {
        break missingId;
      }

      id = R.id.btnCreateDocument;
      TextView btnCreateDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateDocument == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentDocumentListBinding((FrameLayout) rootView, rvFiles, tvFileEmpty, btnCreateDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into package:type/entry text, which is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
