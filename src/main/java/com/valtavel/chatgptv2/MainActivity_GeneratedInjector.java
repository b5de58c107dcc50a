package com.valtavel.chatgptv2;

/**
 * Hilt implements this on a component to fill the injected fields of a MainActivity before it uses
 * them.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
