package com.fendaria.sdkutils.reflect

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.AcmServerValidity
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.CheckCompatibilityResult
import com.google.gson.annotations.SerializedName

sealed class ServerResult2 {
    sealed class ServerValidityResult(val acmServerValidity: AcmServerValidity) : ServerResult2() {

        class RefreshedServerValidity(acmValidity: AcmServerValidity) : ServerValidityResult(acmValidity)

        class CachedServerValidity(acmValidity: AcmServerValidity) : ServerValidityResult(acmValidity)
    }

    data class ServerError(
        @SerializedName("acmError")
        val acmError: CheckCompatibilityResult.AcmError,
    ) : ServerResult2()
}
