package com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import app.ui.BulkDataLoggerImpl2
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.IQuietModesRecordRepository
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSetting
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The quiet-modes banner of the glucose tab and the alert settings: a running silence-all mode is shown
 * before a running vibrate mode, an ended one is not shown, and the banner hides itself when the shown mode's time is up.
 */
@RunWith(RobolectricTestRunner::class)
class QuietModesBannerViewModelTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val now = 10_000_000L
    private val minute = 60_000L

    private fun settings(silence: QuietModesSetting, vibrate: QuietModesSetting) = QuietModesSettings().apply {
        silenceAllModeQuietModeSettings = silence
        vibrateQuietModesSettings = vibrate
    }

    @Test
    fun silenceBeforeVibrateEndedModesHiddenAndTheBannerExpires() {
        val flow = MutableStateFlow(settings(QuietModesSetting(60 * minute, now - minute), QuietModesSetting(60 * minute, now - minute)))
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IQuietModesRecordRepository::class.java)) { _, method, _ ->
            if (method.name == "getQuietModesSettingsFlowData") flow else throw UnsupportedOperationException(method.name)
        } as IQuietModesRecordRepository
        val time = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IFendariaTimeProvider::class.java)) { _, method, _ ->
            if (method.name == "getCurrentEpochTime") now else throw UnsupportedOperationException(method.name)
        } as IFendariaTimeProvider
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val model = QuietModesBannerViewModel(ResourceProvider(context), repository, time, BulkDataLoggerImpl2())
        model.observeBannerDisplay(owner, isGlucoseTab = true)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        fun message(label: Int) = context.getString(R.string.quiet_modes_banner_format, context.getString(label))

        assertEquals(true, model.bannerVisibility.value)
        assertEquals(message(R.string.quiet_modes_silenced), model.bannerMessage.value)

        // silence ended a minute ago, vibrate runs 10 more minutes
        flow.value = settings(QuietModesSetting(60 * minute, now - 61 * minute), QuietModesSetting(11 * minute, now - minute))
        looper.idle()
        assertEquals(true, model.bannerVisibility.value)
        assertEquals(message(R.string.quiet_modes_vibrate), model.bannerMessage.value)

        looper.idleFor(Duration.ofMinutes(9))
        assertEquals(true, model.bannerVisibility.value)
        looper.idleFor(Duration.ofMinutes(1).plusSeconds(1))
        assertEquals(false, model.bannerVisibility.value)
        assertEquals(true, model.countDownExpired.value)

        // both ended
        flow.value = settings(QuietModesSetting(60 * minute, now - 61 * minute), QuietModesSetting(minute, now - 2 * minute))
        model.bannerVisibility.value = true
        looper.idle()
        assertEquals(false, model.bannerVisibility.value)
    }
}
