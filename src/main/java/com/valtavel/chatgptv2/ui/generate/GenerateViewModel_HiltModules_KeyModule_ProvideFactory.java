package com.valtavel.chatgptv2.ui.generate;

/**
 * Supplies the key under which GenerateViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class GenerateViewModel_HiltModules_KeyModule_ProvideFactory {
  private GenerateViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.generate.GenerateViewModel";
  }
}
