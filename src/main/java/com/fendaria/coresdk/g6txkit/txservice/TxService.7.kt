/*
 * Forwards transmitter commands to a TxManagerG6 that is attached after construction through
 * setTxManager. The queue methods run a command-state check while activeFlow is true, then pass
 * the command to the manager whether or not the check ran. stopCommunication and removePairing
 * clear commandState after calling the manager, and stopCommunication also resets activeFlow to
 * false.
 */
package com.fendaria.coresdk.g6txkit.txservice

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.coresdk.cgmkit.cloudcomms.timeprovider.ticktimes.ITxTickTimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.eventlogger.IEventLogger
import com.fendaria.coresdk.g6txkit.txservice.models.CommandState
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.coresdk.transmitter.G6Delegate
import com.fendaria.coresdk.transmitter.TxManagerG6
import com.fendaria.coresdk.transmitter.command.G6UserCommandDelegate
import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class TxService private constructor(
    private val context: Context,
    private val scope: CoroutineScope,
    private val txServiceRepository: TxServiceRepository,
    private val logger: IDeveloperLogger,
    private val tickTimeProvider: ITxTickTimeProvider,
    private var eventLogger: IEventLogger,
    private val config: G6Configuration,
    private val calibrationStrategy: G6CalibrationStrategy
): ITxService, G6Delegate, G6UserCommandDelegate {

    companion object {
        const val EMPTY_TAG = ""
        /**
         * The Long suffixes keep the product from overflowing Int: 180 × 86,400,000 ms per day =
         * 15,552,000,000 ms.
         */
        const val MAX_AGE_MS = 180L * 24L * 60L * 60L * 1000L

        /**
         * The constructor is private, so this internal factory is how callers in the module get an
         * instance.
         */
        internal fun create(
            context: Context,
            scope: CoroutineScope,
            txServiceRepository: TxServiceRepository,
            developerLogger: IDeveloperLogger,
            provider: ITxTickTimeProvider,
            eventLogger: IEventLogger,
            g6Config: G6Configuration,
            g6CalibrationStrategy: G6CalibrationStrategy
        ): TxService {
            return TxService(
                context,
                scope,
                txServiceRepository,
                developerLogger,
                provider,
                eventLogger,
                g6Config,
                g6CalibrationStrategy
            )
        }
    }

    /**
     * Null means no command is pending, and each setXCommandState check returns true only in that
     * case.
     */
    var commandState: CommandState? = null

    /**
     * Stays null until setTxManager runs; every use is a safe call, so commands sent before then
     * do nothing.
     */
    private var txManager: TxManagerG6? = null

    private val activeFlow = MutableStateFlow(false)

    /**
     * Returns NoError even when no manager is attached.
     */
    override suspend fun purgeTxRecords(): DBError? {
        txManager?.purgeTxRecords()

        return DBError.NoError
    }

    override fun queueCalibrate(meterValue: UInt) {
        if (activeFlow.value) setCalibrateCommandState()
        // Sent to the manager even when activeFlow is false and the state check was skipped.
        txManager?.calibrate(meterValue)
    }

    override suspend fun queueStartSensor(sensorCode: SensorCode, mode: UserCommand.CommandType?) {
        if (activeFlow.value) setStartCommandState(sensorCode)
        txManager?.startSensor(sensorCode, mode)
    }

    override fun queueStopSensor() {
        if (activeFlow.value) setStopCommandState()
        txManager?.stopSensor()
    }

    /**
     * Only reads commandState and changes nothing; the result is ignored by the queue methods.
     */
    override fun setCalibrateCommandState(): Boolean = commandState == null

    override fun setStartCommandState(sensorCode: SensorCode): Boolean = commandState == null

    override fun setStopCommandState(): Boolean = commandState == null

    override suspend fun stopCommunication() {
        txManager?.pause()
        activeFlow.value = false
        // Cleared after the pause so that the next command's check starts from the
        // no-pending-command state.
        commandState = null
    }

    override suspend fun removePairing() {
        txManager?.unPairTransmitter()
        commandState = null
    }

    internal fun setTxManager(txManagerG6: TxManagerG6) {
        this.txManager = txManagerG6
    }
}
