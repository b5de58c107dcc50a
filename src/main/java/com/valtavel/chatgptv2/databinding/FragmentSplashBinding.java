/*
 * Binds the splash layout, a FrameLayout root holding one image, to a typed field. inflate builds
 * the tree from fragment_splash and passes its root to bind. bind finds the image by id and
 * returns the binding, or throws NullPointerException naming that id when the image is absent.
 */
package com.valtavel.chatgptv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valtavel.chatgptv2.R;

import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appCompatImageView;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull ImageView appCompatImageView) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off here; a true attachToParent is honoured by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The image is the only required child, so this block has a single exit to the throw.
    missingId: {
      id = R.id.appCompatImageView;
      ImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSplashBinding((FrameLayout) rootView, appCompatImageView);
    }
    // The resource name makes the message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
