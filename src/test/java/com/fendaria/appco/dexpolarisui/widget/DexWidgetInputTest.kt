package com.fendaria.appco.dexpolarisui.widget

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A stepped slider over an empty range composes; a disabled chip ignores taps while an enabled one runs its action. */
@RunWith(RobolectricTestRunner::class)
class DexWidgetInputTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tapDp(root: View, xDp: Float, yDp: Float) {
        val density = root.resources.displayMetrics.density
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, xDp * density, yDp * density, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, xDp * density, yDp * density, 0))
        idle()
    }

    @Test
    fun aSteppedSliderOverAnEmptyRangeComposes() {
        var composed = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(darkTheme = false, dynamicColor = false) {
                DexSlider(steps = 3, valueFrom = 5f, valueTo = 5f, startingSliderPosition = 5f, onValueChange = {})
                composed++
            }
        }
        idle()
        assertEquals(1, composed)
    }

    @Test
    fun aDisabledChipIgnoresATapWhileAnEnabledOneRuns() {
        var enabledClicks = 0
        var disabledClicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            DexPolarisUITheme(darkTheme = false, dynamicColor = false) {
                Column {
                    // Each chip takes a 40dp tall row with its 32dp pill in the middle.
                    DexChip(text = "Enabled", onClick = { enabledClicks++ }, testTag = "on")
                    DexChip(text = "Disabled", enabled = false, onClick = { disabledClicks++ }, testTag = "off")
                }
            }
        }
        idle()
        val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        tapDp(root, 10f, 20f)
        tapDp(root, 10f, 60f)
        assertEquals(1, enabledClicks)
        assertEquals(0, disabledClicks)
    }
}
