/*
 * Clears the calibration-in-progress flag on the shared G7 CGM live-data hub, suspending until the
 * hub call returns.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class ResetCalibrationInProgress(private val g7CgmCoreLiveDataHub: G7CgmCoreLiveDataHub) {

    suspend fun reset() {
        g7CgmCoreLiveDataHub.setCalibrationInprogress(false)
    }
}
