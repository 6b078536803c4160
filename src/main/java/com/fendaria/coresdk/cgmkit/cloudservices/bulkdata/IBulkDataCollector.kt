package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.IBulkDataRecord

interface IBulkDataCollector {
    /**
     * Add bulk data records for upload
     *
     * @param bulkDataRecords the bulk data records to add
     * @param shouldCommit whether to commit the records right away
     * @return whether the records were added
     */
    suspend fun addBulkDataRecords(
        bulkDataRecords: List<IBulkDataRecord>,
        shouldCommit: Boolean = false
    ): Boolean

    /**
     * Add a bulk data record for upload
     *
     * @param bulkDataRecord the bulk data record to add
     * @param shouldCommit whether to commit the record right away
     * @return whether the record was added
     */
    suspend fun addBulkData(
        bulkDataRecord: IBulkDataRecord,
        shouldCommit: Boolean = false
    ): Boolean

    /**
     * Commit the currently stored bulk data records
     */
    suspend fun commitBulkData()
}
