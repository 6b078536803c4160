package com.fendaria.phoenix.ui.screens.onboarding

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.activity
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The onboarding safety statements page (view model from Koin): it loads the environment's page; its web view
 * client loads a link that is no web address as it is and a web address through the page's prefix.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingSafetyStatementsWebviewFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            val navController = NavController(this)
            navController.graph = navController.createGraph(startDestination = "onboarding") { activity("onboarding") { activityClass = Host::class } }
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), navController)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Before
    fun koin() {
        stopKoin()
        val environment = fake<IAppEnvironmentConfig> { name, _ ->
            if (name == "getUrlWithLocaleAndVersionParameters") "https://example.org/safety?lang=en" else null
        }
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                viewModel { params ->
                    OnboardingSafetyStatementsViewModel(fake { _, _ -> null }, ResourceProvider(context), get(), params.get(), environment)
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun linkTo(url: String) = fake<WebResourceRequest> { name, _ -> if (name == "getUrl") Uri.parse(url) else null }

    @Test
    fun thePageLoadsAndItsLinksFollowTheWebAddressRule() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = OnboardingSafetyStatementsWebviewFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = screen.requireView().findViewById<WebView>(R.id.web_view)
        assertEquals("https://example.org/safety?lang=en", shadowOf(webView).lastLoadedUrl)

        val client = shadowOf(webView).webViewClient
        assertTrue(client.shouldOverrideUrlLoading(webView, linkTo("tel:12345")))
        assertEquals("tel:12345", shadowOf(webView).lastLoadedUrl)

        client.shouldOverrideUrlLoading(webView, linkTo("example.org/faq"))
        val loaded = shadowOf(webView).lastLoadedUrl
        assertTrue(loaded.endsWith("example.org/faq"))
        assertNotEquals("example.org/faq", loaded)
    }
}
