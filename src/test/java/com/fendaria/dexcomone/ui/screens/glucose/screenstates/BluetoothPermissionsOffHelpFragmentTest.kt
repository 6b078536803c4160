package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.dexcomone.ui.uiutils.BluetoothPermissionsUtils
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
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
 * The Bluetooth permissions help sheet (view model from Koin): shown again without the app's Bluetooth permissions,
 * it checks them, denies, stays open and tells the transmitter side of no grant.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothPermissionsOffHelpFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val sent = mutableListOf<String>()

    @Before
    fun koin() {
        stopKoin()
        val sender = Proxy.newProxyInstance(ICgmCoreEventSender::class.java.classLoader, arrayOf(ICgmCoreEventSender::class.java)) { _, method, _ ->
            sent.add(method.name); null
        } as ICgmCoreEventSender
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                single { BluetoothPermissionsUtils(context, sender) }
                viewModel { BluetoothPermissionsOffHelpViewModel(ResourceProvider(context), sender, get(), get()) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun withoutThePermissionsTheSheetStaysAndNoGrantIsSent() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
                Navigation.setViewNavController(v, NavController(host))
        }, false)
        val sheet = BluetoothPermissionsOffHelpFragment()
        sheet.showNow(host.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, BluetoothPermissionsOffHelpFragment.getViewModel(sheet).dismissDialog.value)
        assertTrue(sheet.isAdded)
        assertEquals(emptyList<String>(), sent.filter { it == "permissionGranted" })
    }
}
