/*
 * Queues a start-sensor request with txService; unlike the reading lookups beside it, it returns
 * nothing rather than a Result.
 */
package com.fendaria.coresdk.g6txkit.txstatemanager

import com.fendaria.coresdk.transmitter.command.SensorCode
import com.fendaria.coresdk.transmitter.command.UserCommand

internal suspend fun G6TxStateManager.queueStartSensor(code: SensorCode, commandType: UserCommand.CommandType) {
    txService.queueStartSensor(code, commandType)
}
