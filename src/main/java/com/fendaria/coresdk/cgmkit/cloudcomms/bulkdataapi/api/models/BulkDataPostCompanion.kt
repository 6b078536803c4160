/*
 * Serializes a BulkDataPost with JsonHelper's date-formatting Gson, wrapping it first so the post
 * is nested under a "DataPost" key.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.fendaria.coresdk.cgmkit.utils.JsonHelper

class `BulkDataPost$Companion` {
    fun toPublishableString(bulkDataPost: BulkDataPost): String {
        return JsonHelper.getGsonWithDateFormat().toJson(
            `BulkDataPost$DataPostWrapper`(bulkDataPost),
            `BulkDataPost$DataPostWrapper`::class.java
        )
    }
}
