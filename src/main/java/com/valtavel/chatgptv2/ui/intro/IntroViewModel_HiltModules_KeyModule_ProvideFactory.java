package com.valtavel.chatgptv2.ui.intro;

/**
 * Supplies the key under which IntroViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class IntroViewModel_HiltModules_KeyModule_ProvideFactory {
  private IntroViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return IntroViewModel_HiltModules.KeyModule.provide();
  }
}
