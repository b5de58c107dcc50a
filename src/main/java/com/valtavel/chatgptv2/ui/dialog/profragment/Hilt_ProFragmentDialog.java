/*
 * Sets up a Hilt fragment component for ProFragmentDialog, a DialogFragment, and routes the
 * dialog's context and inflater through it. onAttach wraps the host context once, then injects the
 * dialog's fields. The component manager is built on first use under a lock. View models requested
 * without a factory go through Hilt's factory, which falls back on the default one.
 */
package com.valtavel.chatgptv2.ui.dialog.profragment;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ProFragmentDialog: owns its fragment component, wraps its context so views inflated here
 * reach that component, injects the fragment in onAttach and hands its view models the Hilt
 * factory.
 */
public abstract class Hilt_ProFragmentDialog extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never replaced, even if the dialog is detached and attached again.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the app's flags together with the wrapped context; when true, getContext keeps
   * returning the wrapped context while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Published through volatile so the lock is only needed while it is still null.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject a one-time step for the life of this dialog object.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapping comes first, so the dialog's context is already the component-aware one when its
    // fields are filled.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Null while detached, like the plain fragment's, unless the app disabled that fix.
   */
  @Override
  public Context getContext() {
    // While detached, super.getContext() is null, and null is returned to match a plain fragment
    // unless the flag turned that off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context that leads to the dialog's component, not
    // just the activity's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked creation: the first test avoids locking on every call, and the second keeps
    // two first callers from each building a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // injected flips before the call, so a nested call to inject during injection does nothing.
    if (!injected) {
      injected = true;
      // Safe because ProFragmentDialog is the only subclass.
      ((ProFragmentDialog_GeneratedInjector) this.generatedComponent()).injectProFragmentDialog(UnsafeCasts.<ProFragmentDialog>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory instead of replacing it, so the plain default still serves classes
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
