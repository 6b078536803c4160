/*
 * Saves a G7 transmitter controller cache through the repository's DAO, turning its queued user
 * commands into command rows and returning true only on success.
 */
package com.fendaria.coresdk.g7txkit.persistence.repositories

import com.fendaria.coresdk.g7txkit.persistence.entities.TxClientCommandEntity
import com.fendaria.coresdk.transmitterG7.G7UserCmdRequest
import com.fendaria.coresdk.transmitterG7.persistence.G7TxControllerCache

internal suspend fun TxServiceRoomRepository.writeTxControllerMetadata(
    g7TxControllerCache: G7TxControllerCache
): Boolean {
    var result = false
    // Each stop or calibrate request becomes one row, with its stop reason or meter value widened
    // to Long as param0; a null list gives no rows.
    val commands = g7TxControllerCache.userCmdRequests?.map { command ->
        when (command) {
            is G7UserCmdRequest.StopSensor -> TxClientCommandEntity(
                timestamp = command.systemTimeMillis,
                commandTypeValue = ClientCommandType.StopSensor.value,
                param0 = command.stopReason.value.toLong()
            )

            is G7UserCmdRequest.Calibrate -> TxClientCommandEntity(
                timestamp = command.systemTimeMillis,
                commandTypeValue = ClientCommandType.Calibrate.value,
                param0 = command.meterValue.toLong()
            )
        }
    }.orEmpty()
    val entity = g7TxControllerCache.asEntity()
    try {
        txControllerCacheDao.writeCache(entity, commands)
        result = true
    } catch (e: Exception) {
        // Any failure is reported here and the function returns false instead of throwing.
        notifyDatabaseError(e)
    }
    return result
}
