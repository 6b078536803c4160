package com.fendaria.appco.dexpolarisui.widget.utils

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Debounced widget clicks: a click inside the interval after the last one is dropped, a later one runs. */
@RunWith(RobolectricTestRunner::class)
class DelayClickTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dropsAClickInsideTheIntervalAndRunsOneAfterIt() {
        var first = 0
        var second = 0
        var third = 0
        DelayClick.debounceClicks(interval = 500L) { first++ }
        idle()
        DelayClick.debounceClicks(interval = 500L) { second++ }
        idle()
        Thread.sleep(600L)
        DelayClick.debounceClicks(interval = 500L) { third++ }
        idle()

        assertEquals(1, first)
        assertEquals(0, second)
        assertEquals(1, third)
    }
}
