package com.fendaria.phoenix.ui.screens.settings

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.daos.KeyValueDAO
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7PhoneSettingsChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.fendaria.phoenix.util.G7SharedPrefs
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The profile tab's settings list as the program hosts it (view model from Koin): it opens, the quick glance
 * toggle turns quick glance on and off in its view model, and the target range row shows only while adjustable
 * target ranges are on.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            Navigation.setViewNavController(requireViewById<android.view.View>(android.R.id.content), NavController(this))
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val flags = GCSFeatureFlagRelay()

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** The Live Data hub the view model holds but this screen never calls (it stands for the transmitter). */
    private fun unusedHub(): G7CgmCoreLiveDataHub {
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, G7CgmCoreLiveDataHub::class.java) as G7CgmCoreLiveDataHub
    }

    @Before
    fun koin() {
        stopKoin()
        val keyValues = KeyValueDAOWrapper(fake<KeyValueDAO> { if (it == "getFlowValue") flowOf(null) else null })
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                viewModel {
                    SettingsScreenViewModel(
                        ResourceProvider(context), flags, unusedHub(), UserKeyValueRepository(keyValues), G7PhoneSettingsChecker(keyValues),
                        AppEducationProgressUseCase(G7SharedPrefs(context), fake { MutableStateFlow(null) }, flags),
                        fake { null }, fake { null }, BulkDataLoggerImpl2()
                    )
                }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun quickGlanceToggleAndTargetRangeRowFollowTheScreensState() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = SettingsScreenFragment()
        // The first watcher of the quick glance state: a screen that keeps re-setting it fails here instead of hanging
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                var changes = 0
                screen.viewModel.isQuickGlanceEnabled.observeForever { check(++changes < 100) { "the quick glance state never settles" } }
            }
        }, false)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        screen.binding.quickGlanceCell.toggleChecked = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, screen.viewModel.isQuickGlanceEnabled.value)
        screen.binding.quickGlanceCell.toggleChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, screen.viewModel.isQuickGlanceEnabled.value)

        flags.isAdjustableTargetRangeEnabled.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, screen.binding.updateTargetRangeRow.visibility)
        flags.isAdjustableTargetRangeEnabled.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.binding.updateTargetRangeRow.visibility)
    }
}
