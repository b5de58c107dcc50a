package com.valtavel.chatgptv2.ui.messagelist;

/**
 * Hilt implements this on a component to fill the injected fields of a ChatListFragment before it uses
 * them.
 */
public interface ChatListFragment_GeneratedInjector {
  void injectChatListFragment(ChatListFragment chatListFragment);
}
