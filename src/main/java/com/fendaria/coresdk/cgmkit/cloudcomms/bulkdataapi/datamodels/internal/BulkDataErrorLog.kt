package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataContent
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataManifest
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType

/**
 *  A class representing BulkDataErrorLog required by BulkData API methods.
 */
internal class BulkDataErrorLog {
    /**
     * The companion carries no per-instance state, so callers use these helpers without creating a
     * BulkDataErrorLog.
     */
    companion object {
        /** Record type used for every BulkDataErrorLog upload. */
        val bulkDataType: DataPostRecordType = DataPostRecordType.ERROR_LOG

        /** Wraps an array of BulkDataErrorLog objects in a DataContent object used to carry data.
         * Abstracts away the setting of `dataPostRecordType`
         * @param data list of BulkDataErrorLog objects to be wrapped
         * @return a DataContent object that contains the provided data in its `data` field
         */
        @JvmStatic
        fun generateDataContent(data: Iterable<BulkDataErrorLog>): DataContent {
            // toList() reads the iterable once into a new list, so a one-shot sequence is consumed
            // here and later edits to a mutable source don't reach the content. Empty input gives
            // empty content.
            return DataContent(data.toList(), bulkDataType)
        }

        /** Wraps an array of BulkDataErrorLog objects in a DataManifest object used to carry data.
         * Abstracts away the setting of `dataPostRecordType`
         * @param data list of BulkDataErrorLog objects to be wrapped
         * @return a DataManifest object that contains the provided data in its `data` field
         */
        @JvmStatic
        fun generateDataManifest(data: Iterable<BulkDataErrorLog>): DataManifest {
            // Same single read as generateDataContent, tagged with the same ERROR_LOG type.
            return DataManifest(data.toList(), bulkDataType)
        }
    }
}
