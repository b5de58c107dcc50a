package com.valtavel.chatgptv2.ui.main;

/**
 * Supplies the key under which MainViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory {
  private MainViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.main.MainViewModel";
  }
}
