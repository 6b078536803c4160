package com.fendaria.phoenix.ui.screens

import android.os.Bundle
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.ui.PrivacyPolicyDirections
import com.fendaria.dexcomone.IAppEnvironmentConfig
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web view screen: it loads the page address its arguments hand it, else the app environment's address for the
 * web address key a screen's directions hand it (as the about screen's privacy policy does), and nothing without either.
 */
@RunWith(RobolectricTestRunner::class)
class FendariaWebViewFragmentTest {

    @Before
    fun koin() {
        stopKoin()
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IAppEnvironmentConfig::class.java)) { _, method, args ->
            if (method.name == "getUrl") "https://environment.test/" + args[0] else throw UnsupportedOperationException(method.name)
        } as IAppEnvironmentConfig
        startKoin { modules(module { single { config } }) }
    }

    @After
    fun stop() = stopKoin()

    private fun loaded(arguments: Bundle?): String? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = FendariaWebViewFragment().apply { this.arguments = arguments }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return shadowOf(fragment.requireView() as WebView).lastLoadedUrl
    }

    @Test
    fun loadsTheHandedAddressElseTheEnvironmentsAddressForTheKey() {
        assertEquals("https://environment.test/privacy", loaded(PrivacyPolicyDirections("privacy", "Privacy", 1).arguments))
        assertEquals("https://page.test/", loaded(bundleOf("deepLinkUrl" to "https://page.test/", "webUrlKey" to "privacy")))
        assertEquals(null, loaded(null))
    }
}
