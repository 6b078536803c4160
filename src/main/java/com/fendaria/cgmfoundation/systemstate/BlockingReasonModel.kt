/*
 * Pairs a blocking reason with a calculated timestamp under fixed Gson JSON keys, so renaming the
 * properties leaves the serialized form unchanged.
 */
package com.fendaria.cgmfoundation.systemstate

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.annotations.SerializedName

data class BlockingReasonModel(@SerializedName("blockingReason")
                               val blockingReason: BlockingReason,
                               @SerializedName("timestamp") val timestamp: CalculatedTime)
