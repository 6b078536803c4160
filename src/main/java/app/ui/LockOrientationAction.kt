package app.ui

import android.app.Activity
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

/**
 * A no-args action that publishes the current graph settings with the first flag cleared
 * and then switches the activity, if any, to sensor landscape.
 */
internal class LockOrientationAction(
    private val notifyChange: (SharedMarker) -> Unit,
    private val rangeUiState: RangeUiState, // accessed in the invoke function
    private val activity: Activity?,
) : () -> Unit {
    override fun invoke() {
        notifyChange(
            GraphSettings(
                false,
                rangeUiState.graphState.zoom,
                rangeUiState.fraction,
                rangeUiState.first,
                rangeUiState.second
            )
        )
        activity?.requestedOrientation = SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    }
}
