/*
 * Web view client for WebDialogFragment that updates the fragment's views and sets one cookie. It
 * hides the progress bar when a page starts and shows the fragment's title when a page finishes.
 * It lets the WebView load every URL itself. On intercepted requests during a consent dialog, it
 * sets a cookie once and records that in the fragment's isConsentCookieSet flag.
 */
package app.ui

import android.graphics.Bitmap
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class ConsentWebViewClient(private val owner: WebDialogFragment) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The binding is read null-safely, so nothing changes once the fragment's views are gone.
        owner._binding?.progressBar?.visibility = View.GONE
    }
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning false keeps every navigation inside this WebView.
        return false
    }
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        owner._binding?.textView?.text = owner.webTitle
    }
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        // The cookie goes in on the first intercepted request only; the flag then skips this block
        // for all later requests.
        if (owner.isConsentDialog && !owner.isConsentCookieSet) {
            val cookieManager = CookieManager.getInstance()
            // The cookie's domain is taken from each request's URL; the same lookup supplies the
            // consent domain below.
            val cookieDomain = owner.viewModel.getPartnerConsentDomainForCookie(request.url)
            val authToken = owner.viewModel.getAuthToken()
            val consentDomain = owner.viewModel.getPartnerConsentDomainForCookie(request.url)

            // Cookie text pieces are decoded at runtime
            val prefixKey = (StringKeys.current() xor 0x1551).toShort()
            // The array is sized to the source's length, so one slot per code point keeps the
            // index in bounds.
            val prefixCodes = IntArray("".length)
            val prefixSource = CodePointIterator("")
            var prefixLength = 0
            while (prefixSource.hasNext()) {
                val codePoint = prefixSource.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code point is shifted up by the key plus its own position, then re-encoded
                // with the codec matching that code point.
                prefixCodes[prefixLength] = codec.encode(codec.decode(codePoint) + (prefixKey + prefixLength))
                prefixLength++
            }
            val prefix = String(prefixCodes, 0, prefixLength)

            val separator = StringDecoder.decode("", (StringSalts.current() xor 0x27d9).toShort())

            val suffixKey = (StringSalts.current() xor 0x7ffd).toShort()
            val suffixOffset = (StringSalts.current() xor 0x51a6).toShort()
            val suffixCodes = IntArray("".length)
            val suffixSource = CodePointIterator("")
            var suffixLength = 0
            while (suffixSource.hasNext()) {
                val codePoint = suffixSource.next()
                val codec = GlyphCodec.of(codePoint)
                // Unlike the prefix, this shifts each code point down by the key plus its
                // position, and then by a separate offset.
                suffixCodes[suffixLength] = codec.encode(codec.decode(codePoint) - (suffixKey + suffixLength) - suffixOffset)
                suffixLength++
            }
            val suffix = String(suffixCodes, 0, suffixLength)

            // The cookie string joins prefix, auth token, separator, consent domain and suffix in
            // that order.
            cookieManager.setCookie(cookieDomain, prefix + authToken + separator + consentDomain + suffix)
            owner.isConsentCookieSet = true
        }
        // Returning null lets the WebView fetch the resource normally; this method only adds the
        // cookie as a side effect.
        return null
    }
}
