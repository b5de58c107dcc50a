package com.valtavel.chatgptv2;

/**
 * Hilt implements this on a component to fill the injected fields of the ChatGPTApp before it uses
 * them.
 */
public interface ChatGPTApp_GeneratedInjector {
  void injectChatGPTApp(ChatGPTApp chatGPTApp);
}
