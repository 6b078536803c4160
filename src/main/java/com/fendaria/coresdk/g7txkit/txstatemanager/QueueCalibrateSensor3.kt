/*
 * Queues a calibration by wrapping the value and its QueueCommandError in a TxCalibrationRequest
 * and emitting it to the injected shared flow.
 */
package com.fendaria.coresdk.g7txkit.txstatemanager

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.txstatemanager.QueueCommandError
import com.fendaria.coresdk.g7txkit.txstatemanager.models.TxCalibrationRequest
import kotlinx.coroutines.flow.MutableSharedFlow

class QueueCalibrateSensor3(
    private val txCalibrationMutableSharedFlow: MutableSharedFlow<TxCalibrationRequest>
) {
    suspend operator fun invoke(
        mgdl: Mgdl,
        queueError: QueueCommandError
    ) {
        // emit may suspend until slow subscribers free buffer space, depending on how the flow was
        // configured.
        txCalibrationMutableSharedFlow.emit(
            TxCalibrationRequest(
                mgdl,
                queueError
            )
        )
    }
}
