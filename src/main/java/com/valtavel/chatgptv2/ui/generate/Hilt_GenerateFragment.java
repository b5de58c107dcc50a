/*
 * Supplies GenerateFragment's Hilt plumbing beneath BaseFragment. Attaching builds a wrapper
 * context linked to the fragment component and then injects the fragment through that component.
 * The component is made lazily by componentManager. The same component serves injection,
 * getContext and every wrapped layout inflater, so the first onAttach has to come before any of
 * them are relied on.
 */
package com.valtavel.chatgptv2.ui.generate;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.valtavel.chatgptv2.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of GenerateFragment: owns its fragment component, wraps its context so views inflated here
 * reach that component, injects the fragment in onAttach and hands its view models the Hilt
 * factory.
 */
public abstract class Hilt_GenerateFragment<VB extends ViewBinding, VM extends ViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Filled on first attach and kept afterwards, so the fragment keeps one wrapper for its whole
   * life.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile makes the lock-free read in componentManager see either null or a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes injection happen once per fragment instance, even across several attaches.
   */
  private boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The base attach must finish first, or super.getContext() would still be null for the
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Does nothing once the wrapper exists; both onAttach and getContext call it.
   */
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
    // While detached this gives null unless the flag was read as disabled, in which case the
    // stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context, so layouts inflated for this fragment resolve objects from
    // its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
    if (!injected) {
      // The flag is set before the call, so even an injection that throws is not attempted again.
      injected = true;
      // Safe because GenerateFragment is the only subclass.
      ((GenerateFragment_GeneratedInjector) this.generatedComponent()).injectGenerateFragment(UnsafeCasts.<GenerateFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
