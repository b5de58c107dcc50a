/*
 * Registers IntroViewModel with Dagger multibindings. KeyModule adds the class name to a set of
 * strings, and BindsModule puts the view model into a map of ViewModel keyed by that same name.
 */
package com.valtavel.chatgptv2.ui.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IntroViewModel_HiltModules {
  private IntroViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valtavel.chatgptv2.ui.intro.IntroViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valtavel.chatgptv2.ui.intro.IntroViewModel")
    public abstract ViewModel binds(IntroViewModel vm);
  }
}
