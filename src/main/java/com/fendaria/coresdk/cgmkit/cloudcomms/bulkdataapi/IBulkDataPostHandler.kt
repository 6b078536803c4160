/*
 * Contract for adding bulk data records singly or in batches, updating transmitter details, and
 * committing the data along a chosen route.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord

internal interface IBulkDataPostHandler {
    suspend fun addBulkData(bulkData: IBulkDataRecord, shouldCommit: Boolean): Boolean
    suspend fun updateTransmitterID(newTxId: String, newTxSw: String, newTxVersion: String)
    suspend fun addBulkDataRecords(bulkData: List<IBulkDataRecord>, shouldCommit: Boolean): Boolean
    /**
     * With no arguments, commits on the NORMAL route and leaves the package unfinalized.
     */
    suspend fun commitData(route: BulkDataRoute = BulkDataRoute.NORMAL, finalizePackage: Boolean = false)
}
