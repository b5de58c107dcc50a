package com.valtavel.chatgptv2.ui.documentlist;

/**
 * Supplies the key under which DocumentListViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class DocumentListViewModel_HiltModules_KeyModule_ProvideFactory {
  private DocumentListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.documentlist.DocumentListViewModel";
  }
}
