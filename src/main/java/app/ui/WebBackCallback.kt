/*
 * Handles back presses for a web screen by going back in web history when possible and otherwise
 * finishing the activity, but only while allowBack is set.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

class WebBackCallback(val host: BaseWebViewActivity) :
    OnBackPressedCallback(enabled = true) {
  override fun handleOnBackPressed() {
    if (host.allowBack) {
      if (host.webView.canGoBack()) host.webView.goBack() else host.finish()
    }
  }
}
