/*
 * Declares an injectable service whose suspending calls fetch feature flags and URLs by country
 * code, and files by path.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.gcs

import com.fendaria.cgmfoundation.dexfoundation.Injectable
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import org.json.JSONException

interface IGcsService : Injectable {
    suspend fun getFeatureFlags(countryCode: String, shouldRetryApiCall: Boolean = true): GcsResult
    @Throws(JSONException::class)
    suspend fun getUrls(countryCode: String, urlTypes: List<String>, shouldRetryApiCall: Boolean = true): GcsResult
    /**
     * A null hashCode is allowed, and a successful Result may carry a null GcsFile.
     */
    suspend fun getFile(filePath: String, hashCode: String?): Result<GcsFile?, GcsResult.GcsError>
}
