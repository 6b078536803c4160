/*
 * Declares the configuration an app environment must supply: server and login URLs, app and device
 * identity, certificate material, locale and sync partition ids. It also declares suspending
 * operations that load and confirm GCS settings, compare app versions and persist units of
 * measure, next to plain checks on wear locations.
 */
package com.fendaria.dexcomone

import app.ui.EventsCardData
import app.ui.GcsResultState
import app.ui.MarkerAnnotation
import app.ui.WearLocation
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import java.util.Locale
import java.util.UUID

@MarkerAnnotation
interface IAppEnvironmentConfig {

    val integrateCgmCoreDataStream: Boolean
    val gcsBaseUrl: String
    val userAccountCOR: String
    val CAMSSecret: String

    val appName: String
    val appID: String
    val appVersion: String
    val appVersionForGCS: String

    val softwareNumber: String
    /**
     * Declared var, unlike the surrounding identity values, so implementations must allow
     * reassignment after construction.
     */
    var txSoftwareNumber: String
    val gtin: String

    val RSAKeyIndex: Int
    val RSACert: String
    val pkiRootCert: ByteArray
    val buildTime: Long

    // Device Profiling
    val deviceOsName: String
    val deviceOsVersion: String
    val deviceModel: String
    val deviceManufacturer: String

    val deviceCulture: String
    val deviceLanguageCode: String
    /**
     * Also var, so the country code can change while the rest of the device profile stays fixed.
     */
    var userCountryCode: String

    // Urls
    val webConsentBaseUrl: String
    /**
     * Unlike the plain URL properties, this is built on each call from an auth status and an
     * access token.
     */
    fun getWebConsentUrl(status: AuthStatus, accessToken: String): String
    val timeServerBaseUrl: String
    val refreshTokenUrl: String
    fun getUrl(relativeUrl: String): String
    fun getUrlWithLocaleAndVersionParameters(relativeUrl: String): String

    // CAMS
    val webLoginBaseUrl: String
    val webLoginBaseProfileUrl: String
    val webCreateAccountBaseUrl: String
    val webLoginRedirectUri: String
    fun getWebLoginBaseUrlCams(isLogin: Boolean): String
    fun getWebLoginUrl(isLogin: Boolean): String
    val loginClientID: String
    val webLoginState: UUID

    fun setCountryCodeFromAccessToken(accessToken: String)

    val locale: Locale
    // IDs
    val settingsSyncPartitionId: String
    val settingsSyncPartitionIdG6: String


    val sensorProfiles: List<EventsCardData>

    /**
     * Suspending like the other GCS members below, so it must be called from a coroutine or
     * another suspend function.
     */
    suspend fun initializeGCSSettings(gcsSettingsUrl: String): GcsResultState
    suspend fun setIsGcsConfirmed(isConfirmed: Boolean)
    suspend fun isGCSAppVersionMatch(): Boolean
    suspend fun getG7PenSupportedBrand(): List<String>
    fun isWearLocationOptionsValid(): Boolean
    fun isWearLocationValidAt(wearLocationValue: WearLocation): Boolean
    suspend fun setUnitsOfMeasureWithPersistence(useMmol: Boolean)

    val pririmexProjectId: String
    val pririmexBrandId: String
    val pririmexInterceptId: String

    fun getPririmexFeedbackUrl(authStatus: String): String
}
