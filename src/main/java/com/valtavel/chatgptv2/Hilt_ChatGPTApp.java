/*
 * Creates the app's singleton component from this application and fills ChatGPTApp's injected
 * fields from it at the start of onCreate. The component manager runs the supplier only when the
 * component is first requested, so building the graph waits until generatedComponent() is called.
 */
package com.valtavel.chatgptv2;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of ChatGPTApp: owns the singleton component, built on first use from this application, and
 * injects the app in onCreate.
 */
public abstract class Hilt_ChatGPTApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * This flag stops a repeated onCreate call on the same instance from injecting a second time.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Wrapping this application in ApplicationContextModule lets the graph provide the
      // application context.
      return DaggerChatGPTApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_ChatGPTApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Safe because ChatGPTApp is the only subclass.
      ((ChatGPTApp_GeneratedInjector) generatedComponent()).injectChatGPTApp(UnsafeCasts.<ChatGPTApp>unsafeCast(this));
    }
    // The super call comes after injection, so injected fields are already set while the rest of
    // startup runs.
    super.onCreate();
  }
}
