package com.valtavel.chatgptv2.ui.dialog.profragment;

/**
 * Supplies the key under which ProductFragmentViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class ProductFragmentViewModel_HiltModules_KeyModule_ProvideFactory {
  private ProductFragmentViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.dialog.profragment.ProductFragmentViewModel";
  }
}
