package com.fendaria.phoenix.ui.screens.connections.health

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.activity
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.HealthConnectClickListener2
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7SharedPrefs
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.fendaria.phoenix.util.HealthConnectUtils
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The Health Connect details screen (view model from Koin): confirming "remove connection" takes back the app's
 * Health Connect access and goes back up to the connections tab.
 */
@RunWith(RobolectricTestRunner::class)
class HealthConnectDetailsFragmentTest {

    /** The connections graph's controller, counting the ways up. */
    class UpCounter(context: Context) : NavController(context) {
        var ups = 0
        init { graph = createGraph(startDestination = "connections") { activity("connections") { activityClass = Host::class } } }
        override fun navigateUp(): Boolean = true.also { ups++ }
    }

    class Host : AppCompatActivity() {
        val navController by lazy { UpCounter(this) }
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), navController)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        stopKoin()
        val hub = HealthConnectLiveDataHub(context, G7SharedPrefs(context))
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                viewModel { HealthConnectViewModel(get(), ResourceProvider(context), hub, HealthConnectUtils(hub)) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun confirmingRemovalGoesBackUp() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = HealthConnectDetailsFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.requireView().isShown)

        val confirm = AlertDialog.Builder(host).create()
        HealthConnectClickListener2(screen).onClick(confirm, DialogInterface.BUTTON_POSITIVE)
        for (wait in 1..50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (host.navController.ups > 0) break
            Thread.sleep(20)
        }
        assertEquals(1, host.navController.ups)
    }
}
