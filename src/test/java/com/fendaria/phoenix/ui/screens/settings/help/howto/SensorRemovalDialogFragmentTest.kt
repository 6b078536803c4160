package com.fendaria.phoenix.ui.screens.settings.help.howto

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ScreenName
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.SpannableLinkBuilder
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
 * The how-to sensor removal sheet: its FAQ link opens the shared web view through action_webview, naming the sheet;
 * close goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SensorRemovalDialogFragmentTest {

    /** The help graph's controller, recording where it is sent. */
    class Recorder(context: Context) : NavController(context) {
        val directions = mutableListOf<NavDirections>()
        var backs = 0
        override fun navigate(directions: NavDirections) { this.directions.add(directions) }
        override fun popBackStack(): Boolean = true.also { backs++ }
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        stopKoin()
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single { SpannableLinkBuilder() }
                single { ResourceProvider(context) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theFaqLinkOpensTheSharedWebViewAndCloseGoesBack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val navController = Recorder(host)
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
                Navigation.setViewNavController(v, navController)
        }, false)
        val sheet = SensorRemovalDialogFragment()
        sheet.showNow(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        sheet.navigateToWebView()
        val opened = navController.directions.single()
        assertEquals(R.id.action_webview, opened.actionId)
        assertEquals(ScreenName.SensorRemovalDialog.name, opened.arguments.getString("screenName"))

        sheet.binding.closeButton.performClick()
        assertEquals(1, navController.backs)
    }
}
