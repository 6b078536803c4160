package app.ui

import androidx.annotation.StringRes

/**
 * The reasons the events screens give why a blood glucose value cannot be a calibration now: the app's time is off
 * ([primaryText]), a calibration is in progress ([sortOrder]), the sensor session is not nominal ([fallbackText]).
 */
class CalibrationStatusStrings(
    @StringRes val primaryText: Int,
    @StringRes val sortOrder: Int,
    @StringRes val fallbackText: Int,
)
