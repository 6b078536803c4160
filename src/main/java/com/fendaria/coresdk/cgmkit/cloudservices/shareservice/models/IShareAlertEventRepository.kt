/*
 * Declares a suspending store for share alert event records: saving one record, reading records by
 * timestamp, and deleting them by timestamp, by list or all at once.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models

interface IShareAlertEventRepository {
    suspend fun saveShareAlertRecord(shareAlertEventRecord: ShareAlertEventRecord)
    suspend fun getShareAlertRecords(timeStamp: Long): List<ShareAlertEventRecord>?
    suspend fun deleteByDate(timeStamp: Long): Boolean?
    suspend fun deleteAlertList(alertRecords: List<ShareAlertEventRecord>): Boolean?
    suspend fun deleteAllAlertRecords(): Boolean?
}
