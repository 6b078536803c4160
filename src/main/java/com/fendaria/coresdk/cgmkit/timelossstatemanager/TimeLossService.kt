/*
 * Decides whether time-loss mode is on by asking the transmitter state manager for sensor readings
 * in a window from the current time to one century ahead. Only a paired transmitter is queried;
 * any other transmitter state returns Inactive. A successful non-empty result gives Active and an
 * empty one gives Inactive. A database failure is logged as an error with its reason and also
 * gives Inactive.
 */
package com.fendaria.coresdk.cgmkit.timelossstatemanager

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.DBError
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.cgmfoundation.systemstate.txsessionstate.SensorReading
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxState
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.txstatemanager.ITxStateManager
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1add_
import com.fendaria.sdkutils.reflect.u860u1acd
import com.fendaria.sdkutils.reflect.u861_
import com.fendaria.sdkutils.reflect.u868u861
import java.util.Calendar

class TimeLossService(private val txStateManager: ITxStateManager, private val developerLogger: IDeveloperLogger) : ITimeLossService {

    companion object {
        /**
         * Number of years added to the current date to form the end of the query window.
         */
        const val ONE_CENTURY = 100
    }

    override fun calculateTimeLossState(): TimeLossState {
        // The time provider is looked up on every call rather than held as a field.
        val timeProvider = InjectedValues.get(ITimeProvider::class)


        var state = TimeLossState.Inactive

        if (txStateManager.txState is TxState.Paired) {
            // The window start comes from the injected time provider, while the end is taken from
            // the default Calendar.
            val startOfTimeLoss = timeProvider.currentTime.epochTime
            val calendar = Calendar.getInstance()
            // Adding 100 years makes the window reach far past now, so any reading stamped at or
            // after the start is counted.
            calendar.add(Calendar.YEAR, ONE_CENTURY)
            val endOfTimeLoss = calendar.time.time
            val sensorReading: Result<List<SensorReading>, DBError> = txStateManager.getSensorReadings(startOfTimeLoss, endOfTimeLoss)

            state = when (sensorReading) {
                is Result.Success -> {
                    // Only readings falling inside the window count; one such reading is enough to
                    // give Active.
                    if (sensorReading.value.isEmpty()) {
                        TimeLossState.Inactive
                    } else {
                        TimeLossState.Active
                    }
                }
                is Result.Failure -> {
                    val message = sensorReading.reason.message
                    // Decodes the log message prefix
                    val keyBase = _u1add_.`ࡡ`()
                    // The key comes from a runtime value combined with two bit masks and is then
                    // narrowed to a short.
                    val key = ((keyBase.inv() or 0x79e7) and (keyBase or 0xffff8618.toInt())).toShort()
                    // The buffer holds up to 39 code points.
                    val codePoints = IntArray(39)
                    val cursor = u868u861("")
                    var length = 0
                    while (cursor.`ࡳ`()) {
                        val codePoint = cursor.`_ᫎ`()
                        val codec = _u1ac9__2.`___58`(codePoint)
                        // Each character is shifted down by the key plus its own position before
                        // it is stored.
                        codePoints[length] = codec.`_ᫀ_6`(codec.`ࡨ`(codePoint) - (key + length))
                        length++
                    }
                    // The built prefix goes in front of the failure's reason message.
                    val logMessage = String(codePoints, 0, length) + message
                    developerLogger.e(
                        u860u1acd.`_ᪿ_6`(
                            "",
                            (u861_.`ࡡ`() xor 0xffffb18d.toInt()).toShort(),
                            (u861_.`ࡡ`() xor 0xffffb438.toInt()).toShort()
                        ),
                        logMessage
                    )
                    // A failed read gives the same result as finding no readings.
                    TimeLossState.Inactive
                }
            }
        }

        return state
    }
}
