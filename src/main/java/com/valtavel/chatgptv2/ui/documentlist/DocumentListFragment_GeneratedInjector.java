package com.valtavel.chatgptv2.ui.documentlist;

/**
 * Hilt implements this on a component to fill the injected fields of a DocumentListFragment before it uses
 * them.
 */
public interface DocumentListFragment_GeneratedInjector {
  void injectDocumentListFragment(DocumentListFragment documentListFragment);
}
