/*
 * Holds one record whose three string fields Gson writes under the keys Timestamp, TxId and Data;
 * the secondary constructor builds those strings from a Date and raw bytes.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.internal

import com.fendaria.coresdk.cgmkit.utils.Base64URLHelper
import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The SerializedName keys fix the JSON names, so renaming these properties leaves the wire format
 * unchanged.
 */
internal data class TxMetaData(@SerializedName("Timestamp") val timestamp: String,
                               @SerializedName("TxId") val txId: String,
                               @SerializedName("Data") val data: String) {

    /**
     * Formats the date with formatDisplayTime and encodes the bytes with Base64URLHelper before
     * delegating; txId passes through as given.
     */
    constructor(timestamp: Date, txId: String, data: ByteArray) : this(timestamp.formatDisplayTime(),
                                                                       txId,
                                                                       Base64URLHelper.encodeToBase64NoWrap(data))
}
