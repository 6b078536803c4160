/*
 * Models a compatibility check's outcome as a sealed hierarchy: either an AcmResult mapped from
 * JSON keys, or an AcmError subtype carrying a message, so a `when` over it can be exhaustive.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

sealed class CheckCompatibilityResult {
    /**
     * Only messageId has a default, so code that builds this directly must still pass the other
     * nullable fields.
     */
    data class AcmResult(
        @SerializedName("resultID")
        val resultID: UUID,

        @SerializedName("messageId")
        val messageId: String? = null,

        @SerializedName("environmentValidity")
        val environmentValidity: EnvironmentValidity,

        @SerializedName("message")
        val message: String?,

        @SerializedName("appUpgradeUrl")
        val appUpgradeUrl: String?,

        @SerializedName("moreInfoUrl")
        val moreInfoUrl: String?
        ): CheckCompatibilityResult()

    sealed class AcmError(val message: String): CheckCompatibilityResult() {
        class InvalidAppId(message: String): AcmError(message)
        class UnableToCheckValidity(message: String): AcmError(message)
    }
}
