package com.fendaria.phoenix.ui.legal

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface WebLegalService {
    /**
     * Gets resources and other information required to display legal acceptance pages
     *
     * @param requestResources The requested resources
     * @param acceptanceKey The acceptance key
     * @param languageCode The language code
     * @return The list of key value pairs which match the request
     */
    @Headers("")
    @POST("")
    suspend fun getResources(
        @Body requestResources: List<String>,
        @Query("") acceptanceKey: String,
        @Query("") languageCode: String
    ):
            List<KeyValuePair>

    /**
     * Checks if the legal agreement has already been accepted
     *
     * @param acceptanceKey The acceptance key
     * @param userCor The user account cor
     * @param softwareNumber The software number
     * @param appVersion The app version
     * @param languageCode The language code
     * @return The result of acceptance status
     */
    @GET("")
    @Headers("")
    suspend fun getAcceptanceStatus(
        @Header("") acceptanceKey: String,
        @Query("") userCor: String,
        @Query("") softwareNumber: String,
        @Query("") appVersion: String,
        @Query("") languageCode: String
    ):
            com.fendaria.phoenix.ui.legal.Response

    /**
     * Accepts the legal agreements pages on the behalf of the user
     *
     * @param acceptanceKey The acceptance key
     * @param acceptanceBody The request body for acceptance
     */
    @Headers("")
    @POST("")
    suspend fun autoAccept(@Header("") acceptanceKey: String, @Body acceptanceBody: AcceptanceBody)
}
