/*
 * Holds DataContent items so that Gson serializes them under "Entries"; the getter hands back the
 * same mutable list.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

class `BulkDataPost$DataContentWrapper`(@SerializedName("Entries") @JvmField val entries: MutableList<DataContent>) {
    fun getEntries(): MutableList<DataContent> {
        return this.entries
    }
}
