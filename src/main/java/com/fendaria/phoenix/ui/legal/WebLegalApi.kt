/*
 * Wraps a lazily built Retrofit client for the legal-agreement endpoints and fills in account and
 * device details from appEnvironmentConfig on each call. Every public suspend method goes through
 * `service`, which reads `webLegalService`; on first access that getter builds Retrofit with a
 * Gson converter and stores the result in mService. Callers pass only the acceptance key, plus the
 * resource names for getResources.
 */
package com.fendaria.phoenix.ui.legal

import app.ui.DecodeSeed
import app.ui.StringDecoder
import com.fendaria.dexcomone.IAppEnvironmentConfig
import retrofit2.Retrofit.Builder as RequestBuilder
import retrofit2.converter.gson.GsonConverterFactory as JsonFactory

class WebLegalApi(private val appEnvironmentConfig: IAppEnvironmentConfig) {
    private val service: WebLegalService
        get() = webLegalService

    /**
     * Stays null until the first read of webLegalService, then holds the service reused by all
     * later calls.
     */
    private var mService: WebLegalService? = null

    // Created on first use and cached afterwards
    private val webLegalService: WebLegalService
        get() {
            if (mService != null) {
                return mService!!
            } else {
                val builder = RequestBuilder()
                // The base URL is looked up in the environment config by a key decoded at runtime,
                // and it is read only when the service is first built.
                builder.baseUrl(appEnvironmentConfig.getUrl(StringDecoder.decode("", (DecodeSeed.value() xor 0x25be).toShort())))
                builder.addConverterFactory(JsonFactory.create())
                val retrofit = builder.build()
                mService = retrofit.create(WebLegalService::class.java)
                return mService!!
            }
        }

    suspend fun getResources(
        requestResources: List<String>,
        acceptanceKey: String
    ): List<KeyValuePair> {
        // The language code is uppercased here, but getAcceptanceStatus passes deviceLanguageCode
        // unchanged.
        return service.getResources(
            requestResources, acceptanceKey, appEnvironmentConfig.deviceLanguageCode.uppercase()
        )
    }

    suspend fun getAcceptanceStatus(acceptanceKey: String): Response {
        return service.getAcceptanceStatus(
            acceptanceKey, appEnvironmentConfig.userAccountCOR,
            appEnvironmentConfig.softwareNumber, appEnvironmentConfig.appVersion,
            appEnvironmentConfig.deviceLanguageCode
        )
    }

    /**
     * The body sends deviceCulture rather than deviceLanguageCode, and nothing comes back to the
     * caller.
     */
    suspend fun autoAcceptLegalAgreements(acceptanceKey: String) {
        service.autoAccept(
            acceptanceKey,
            AcceptanceBody(
                appEnvironmentConfig.userAccountCOR, appEnvironmentConfig.softwareNumber,
                appEnvironmentConfig.appVersion, appEnvironmentConfig.deviceCulture
            )
        )
    }
}
