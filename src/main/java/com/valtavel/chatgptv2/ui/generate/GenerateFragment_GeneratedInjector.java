package com.valtavel.chatgptv2.ui.generate;

/**
 * Hilt implements this on a component to fill the injected fields of a GenerateFragment before it uses
 * them.
 */
public interface GenerateFragment_GeneratedInjector {
  void injectGenerateFragment(GenerateFragment generateFragment);
}
