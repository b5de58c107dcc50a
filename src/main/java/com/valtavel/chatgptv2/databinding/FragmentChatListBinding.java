/*
 * Gives typed access to the fragment_chat_list layout: a FrameLayout root holding the rvChats
 * RecyclerView and two TextViews, tvEmpty and btnCreateChat. Both inflate overloads build the tree
 * and pass it to bind. bind checks the three views in order and throws NullPointerException naming
 * the first one it cannot find, so a returned binding never holds a null field.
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

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView btnCreateChat;

  private FragmentChatListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvChats, @NonNull TextView tvEmpty, @NonNull TextView btnCreateChat) {
    this.rootView = rootView;
    this.rvChats = rvChats;
    this.tvEmpty = tvEmpty;
    this.btnCreateChat = btnCreateChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, while attaching waits for the check below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // Each lookup records its id here first, so after a break the variable identifies the view
    // that was absent.
    int id;
    missingId: {
      id = R.id.rvChats;
      // The search covers only the root's descendants; an id placed on the root itself is not
      // found.
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.btnCreateChat;
      // btnCreateChat is checked last; it is looked up only if rvChats and tvEmpty were both
      // found.
      TextView btnCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateChat == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentChatListBinding((FrameLayout) rootView, rvChats, tvEmpty, btnCreateChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing tvEmpty, for example, the message would end in
    // com.valtavel.chatgptv2:id/tvEmpty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
