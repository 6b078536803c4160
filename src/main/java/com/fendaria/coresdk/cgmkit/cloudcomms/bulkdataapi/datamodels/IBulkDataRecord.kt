/*
 * Describes a bulk-data record by its timestamp and record type; implementers inherit a null
 * manifest key and the NORMAL route unless they override those getters.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels

import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.BulkDataRoute
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.api.models.DataPostRecordType
import com.fendaria.coresdk.cgmkit.utils.FendariaSerializable
import com.fendaria.sdkutils.reflect.SdkAnnotation
import java.util.Date

@SdkAnnotation
@FendariaSerializable(type = "")
interface IBulkDataRecord {
    val timestamp: Date
    val recordType: DataPostRecordType
    /**
     * Null unless overridden, so callers must handle records that carry no manifest key.
     */
    val manifestKey: String?
        get() = null
    val route: BulkDataRoute
        get() = BulkDataRoute.NORMAL

    // Serializes this record with the supplied converter by default.
    fun toJson(converter: (record: Any) -> String): String = converter(this)
}
