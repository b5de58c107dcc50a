package com.valtavel.chatgptv2.ui.main;

/**
 * Hilt implements this on a component to fill the injected fields of a MainFragment before it uses
 * them.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
