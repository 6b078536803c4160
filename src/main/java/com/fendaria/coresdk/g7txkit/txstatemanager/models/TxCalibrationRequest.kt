package com.fendaria.coresdk.g7txkit.txstatemanager.models

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError

/**
 * Calibration request holding the calibration value and an optional queueing error.
 *
 * @property value the calibration value
 * @property error the error reported when queueing the calibration command, if any
 */
data class TxCalibrationRequest(
    val value: Mgdl,
    val error: QueueCommandError?
)
