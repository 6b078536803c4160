package com.fendaria.phoenix.ui.screens.glucose

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.system.IFendariaTimeProvider
import java.lang.reflect.Proxy
import java.util.Date
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The vibrate timer: after the user moves the slider and passes biometric authentication, the vibrate timer is stored
 * in milliseconds from now, the silence-all timer is cleared, and the dialog is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class QuietModesVibrateTimerViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val saved = mutableListOf<QuietModesSettings>()
    private val now = 1_000L * 60_000L

    @Before
    fun setUp() {
        stopKoin()
        val clock = Proxy.newProxyInstance(
            IFendariaTimeProvider::class.java.classLoader, arrayOf(IFendariaTimeProvider::class.java)
        ) { _, m, _ -> if (m.name == "getCurrentDate") Date(now) else throw UnsupportedOperationException(m.name) } as IFendariaTimeProvider
        startKoin { modules(module { single { clock } }) }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun authenticatedSaveStoresTheVibrateTimerAndClearsSilence() {
        val settings = QuietModesSettings().apply {
            silenceAllModeQuietModeSettings.quietModeTimer = 3_600_000L
            silenceAllModeQuietModeSettings.quietModeActivatedTime = 1L
        }
        val repo = Proxy.newProxyInstance(
            IQuietModesRecordRepository::class.java.classLoader, arrayOf(IQuietModesRecordRepository::class.java)
        ) { _, m, args ->
            when (m.name) {
                "getQuietModesSettings" -> settings
                "setQuietModesSettings" -> { saved.add(args[0] as QuietModesSettings); Unit }
                else -> throw UnsupportedOperationException(m.name)
            }
        } as IQuietModesRecordRepository
        val model = QuietModesVibrateTimerViewModel(ResourceProvider(context), repo, BulkDataLoggerImpl2())
        model.dialogDismissed.observeForever { }
        model.timerMinutes.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, model.timerMinutes.value)

        model.seekBarStartTracking = true
        model.timerProgress = 50
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(45, model.timerMinutes.value)

        model.onAuthenticationSucceeded()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, saved.size)
        assertSame(settings, saved[0])
        assertEquals(45 * 60_000L, settings.vibrateQuietModesSettings.quietModeTimer)
        assertEquals(now, settings.vibrateQuietModesSettings.quietModeActivatedTime)
        assertEquals(0L, settings.silenceAllModeQuietModeSettings.quietModeTimer)
        assertEquals(0L, settings.silenceAllModeQuietModeSettings.quietModeActivatedTime)
        assertEquals(true, model.dialogDismissed.value)
    }
}
