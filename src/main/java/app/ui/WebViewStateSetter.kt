/*
 * Callback that stores each WebView it receives into the given Compose state.
 */
package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewStateSetter(
  val state: MutableState<WebView?>,
) : (WebView) -> Unit {
  override fun invoke(it: WebView) {
    state.value = it
  }
}
