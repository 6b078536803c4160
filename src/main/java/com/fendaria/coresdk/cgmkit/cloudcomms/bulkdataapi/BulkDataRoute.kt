package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi

/**
 * The priority route a bulk-data package is posted on.
 */
enum class BulkDataRoute {
    NORMAL,
    LOW
}
