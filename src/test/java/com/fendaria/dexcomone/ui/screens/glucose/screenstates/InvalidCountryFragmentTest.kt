package com.fendaria.dexcomone.ui.screens.glucose.screenstates

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.ui.BulkDataLoggerImpl2
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import org.junit.After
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

/** The glucose tab's invalid country screen (view model from Koin): it shows and back cannot leave it. */
@RunWith(RobolectricTestRunner::class)
class InvalidCountryFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), NavController(this))
        }
    }

    @Before
    fun koin() {
        stopKoin()
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                viewModel { InvalidCountryViewModel() }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun backIsSwallowed() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val screen = InvalidCountryFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.requireView().isShown)

        host.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(host.isFinishing)
        assertTrue(screen.isAdded)
    }
}
