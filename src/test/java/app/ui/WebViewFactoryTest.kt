package app.ui

import android.webkit.WebSettings
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The web view built for a page loads no plain-HTTP resources into a secure page. */
@RunWith(RobolectricTestRunner::class)
class WebViewFactoryTest {

    @Test
    fun mixedContentIsNeverAllowed() {
        val webView = WebViewFactory(mutableStateOf("https://example.test/page.html"))(ApplicationProvider.getApplicationContext())

        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
    }
}
