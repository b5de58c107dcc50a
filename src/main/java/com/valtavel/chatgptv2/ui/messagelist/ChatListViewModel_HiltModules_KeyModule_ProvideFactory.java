package com.valtavel.chatgptv2.ui.messagelist;

/**
 * Supplies the key under which ChatListViewModel sits in Hilt's view model map; it must equal that
 * map key.
 */
public final class ChatListViewModel_HiltModules_KeyModule_ProvideFactory {
  private ChatListViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.valtavel.chatgptv2.ui.messagelist.ChatListViewModel";
  }
}
