/*
 * Reloads the WebView held in the state; when the state holds null, nothing is reloaded.
 */
package app.ui

import android.webkit.WebView

import androidx.compose.runtime.MutableState

class WebViewReloadAction(
    private val webViewState: MutableState<WebView?>,
    private val callbacks: ActionCallbacks
) : Function0<Unit> {

    override fun invoke() {
        webViewState.value?.reload()
        val primaryAction = callbacks.primaryAction
    }
}
