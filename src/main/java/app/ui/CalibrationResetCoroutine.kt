/*
 * Clears the hub's calibration-in-progress flag as a suspending step.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

suspend fun CalibrationResetCoroutine(
    hub: G7CgmCoreLiveDataHub
) {
    hub.setCalibrationInprogress(false)
}
