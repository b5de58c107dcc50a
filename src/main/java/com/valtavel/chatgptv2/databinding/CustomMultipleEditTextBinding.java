/*
 * Wraps the custom_multiple_edit_text layout. It holds its LinearLayout root, the edtComment
 * EditText and the tvComment TextView. inflate builds the tree and always passes it to bind, which
 * checks both views and throws rather than return a binding with a missing field.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valtavel.chatgptv2.R;

/**
 * View binding for R.layout.custom_multiple_edit_text.
 */
public final class CustomMultipleEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final TextView tvComment;

  private CustomMultipleEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtComment, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultipleEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, with attaching left for the step below;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.custom_multiple_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static CustomMultipleEditTextBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here. A failed lookup then breaks out with the id still
    // naming it, and the NullPointerException below reports that name.
    int id;
    missingId: {
      id = R.id.edtComment;
      // findViewById checks the root as well as its descendants, so the first view with this id in
      // the tree is returned.
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.tvComment;
      // tvComment is looked up only after edtComment has been found; if both are missing, the
      // error names edtComment.
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      // Both lookups have succeeded at this point; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new CustomMultipleEditTextBinding((LinearLayout) rootView, edtComment, tvComment);
    }
    // The label above and this local share the name missingId without conflict, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
