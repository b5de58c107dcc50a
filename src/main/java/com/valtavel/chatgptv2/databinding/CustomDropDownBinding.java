/*
 * Wraps the custom_drop_down layout. inflate builds the tree, then bind finds appCompatTextView
 * and then tvTitle and keeps both with the LinearLayout root. Only the three-argument inflate
 * exists, so every caller must choose a parent and whether to attach.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtavel.chatgptv2.R;

/**
 * View binding for R.layout.custom_drop_down.
 */
public final class CustomDropDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appCompatTextView;

  @NonNull
  public final TextView tvTitle;

  private CustomDropDownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appCompatTextView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout params only; adding the root to it happens below when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static CustomDropDownBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that failed. For example, a
    // layout with appCompatTextView but without tvTitle leaves id at R.id.tvTitle.
    int id;
    missingId: {
      id = R.id.appCompatTextView;
      // View.findViewById also tests the root itself, whereas ViewBindings.findChildViewById, used
      // by other bindings, searches only descendants.
      TextView appCompatTextView = rootView.findViewById(id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new CustomDropDownBinding((LinearLayout) rootView, appCompatTextView, tvTitle);
    }
    // This line is reached only through a break, so id holds an id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
