package com.fendaria.dexcomone

import android.content.Context
import android.os.Build
import app.ui.EventsCardData
import app.ui.GcsResultState
import app.ui.WearLocation
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.SecureNetworkingResult
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.models.GcsResult
import com.fendaria.coresdk.cgmkit.persistence.interfaces.IGcsRepository
import java.util.Locale
import java.util.UUID

/**
 * Stand-in for the app's environment configuration, which is not in the tree. The build's server environment is
 * absent: the base URLs, the app id, the sign-in client and its secret, the RSA key and certificate, the PKI root
 * certificate, the GTIN, the settings-sync partitions and the feedback-survey ids are empty here (the app id is the
 * nil UUID), and so are the URLs made from them; no GCS server is reached, so no GCS settings, pen brands or wear
 * locations are offered. What the device and the app know is real: the device profile, the locale, the app's name and
 * version, the user's country and the transmitter's software number as they are set, the GCS confirmation (kept in the
 * core's GCS store), and a fresh sign-in state per run.
 */
class AppEnvironmentConfig(
    private val context: Context,
    private val gcsRepository: Lazy<IGcsRepository>,
) : IAppEnvironmentConfig {

    private val noServer = ""

    // The core's data stream is what this app shows: the hub handles the core's transmitter and BLE states
    override val integrateCgmCoreDataStream: Boolean = true
    override val gcsBaseUrl: String = noServer
    override val userAccountCOR: String = noServer
    override val CAMSSecret: String = noServer

    override val appName: String
        get() = context.applicationInfo.loadLabel(context.packageManager).toString()
    override val appID: String = UUID(0L, 0L).toString()
    override val appVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    override val appVersionForGCS: String
        get() = appVersion

    override val softwareNumber: String = noServer
    override var txSoftwareNumber: String = ""
    override val gtin: String = noServer

    override val RSAKeyIndex: Int = 0
    override val RSACert: String = noServer
    override val pkiRootCert: ByteArray = ByteArray(0)
    override val buildTime: Long = 0L

    override val deviceOsName: String = ""
    override val deviceOsVersion: String
        get() = Build.VERSION.RELEASE ?: ""
    override val deviceModel: String
        get() = Build.MODEL ?: ""
    override val deviceManufacturer: String
        get() = Build.MANUFACTURER ?: ""

    override val deviceCulture: String
        get() = Locale.getDefault().toLanguageTag()
    override val deviceLanguageCode: String
        get() = Locale.getDefault().language
    override var userCountryCode: String = ""

    override val webConsentBaseUrl: String = noServer
    override fun getWebConsentUrl(status: AuthStatus, accessToken: String): String = noServer
    override val timeServerBaseUrl: String = noServer
    override val refreshTokenUrl: String = noServer
    override fun getUrl(relativeUrl: String): String = noServer
    override fun getUrlWithLocaleAndVersionParameters(relativeUrl: String): String = noServer

    override val webLoginBaseUrl: String = noServer
    override val webLoginBaseProfileUrl: String = noServer
    override val webCreateAccountBaseUrl: String = noServer
    override val webLoginRedirectUri: String = noServer
    override fun getWebLoginBaseUrlCams(isLogin: Boolean): String = noServer
    override fun getWebLoginUrl(isLogin: Boolean): String = noServer
    override val loginClientID: String = noServer
    override val webLoginState: UUID = UUID.randomUUID()

    // Callers pass the country the access token carries (AuthTokens.extractCountryToken)
    override fun setCountryCodeFromAccessToken(accessToken: String) {
        userCountryCode = accessToken
    }

    override val locale: Locale
        get() = Locale.getDefault()

    override val settingsSyncPartitionId: String = noServer
    override val settingsSyncPartitionIdG6: String = noServer

    override val sensorProfiles: List<EventsCardData> = emptyList()

    override suspend fun initializeGCSSettings(gcsSettingsUrl: String): GcsResultState =
        GcsResultState(GcsResult.GcsError.NetworkError(SecureNetworkingResult.Error.NotConfigured), false)

    override suspend fun setIsGcsConfirmed(isConfirmed: Boolean) {
        gcsRepository.value.setIsGcsConfirmed(isConfirmed)
    }

    override suspend fun isGCSAppVersionMatch(): Boolean = false

    override suspend fun getG7PenSupportedBrand(): List<String> = emptyList()

    override fun isWearLocationOptionsValid(): Boolean = false

    override fun isWearLocationValidAt(wearLocationValue: WearLocation): Boolean = false

    // The units stay the user's setting (UserKeyValueRepository, which callers read them from): no GCS settings here
    override suspend fun setUnitsOfMeasureWithPersistence(useMmol: Boolean) {
    }

    override val pririmexProjectId: String = noServer
    override val pririmexBrandId: String = noServer
    override val pririmexInterceptId: String = noServer

    override fun getPririmexFeedbackUrl(authStatus: String): String = noServer
}
