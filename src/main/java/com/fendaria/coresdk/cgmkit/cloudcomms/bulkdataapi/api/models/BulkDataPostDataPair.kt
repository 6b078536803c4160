/*
 * Pairs a manifest list with a content list. The getters return the held lists themselves, so
 * edits made through them change this pair.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models

class `BulkDataPost$DataPair`(
        private val manifest: MutableList<DataManifest>,
        private val content: MutableList<DataContent>
) {
    fun getContent(): MutableList<DataContent> {
        return this.content
    }

    fun getManifest(): MutableList<DataManifest> {
        return this.manifest
    }
}
