package com.valtavel.chatgptv2.ui.experts;

/**
 * Hilt implements this on a component to fill the injected fields of an ExpertsFragment before it uses
 * them.
 */
public interface ExpertsFragment_GeneratedInjector {
  void injectExpertsFragment(ExpertsFragment expertsFragment);
}
