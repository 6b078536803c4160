package app.ui

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A link tapped in the chart's web content is taken over and loaded into the chart's own web view. */
@RunWith(RobolectricTestRunner::class)
class ExternalLinkWebViewClientTest {

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun aTappedLinkIsLoadedIntoTheChart() {
        val chart = WebView(ApplicationProvider.getApplicationContext())
        val client = ExternalLinkWebViewClient(chart)

        assertTrue(client.shouldOverrideUrlLoading(chart, request("https://example.test/report?id=1")))
        assertEquals("https://example.test/report?id=1", shadowOf(chart).lastLoadedUrl)
        assertTrue(client.shouldOverrideUrlLoading(chart, request("help/page.html")))
        assertEquals("help/page.html", shadowOf(chart).lastLoadedUrl)
    }
}
