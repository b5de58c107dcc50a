package com.valtavel.chatgptv2.ui.splash;

/**
 * Hilt implements this on a component to fill the injected fields of a SplashFragment before it uses
 * them.
 */
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
