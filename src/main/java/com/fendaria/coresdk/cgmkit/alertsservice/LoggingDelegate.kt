/*
 * Receives bulk log records identified by type and subtype, with optional extra details.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

interface LoggingDelegate {

    fun logBulkData(
        type: String,
        subType: String,
        moreInfo: Map<String, Any>?,
    )
}
