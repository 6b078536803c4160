package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import kotlinx.coroutines.flow.FlowCollector

// Catch handler of the latest tx comm record flow: database exceptions are reported, other throwables are ignored.
internal suspend fun TxServiceRoomRepository.onLatestTxCommRecordError(
    collector: FlowCollector<TxCommRecordWithSensorReading?>,
    throwable: Throwable,
) {
    if (throwable is Exception) {
        notifyDatabaseError(throwable)
    }
}
