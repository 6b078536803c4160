/*
 * A function from Context to WebView whose every call builds a new WebView that loads a bundled
 * preview.html asset. When that page finishes loading, previewText is run as JavaScript in it.
 * Link taps go through shouldOverrideUrlLoading. When shouldOpenUrlInBrowser is set, the tapped
 * URL is put in an Intent and passed to a method looked up by reflection, and the WebView stays on
 * the preview page. Otherwise the WebView follows the link itself.
 */
package com.fendaria.appco.dexpolarisui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import codec.DualKeyDecoder
import app.ui.FieldCodec
import codec.KeySource
import codec.MethodKeySource
import codec.NameDecoder
import app.RuntimeGuard
import app.ui.StringCursor
import codec.TextDecoder
import codec.TypeKeySource
import java.lang.reflect.InvocationTargetException

@SuppressLint("SetJavaScriptEnabled")
class DexMarkdownPreviewFactory constructor(
    private val previewText: String,
    private val shouldOpenUrlInBrowser: Boolean
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        // previewText is script source, not display text: evaluateJavascript runs it unchanged, so
        // it must be valid JavaScript.
        val previewTextAsJavascript = previewText
        val shouldOpenInBrowser = shouldOpenUrlInBrowser
        return WebView(context).apply {
            // Fills the parent's width, and its height follows the content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Update preview text when page is loaded.
                    view?.evaluateJavascript(previewTextAsJavascript, null)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (shouldOpenInBrowser) {
                        // A null request gives a null uri, so the Intent is built with no data
                        // URI.
                        val uri = request?.url
                        val intent = Intent(
                            TextDecoder.decode("", (KeySource.value() xor 0x225e).toShort()),
                            uri
                        )
                        RuntimeGuard.check()
                        // Both the class name and the parameter type are resolved at runtime; a
                        // ClassNotFoundException from either leaves this callback uncaught.
                        val contextClass = Class.forName(
                            DualKeyDecoder.decode(
                                "",
                                (KeySource.value() xor 0x45ef).toShort(),
                                (KeySource.value() xor 0x1ee7).toShort()
                            )
                        )
                        // Decode the parameter type name one code point at a time.
                        val typeKey = (TypeKeySource.value() xor 0x21bc).toShort()
                        val typeNameCodes = IntArray("".length)
                        val cursor = StringCursor("")
                        var length = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = FieldCodec.of(codePoint)
                            // Each code point is shifted by typeKey xor its index. With a typeKey
                            // of 5, index 0 adds 5, index 1 adds 4 and index 2 adds 7.
                            typeNameCodes[length] = codec.encode(codec.decode(codePoint) + (typeKey.toInt() xor length))
                            length++
                        }
                        // Only the first length slots are used, since a string never has more code
                        // points than chars.
                        val parameterType = Class.forName(String(typeNameCodes, 0, length))
                        // The intent is dispatched through a reflectively resolved method on the context.
                        val method = contextClass.getMethod(
                            NameDecoder.decode("", (MethodKeySource.value() xor 0x7e50).toShort()),
                            parameterType
                        )
                        try {
                            method.isAccessible = true
                            // Returning true tells the WebView the URL was handled here. This is
                            // reached only if the invoke call does not throw.
                            method.invoke(context, intent)
                            return true
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised inside the invoked method rather than
                            // the reflection wrapper. If the wrapper has no cause, !! throws a
                            // NullPointerException instead.
                            throw e.cause!!
                        }
                    }

                    // Return false so the WebView will not override the URL and just display it
                    return false
                }
            }

            // evaluateJavascript in onPageFinished depends on javaScriptEnabled, which is set just
            // below in the same apply block.
            loadUrl("file:///android_asset/html/preview.html")

            // Enable JavaScript
            settings.javaScriptEnabled = true
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

            scrollY = 1
        }
    }
}
