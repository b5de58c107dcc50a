/*
 * Gives typed access to the dialog_pro layout: a LinearLayout root, the ivClose TextView and the
 * rvProducts RecyclerView. Either inflate overload builds the tree and hands it to bind. bind
 * resolves the two views in order and throws NullPointerException for the first one it cannot
 * find.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class DialogProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final RecyclerView rvProducts;

  private DialogProBinding(@NonNull LinearLayout rootView, @NonNull TextView ivClose,
      @NonNull RecyclerView rvProducts) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvProducts = rvProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind always receives the inflated root rather than the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a failed lookup leaves behind the id to report.
    int id;
    missingId: {
      id = R.id.ivClose;
      // The lookup searches only the root's descendants; a root that is not a ViewGroup yields
      // null here and leads to the exception.
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      // rvProducts is reached only after ivClose has been found, so when both are missing the
      // message names ivClose.
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogProBinding((LinearLayout) rootView, ivClose, rvProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing rvProducts, the message would read: Missing required view with ID:
    // com.valtavel.chatgptv2:id/rvProducts.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
