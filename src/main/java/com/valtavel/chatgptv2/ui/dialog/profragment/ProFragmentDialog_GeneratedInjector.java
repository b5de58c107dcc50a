package com.valtavel.chatgptv2.ui.dialog.profragment;

/**
 * Hilt implements this on a component to fill the injected fields of a ProFragmentDialog before it uses
 * them.
 */
public interface ProFragmentDialog_GeneratedInjector {
  void injectProFragmentDialog(ProFragmentDialog proFragmentDialog);
}
