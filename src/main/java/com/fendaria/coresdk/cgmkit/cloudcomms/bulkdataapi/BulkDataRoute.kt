package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

/**
 * The priority route a bulk-data package is posted on; stored by its [value].
 */
enum class BulkDataRoute(val value: Int) {
    NORMAL(0),
    LOW(1)
}
