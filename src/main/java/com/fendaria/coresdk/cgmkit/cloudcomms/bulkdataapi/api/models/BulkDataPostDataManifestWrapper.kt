/*
 * Holds DataManifest items so that Gson writes them as "Entries"; the getter returns the live
 * list, not a copy.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

import com.google.gson.annotations.SerializedName

class `BulkDataPost$DataManifestWrapper`(@SerializedName("Entries") @JvmField val entries: MutableList<DataManifest>) {
    fun getEntries(): MutableList<DataManifest> {
        return this.entries
    }
}
