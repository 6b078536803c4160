package com.fendaria.phoenix.ui.screens.settings.dataconsents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.LocaleHelper
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.persistence.interfaces.IInAppAlertRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.persistence.share.IShareRepository
import com.fendaria.phoenix.system.AppBackgroundState
import com.fendaria.phoenix.system.AppInBackgroundChecker
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.system.PhoneConflictCheckerImpl
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The data consents web flow, started by the intent its launcher builds: it loads the consent page for the signed-in
 * user's token, shows the page once loaded, leaves other links to the page, and the redirect URI ends the flow (the
 * share session is reset, the result is OK). The activity is only created: on resume its background checker asks
 * CoroutineDispatchers, whose class set-up stops at one of the code's hidden strings.
 */
@RunWith(RobolectricTestRunner::class)
class DataConsentsActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls.add(method.name)
            answer(method.name) ?: if (LiveData::class.java.isAssignableFrom(method.returnType)) MutableLiveData<Any?>() else null
        } as T

    @Before
    fun koin() {
        stopKoin()
        val config = fake<IAppEnvironmentConfig> {
            when (it) {
                "getWebConsentUrl" -> "https://consent.test/page"
                "getWebLoginRedirectUri" -> "app://consents-done"
                else -> null
            }
        }
        val auth = fake<IAuthManager> { if (it == "retrieveToken") "token" else null }
        val logger: IBulkDataLogger = BulkDataLoggerImpl2()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val checker = AppInBackgroundChecker(
            fake<IFendariaTimeProvider>(), fake<IInAppAlertRepository>(), fake<OnBoardStateChecker>(), logger,
            AppBackgroundState(), PhoneConflictCheckerImpl(context, LocaleHelper())
        )
        val keyValues = DataConsentsKeyValueRepository(KeyValueDAOWrapper(fake<KeyValueDAO> { if (it == "getFlowValue") flowOf(null) else null }))
        val share = fake<IShareRepository>()
        startKoin {
            modules(module {
                single { config }
                single { scope }
                single { checker }
                viewModel { DataConsentsViewModel(scope, config, auth, share, keyValues, logger) }
            })
        }
        val connectivity = context.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    }

    @After
    fun stop() = stopKoin()

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun loadsTheConsentPageAndTheRedirectEndsTheFlow() {
        val activity = Robolectric.buildActivity(DataConsentsActivity::class.java, Intent(context, DataConsentsActivity::class.java)).create().get()
        val web = shadowOf(activity.webView)
        assertEquals("https://consent.test/page", web.lastLoadedUrl)

        val client = web.webViewClient
        client.onPageFinished(activity.webView, "https://consent.test/page")
        assertEquals(View.VISIBLE, activity.webView.visibility)
        assertEquals(View.GONE, activity.spinner.visibility)

        assertFalse(client.shouldOverrideUrlLoading(activity.webView, request("https://consent.test/next")))
        assertFalse(activity.isFinishing)

        calls.clear()
        assertTrue(client.shouldOverrideUrlLoading(activity.webView, request("app://consents-done?state=1")))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(calls.toString(), calls.containsAll(listOf("resetToken", "fetchFollowersAndState")))
    }
}
