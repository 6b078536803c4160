/*
 * Action that sets the app-wide forced-portrait flag, logs a force-to-portrait button press for
 * the landscape glucose screen, and then requests portrait orientation from the fragment's
 * activity.
 */
package app.ui

import android.content.pm.ActivityInfo
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

/**
 * Switches to portrait orientation and logs the buttonPress.
 */
class ForcePortraitAction(private val fragment: TrendGraphFragment) : () -> Unit {
    override fun invoke() {
        CgmApplicationBase.forcedToPortrait = true
        fragment.bulkDataLogger.buttonPress(
            ScreenName.GlucoseLandscape, ButtonName.ForceToPortrait)
        // Does nothing when the fragment has no activity. The flag and the log entry are still
        // set.
        fragment.activity?.let { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }
    }
}
