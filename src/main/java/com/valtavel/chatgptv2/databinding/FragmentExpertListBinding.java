/*
 * Gives typed access to the fragment_expert_list layout: a LinearLayout root holding a
 * CustomToolbar stored as appCompatTextView3 and the rvExperts RecyclerView. Either inflate
 * overload builds the tree and passes its root to bind. bind finds the toolbar first and the list
 * second, and throws NullPointerException naming the first one it cannot find.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavel.chatgptv2.R;
import com.valtavel.chatgptv2.ui.components.CustomToolbar;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar appCompatTextView3;

  @NonNull
  public final RecyclerView rvExperts;

  private FragmentExpertListBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar appCompatTextView3, @NonNull RecyclerView rvExperts) {
    this.rootView = rootView;
    this.appCompatTextView3 = appCompatTextView3;
    this.rvExperts = rvExperts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so nothing is attached and no container supplies layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching happens just below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpertListBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it pointing at the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.appCompatTextView3;
      // The lookup covers only descendants of the root; the stored type is CustomToolbar, whatever
      // the field name suggests.
      CustomToolbar appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.rvExperts;
      // rvExperts is looked up only if the toolbar was found; if both are missing, the message
      // names appCompatTextView3.
      RecyclerView rvExperts = ViewBindings.findChildViewById(rootView, id);
      if (rvExperts == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new FragmentExpertListBinding((LinearLayout) rootView, appCompatTextView3, rvExperts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rvExperts, the message would end in com.valtavel.chatgptv2:id/rvExperts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
