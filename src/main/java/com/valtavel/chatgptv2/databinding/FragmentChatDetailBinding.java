/*
 * Gives typed access to the fragment_chat_detail layout. The LinearLayout root holds a
 * CustomToolbar, the tvPro and tvProTwo TextViews, the rv RecyclerView, the edtMessage EditText
 * and the ivSend ImageView. inflate builds the tree and calls bind, which resolves the six views
 * in a fixed order and stops at the first one missing. A returned binding therefore has every
 * field set, and a failed bind reports exactly one absent id.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView tvPro;

  @NonNull
  public final TextView tvProTwo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final ImageView ivSend;

  private FragmentChatDetailBinding(@NonNull LinearLayout rootView, @NonNull CustomToolbar toolbar, @NonNull TextView tvPro, @NonNull TextView tvProTwo, @NonNull RecyclerView rv, @NonNull EditText edtMessage, @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvPro = tvPro;
    this.tvProTwo = tvProTwo;
    this.rv = rv;
    this.edtMessage = edtMessage;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done separately below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailBinding bind(@NonNull View rootView) {
    // Before each lookup, id takes the next view's id, so whichever lookup breaks out leaves its
    // own id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's descendants only, never the root
      // itself.
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      id = R.id.tvProTwo;
      TextView tvProTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvProTwo == null) {
        break missingId;
      }

      id = R.id.rv;
      // The rv lookup, like each one after the first, runs only if every earlier view has been
      // found.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      // For example, if toolbar, tvPro, tvProTwo and rv are found but edtMessage is not, the block
      // breaks here with id set to R.id.edtMessage, and ivSend is never looked up.
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; the arguments
      // follow the constructor's order.
      return new FragmentChatDetailBinding((LinearLayout) rootView, toolbar, tvPro, tvProTwo, rv, edtMessage, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Continuing the example above, the message would end in com.valtavel.chatgptv2:id/edtMessage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
