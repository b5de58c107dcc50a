package com.valtavel.chatgptv2.ui.webview;

/**
 * Supplies the key under which WebViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class WebViewModel_HiltModules_KeyModule_ProvideFactory {
  private WebViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.webview.WebViewModel";
  }
}
