/*
 * Models the outcome of a server validity check as a closed hierarchy: either a result carrying an
 * AcmServerValidity, split into refreshed and cached variants, or a server error carrying an
 * AcmError.
 */
package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.google.gson.annotations.SerializedName

sealed class ServerValidityResponse {
    sealed class ServerValidityResult(val acmServerValidity: AcmServerValidity) : ServerValidityResponse() {

        class RefreshedServerValidity(acmValidity: AcmServerValidity) : ServerValidityResult(acmValidity)

        class CachedServerValidity(acmValidity: AcmServerValidity) : ServerValidityResult(acmValidity)
    }

    /**
     * SerializedName pins the Gson JSON key for this field to acmError.
     */
    data class ServerError(
        @SerializedName("acmError")
        val acmError: CheckCompatibilityResult.AcmError,
    ) : ServerValidityResponse()
}
