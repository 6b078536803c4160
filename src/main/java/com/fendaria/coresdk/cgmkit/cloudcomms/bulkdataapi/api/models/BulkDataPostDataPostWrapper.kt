/*
 * Wraps a BulkDataPost so that Gson writes it under a "DataPost" key, as BulkDataPost$Companion's
 * serializer expects.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

class `BulkDataPost$DataPostWrapper`(@SerializedName("DataPost") @JvmField val bulkDataPost: BulkDataPost) {
    fun getBulkDataPost(): BulkDataPost {
        return this.bulkDataPost
    }
}
