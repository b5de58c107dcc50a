package com.valtavel.chatgptv2.ui.splash;

/**
 * Supplies the key under which SplashViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory {
  private SplashViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.splash.SplashViewModel";
  }
}
