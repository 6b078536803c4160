/*
 * Connects an event-sender interface to a live-data hub and a pending-code repository. Live-data
 * properties and most sensor commands pass straight to the hub. Pending codes are read and written
 * through the repository, and each suspend call blocks the caller's thread with runBlocking.
 * Starting a sensor reads the stored pairing code and transmitter id, queues the start on the hub,
 * and can clear the stored codes once the hub accepts it.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.entities.CalibrationState
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IPendingCodeRepository
import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub

import kotlinx.coroutines.runBlocking

class PairingController(
    private val hub: G7CgmCoreLiveDataHub,
    private val repository: IPendingCodeRepository
) : ICgmCoreEventSender {

    val pendingCodeRepository: IPendingCodeRepository get() = repository

    companion object {
        const val pairingCodeDefault = ""
    }

    override val calibrationState: MutableLiveData<CalibrationState>
        get() = hub.calibrationState

    override val sensorsCount: MutableLiveData<Int>
        get() = hub.sensorsCount

    /**
     * Blocks the calling thread until the repository answers. A null code falls back to
     * pairingCodeDefault.
     */
    override fun getPairingCode(): String = runBlocking {
        repository.getPendingPairingCode() ?: pairingCodeDefault
    }

    override fun isCalibrationPending(): CalibrationState = hub.isCalibrationPending()

    override fun retryPairingMode() {}

    override fun permissionGranted(): Boolean = hub.permissionGranted()

    override fun startPairingMode() {}

    override suspend fun cancelPairing() {
        hub.cancelPairing()
    }

    override suspend fun removePairing() {
        hub.removePairing()
    }

    /**
     * Unlike queueStartSensor, this sends the code without an emptiness check and never passes a
     * transmitter id.
     */
    override fun pairTransmitter(): Boolean = hub.queueStartSensor(getPairingCode(), null)

    override fun queueCalibrateSensor(bg: Mgdl): Boolean {
        // A zero reading is rejected here and never reaches the hub.
        if (bg.valueInMgdl == 0u) {
            return false
        }
        return hub.queueCalibrateSensor(bg)
    }

    override fun queueStartSensor(autodetect: Boolean): Boolean {
        val code = getPairingCode()
        if (code.isEmpty()) {
            return false
        }
        // An empty pending id is passed on as null
        val pendingTransmitterId = runBlocking {
            repository.getPendingTransmitterId()
        }?.takeIf { it.isNotEmpty() }
        // Stored codes are cleared only when the hub accepts the start and autodetect is true, so
        // a failed start leaves them stored.
        return hub.queueStartSensor(code, pendingTransmitterId).also {
            if (it && autodetect) {
                clearPendingCodes()
            }
        }
    }

    override fun savePendingTransmitterId(code: String) {
        runBlocking {
            repository.savePendingTransmitterId(code)
        }
    }

    override fun savePendingApplicatorId(id: String?) {
        runBlocking {
            repository.savePendingApplicatorId(id)
        }
    }

    override fun savePendingPairingCode(code: String) {
        runBlocking {
            repository.savePendingPairingCode(code)
        }
    }

    /**
     * The sensor code is not stored; this call does nothing.
     */
    override fun savePendingSensorCode(id: String) {}

    override fun clearPendingCodes() {
        runBlocking {
            repository.clearPendingCodes()
        }
    }

    override fun queueStopSensor(reason: ManualStopReasonEnum): Boolean = hub.queueStopSensor(reason)

    override fun userEnteredSensorCode() {
        hub.userEnteredSensorCode()
    }
}
