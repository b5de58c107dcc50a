package com.valtavel.chatgptv2.ui.chat;

/**
 * Supplies the key under which ChatDetailViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory {
  private ChatDetailViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.chat.ChatDetailViewModel";
  }
}
