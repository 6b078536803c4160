/*
 * Supplies an optional account ID and sequence numbers for bulk data posts.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

internal interface IBulkDataInfoProvider {
    val accountId : String?
    fun getNextSequenceNumber(): Int
}
