/*
 * Declares suspend Retrofit calls: a POST sending a list of strings plus two query values that
 * returns key-value pairs, a GET taking an auth header and four query values, and a POST taking an
 * auth header and a request body.
 */
package app.ui

import com.fendaria.appco.dexlegalagreements.api.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit API for agreement resources, acceptance status and auto-acceptance.
 */
interface AgreementApi {

    fun dispatch(code: Int, vararg variantAs: Any?): Any?

    @POST("")
    @Headers("")
    suspend fun getResources(
        @Body values: List<String>,
        @Query("") value1: String,
        @Query("") value2: String
    ): ApiResult<List<KeyValuePair>>

    /**
     * Unlike the other two calls, this one returns Response directly instead of wrapping it in
     * ApiResult.
     */
    @GET("")
    @Headers("")
    suspend fun getAcceptanceStatus(
        @Header("") authHeader: String,
        @Query("") value1: String,
        @Query("") value2: String,
        @Query("") value3: String,
        @Query("") value4: String
    ): Response

    @POST("")
    @Headers("")
    suspend fun autoAccept(
        @Header("") authHeader: String,
        @Body request: InsulinPenBrand
    ): ApiResult<Unit>
}
