package com.fendaria.phoenix.ui.legal

import app.ui.DecodeSeed
import app.ui.JsonFactory
import app.ui.RequestBuilder
import app.ui.StringDecoder
import com.fendaria.dexcomone.IAppEnvironmentConfig

class WebLegalApi(private val appEnvironmentConfig: IAppEnvironmentConfig) {
    private val service: WebLegalService
        get() = webLegalService

    private var mService: WebLegalService? = null

    // Created on first use and cached afterwards
    private val webLegalService: WebLegalService
        get() {
            if (mService != null) {
                return mService!!
            } else {
                val builder = RequestBuilder()
                builder.baseUrl(appEnvironmentConfig.getUrl(StringDecoder.decode("", (DecodeSeed.value() xor 0x25be).toShort())))
                builder.addConverterFactory(JsonFactory.converterFactory())
                val retrofit = builder.build()
                mService = retrofit.create(WebLegalService::class.java)
                return mService!!
            }
        }

    suspend fun getResources(
        requestResources: List<String>,
        acceptanceKey: String
    ): List<KeyValuePair> {
        return service.getResources(
            requestResources, acceptanceKey, appEnvironmentConfig.getDeviceLanguageCode().uppercase()
        )
    }

    suspend fun getAcceptanceStatus(acceptanceKey: String): Response {
        return service.getAcceptanceStatus(
            acceptanceKey, appEnvironmentConfig.getUserAccountCOR(),
            appEnvironmentConfig.getSoftwareNumber(), appEnvironmentConfig.getAppVersion(),
            appEnvironmentConfig.getDeviceLanguageCode()
        )
    }

    suspend fun autoAcceptLegalAgreements(acceptanceKey: String) {
        service.autoAccept(
            acceptanceKey,
            AcceptanceBody(
                appEnvironmentConfig.getUserAccountCOR(), appEnvironmentConfig.getSoftwareNumber(),
                appEnvironmentConfig.getAppVersion(), appEnvironmentConfig.getDeviceCulture()
            )
        )
    }
}
