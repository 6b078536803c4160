/*
 * Rewrites a stored calibration flag from the transmitter session state. save first reads the
 * stored entry and turns it into a boolean. Only in the InSession and SignalLoss states does it
 * ask the hub whether calibration is pending: it stores a fixed value on COMPLETED or the earlier
 * flag otherwise, then posts a freshly queried calibration state to the hub's LiveData.
 */
package app.ui

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxSessionState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.systemstate.txsessionstate.commandResults
import com.fendaria.cgmfoundation.systemstate.txsessionstate.txSessionState
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

class TxCalibrationSaver(
    val hub: G7CgmCoreLiveDataHub,
    val txState: TxState
) {

    suspend fun save() {
        val entry = hub.keyValueDAOWrapper.getValue("")
        // Stays false when no entry exists or the entry equals the marker.
        var alreadyCalibrated = false
        // The stored flag is only parsed when it differs from the decoded marker value.
        if (entry != null) {
            if (entry != TextDecoder.decode("", (DispatchSeed.seed() xor 29908).toShort())) {
                // parseBoolean yields true only for "true" in any case, so "TRUE" gives true and
                // "yes" gives false.
                alreadyCalibrated = java.lang.Boolean.parseBoolean(entry)
            }
        }

        val session = txState.txSessionState
        val inSession = session is TxSessionState.InSession

        if (!inSession) {
            if (session is TxSessionState.SignalLoss) {
                val results = session.commandResults
                val pending = hub.isCalibrationPending(results)
                // COMPLETED is matched by identity; every other calibration state keeps the
                // earlier boolean.
                if (pending === CalibrationState.COMPLETED) {
                    hub.keyValueDAOWrapper.insert(KeyValue("", ""))
                } else {
                    hub.keyValueDAOWrapper.insert(KeyValue("", alreadyCalibrated.toString()))
                }
                // The command results are read and evaluated a second time, so the posted state
                // comes from a separate isCalibrationPending call.
                val results2 = session.commandResults
                val pending2 = hub.isCalibrationPending(results2)
                // postValue hands the value to the main thread, so observers see it after save has
                // moved on.
                hub.getcalibrationState.postValue(pending2)
                return
            }
            // Any other session state writes the earlier flag back unchanged and posts nothing.
            hub.keyValueDAOWrapper.insert(KeyValue("", alreadyCalibrated.toString()))
            return
        }

        val results = session.commandResults
        val pending = hub.isCalibrationPending(results)
        // Same handling as the SignalLoss branch.
        if (pending === CalibrationState.COMPLETED) {
            hub.keyValueDAOWrapper.insert(KeyValue("", ""))
        } else {
            hub.keyValueDAOWrapper.insert(KeyValue("", alreadyCalibrated.toString()))
        }
        val results2 = session.commandResults
        val pending2 = hub.isCalibrationPending(results2)
        hub.getcalibrationState.postValue(pending2)
    }
}
