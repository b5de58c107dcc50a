/*
 * Binds the toolbar layout, whose root view is itself the MaterialToolbar, to typed fields.
 * inflate builds from the toolbar layout and passes the root to bind. bind only has to find the
 * title text by id, because the toolbar field is the root itself.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valtavel.chatgptv2.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Always the same object as rootView, so getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final MaterialToolbar materialToolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar materialToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.materialToolbar = materialToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice and the toolbar is never looked up by id. This cast is the only
      // check that the layout root is a MaterialToolbar, and it fails with ClassCastException.
      return new ToolbarBinding((MaterialToolbar) rootView, (MaterialToolbar) rootView, tvTitle);
    }
    // Only the title lookup can fail, so the message always names tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
