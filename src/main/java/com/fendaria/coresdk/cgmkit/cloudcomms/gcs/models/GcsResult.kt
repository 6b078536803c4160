/*
 * Models GCS request outcomes as a sealed hierarchy: URL and feature-flag entries map JSON fields
 * through Gson, a success wraps a list of entries, and errors wrap a secure-networking error.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.google.gson.annotations.SerializedName

sealed class GcsResult {
    data class GcsUrlResult(
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: String
    ) : GcsResult()

    data class GcsFeatureFlagResult(
        @SerializedName("name")
        val name: String,
        @SerializedName("value")
        val value: String,
        @SerializedName("valueType")
        val valueType: String
    ) : GcsResult()

    /**
     * The list is typed as GcsResult, so nothing stops it holding nested successes or errors.
     */
    class GcsSuccess(val data: List<GcsResult>) : GcsResult()

    /**
     * Sealed, so a `when` over GcsError only needs a NetworkError branch.
     */
    sealed class GcsError(val error: SecureNetworkingResult.Error) : GcsResult() {
        class NetworkError(error: SecureNetworkingResult.Error) : GcsError(error)
    }
}
