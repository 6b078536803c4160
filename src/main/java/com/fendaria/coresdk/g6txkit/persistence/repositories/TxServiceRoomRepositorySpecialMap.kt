/*
 * Wraps a flow of stored comm records with sensor readings, converting each emitted value to a
 * TxCommRecord and passing nulls on unchanged.
 */
package com.fendaria.coresdk.g6txkit.persistence.repositories

import com.fendaria.coresdk.g6txkit.persistence.entities.TxCommRecordWithSensorReading
import com.fendaria.coresdk.g6txkit.txservice.models.TxCommRecord

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps stored comm records with sensor readings to TxCommRecord, passing null through.
 */
internal class TxServiceRoomRepositorySpecialMap(
    private val flow: Flow<TxCommRecordWithSensorReading?>
) : Flow<TxCommRecord?> {
    /**
     * The source flow is collected only when this flow is collected, and each value is converted
     * and emitted one at a time as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<TxCommRecord?>) =
        flow.collect { f -> collector.emit(f?.asTxCommRecord()) }
}
