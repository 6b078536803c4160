/*
 * Receives JSON messages from web page script through a WebView JavaScript bridge. When an
 * acceptance event reports that every agreement is accepted, it runs the callback on the main
 * coroutine context.
 */
package com.fendaria.phoenix.ui.legal

import android.webkit.JavascriptInterface
import app.ui.CoroutineDispatchers
import app.ui.TextDecodeSeed
import app.ui.TextDecoder
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class WebLegalResponseChecker(val whenAllAcceptedCallback: () -> Unit) {

    /**
     * WebView calls bridge methods on a background thread, so the callback is moved onto the main
     * context.
     */
    @JavascriptInterface
    fun postAndroidMessage(json: String) {
        val data = Gson().fromJson(json, Event::class.java)
        val eventType = data.eventType
        // Other event types, and acceptance events that are not fully accepted, are ignored.
        if (eventType == EVENT_TYPE_ACCEPTANCE) {
            if (data.response.areAllAccepted) {
                CoroutineScope(CoroutineDispatchers.getMainContext()).launch {
                    whenAllAcceptedCallback.invoke()
                }
            }
        }
    }

    companion object {
        @JvmField
        val EVENT_TYPE_ACCEPTANCE: String = TextDecoder.decode(
            "",
            (TextDecodeSeed.value() xor 0x235).toShort(),
            (TextDecodeSeed.value() xor 0x76ad).toShort()
        )
    }
}
