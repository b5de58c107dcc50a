package com.valtavel.chatgptv2.ui.webview;

/**
 * Hilt implements this on a component to fill the injected fields of a WebviewActivity before it uses
 * them.
 */
public interface WebviewActivity_GeneratedInjector {
  void injectWebviewActivity(WebviewActivity webviewActivity);
}
