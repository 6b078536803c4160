package app.ui

import android.webkit.WebView
import androidx.compose.runtime.MutableState

internal class WebViewUrlUpdater(
    private val urlHolder: MutableState<MutableState<String>>,
    private val url: MutableState<String>
) : Function1<WebView, Unit> {
    override operator fun invoke(`it`: WebView) {
        if (urlHolder.value == url) return
        // Load the given URL into the WebView
        it.loadUrl(url.value)
        // Remember the state whose URL was loaded
        urlHolder.value = url
    }
}
