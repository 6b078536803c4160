/*
 * Forces the hosting activity into portrait orientation when back is pressed on the analytics
 * fragment.
 */
package app.ui

import android.content.pm.ActivityInfo
import androidx.activity.OnBackPressedCallback

import com.fendaria.phoenix.ui.screens.trends.AnalyticsFragment

class AnalyticsBackPressCallback(private val fragment: AnalyticsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The callback is created enabled, so while registered it takes every back press and only
        // does this orientation change.
        fragment.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
