package com.valtavel.chatgptv2.ui.experts;

/**
 * Supplies the key under which ExpertsViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class ExpertsViewModel_HiltModules_KeyModule_ProvideFactory {
  private ExpertsViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.experts.ExpertsViewModel";
  }
}
