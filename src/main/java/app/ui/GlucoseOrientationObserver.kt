/*
 * Picks the activity's requested orientation on each layout change of the glucose screen. Rotation
 * follows the sensor only when no portrait lock, alert, education status, pen scan or queued
 * snackbar is present; otherwise portrait is locked. The old and new layout values are ignored.
 */
package app.ui

import android.content.pm.ActivityInfo
import com.fendaria.dexcomone.CgmApplicationBase
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment

class GlucoseOrientationObserver(val fragment: GlucoseScreenFragment) : LayoutCallback {
    override fun onLayoutChanged(oldValue: LayoutValue?, newValue: LayoutValue?) {
        // Rotation is only allowed while no education status has been set
        val isOnboardingNotStarted: Boolean =
            when (fragment.glucoseScreenViewModel.appEducationStatus.value) {
                is StabilityMarker18, AppEducationStatusObject -> false
                null -> true
            }
        try {
            if (!CgmApplicationBase.isForcedToPortrait &&
                !CgmApplicationBase.isAlertActive &&
                isOnboardingNotStarted &&
                !CgmApplicationBase.isConnectedPenScanning &&
                fragment.toastUtil.snackStack.snackbarStack.isEmpty()
            ) {
                fragment.requireActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR
                )
            } else {
                // Clearing the flag makes a forced lock last only until the next callback whose
                // other conditions allow rotation.
                CgmApplicationBase.isForcedToPortrait = false
                fragment.requireActivity().setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                )
            }
        } catch (illegalStateException: IllegalStateException) {
            // requireActivity throws IllegalStateException when detached; the error is only
            // logged.
            fragment.developerLogger.e(
                "", "" + illegalStateException.message
            )
        }
    }
}
