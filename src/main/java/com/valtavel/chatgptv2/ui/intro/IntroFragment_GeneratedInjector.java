/*
 * Declares the single method through which an IntroFragment receives its injected dependencies.
 */
package com.valtavel.chatgptv2.ui.intro;

public interface IntroFragment_GeneratedInjector {
  void injectIntroFragment(IntroFragment introFragment);
}
