package com.valtavel.chatgptv2.ui.chat;

/**
 * Hilt implements this on a component to fill the injected fields of a ChatDetailFragment before it uses
 * them.
 */
public interface ChatDetailFragment_GeneratedInjector {
  void injectChatDetailFragment(ChatDetailFragment chatDetailFragment);
}
