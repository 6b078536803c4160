/*
 * Supplies Tx firmware and software versions and a suspending unsigned tick count.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.models

interface IBulkDataTxDataDelegate {

    fun getTxFirmwareVersion(): String
    fun getTxSoftwareVersion(): String

    suspend fun getTxTicks(): UInt
}
