package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import app.ui.ConnectionsScreenState
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenModel
import app.ui.PenProfile
import app.ui.ReadingOptions
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.R
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The pen priming's maximum time gap dialog (view model from Koin): it starts at the pen's gap, save stores the
 * picked gap for the pen and closes, cancel closes and stores nothing.
 */
@RunWith(RobolectricTestRunner::class)
class G7PensPrimeMaxTimeGapHostDialogFragmentTest {

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            Navigation.setViewNavController(requireViewById<View>(android.R.id.content), NavController(this))
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val saved = mutableListOf<Any?>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    @Before
    fun koin() {
        stopKoin()
        val profile = PenProfile("Pen", "1.0", PenManufacturer.Lilly, "SN", model = PenModel.Tempo, readingOptions = ReadingOptions(interval = 3))
        val pen = fake<ConnectionsScreenState> { name, _ -> if (name == "getPenProfile") profile else null }
        val pens = fake<IG7PensRepository> { name, args ->
            when (name) {
                "getPenSelected" -> MutableLiveData(pen)
                "setPrimeMaximumTimeGapInMinutes" -> saved.add(args[0]).let { Unit }
                else -> null
            }
        }
        startKoin {
            modules(module {
                single<IBulkDataLogger> { BulkDataLoggerImpl2() }
                viewModel { G7PensPrimeMaxTimeGapDialogViewModel(pens, get(), ResourceProvider(context)) }
            })
        }
    }

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): G7PensPrimeMaxTimeGapHostDialogFragment {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val dialog = G7PensPrimeMaxTimeGapHostDialogFragment()
        // The dialog's view is where a dialog destination finds its nav controller
        host.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) =
                Navigation.setViewNavController(v, NavController(host))
        }, false)
        dialog.showNow(host.supportFragmentManager, null)
        idle()
        return dialog
    }

    @Test
    fun saveStoresThePickedGapAndCloses() {
        val dialog = open()
        assertEquals(2, dialog.binding.picker.value)
        dialog.viewModel.onValueChange(dialog.binding.picker, 2, 6)
        dialog.binding.confirmButton.performClick()
        for (wait in 1..50) {
            idle()
            if (saved.isNotEmpty()) break
            Thread.sleep(20)
        }
        assertEquals(listOf<Any?>(7), saved)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelClosesAndStoresNothing() {
        val dialog = open()
        dialog.binding.cancelButton.performClick()
        idle()
        assertFalse(dialog.isAdded)
        assertEquals(emptyList<Any?>(), saved)
    }
}
