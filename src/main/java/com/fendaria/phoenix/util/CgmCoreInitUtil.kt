/*
 * Builds configuration for the injected G7Core and AcmProvider from URLs and app details supplied
 * by the injected IAppEnvironmentConfig. initializeACM sets the ACM config only when its resolved
 * base URL is non-empty. initializeBulkData puts the share, bulk data, certificate, settings sync
 * and messaging configurations into one NetworkConfiguration and passes it to
 * initializeNetworking, but only while the core has no bulkDataManager. Each URL is read through
 * getUrl with a key produced either by one of the cipher helpers or by an inline code-point loop.
 */
package com.fendaria.phoenix.util

import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration.NetworkConfiguration
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.acm.AcmProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncConfig
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareServiceConfiguration
import com.fendaria.coresdk.g7txkit.g7core.G7Core
import com.fendaria.dexcomone.IAppEnvironmentConfig
import app.ui.AlertDefaults
import app.ui.DependencyResolver
import app.ui.DualKeyCipher
import app.ui.EnvironmentConfig
import app.ui.FieldCodec
import app.ui.HashConstants
import app.ui.KeySeed
import app.ui.PairKeyCipher
import app.ui.RandomSource
import app.ui.SeedHolder
import app.ui.SeedProvider
import app.ui.ShortKeyCipher
import app.ui.SingleKeyCipher
import app.ui.StringCursor
import java.util.concurrent.TimeUnit

/**
 * An utility for initialization of CgmCore.
 *
 */
class CgmCoreInitUtil {

    private val cgmCore: G7Core by DependencyResolver.inject(G7Core::class.java)
    private val acmProvider: AcmProvider by DependencyResolver.inject(AcmProvider::class.java)
    private val appEnvironmentConfigG7: IAppEnvironmentConfig by DependencyResolver.inject(IAppEnvironmentConfig::class.java)

    private fun getUrl(key: String): String =
        appEnvironmentConfigG7.getUrl(key)

    fun initializeACM() {
        val acmConfig = AcmConfig(
            baseUrl = getUrl(
                DualKeyCipher.decode(
                    "",
                    (RandomSource.current() xor 0x35bb).toShort(),
                    (RandomSource.current() xor 0x7869).toShort()
                )
            ),
            cacheDuration = EnvironmentConfig.getCacheDurationMillis(),
            maxCaches = EnvironmentConfig.getCacheRefreshMillis()
        )
        // With an empty base URL, setAcmApiConfig is skipped, so the provider receives no
        // AcmConfig from this call.
        if (acmConfig.baseUrl.isNotEmpty()) {
            acmProvider.setAcmApiConfig(acmConfig)
        }
    }

    /**
     * Initialize the Cgm core with configuration containing BulkData services.
     */
    fun initializeBulkData(isUploadEnabled: Boolean) {
        // The null check and the initialisation run under one lock on this instance, so two
        // threads calling through the same instance cannot both pass the check together. Separate
        // CgmCoreInitUtil instances do not share this lock.
        synchronized(this) {
            if (cgmCore.bulkDataManager == null) {
                val shareConfig = ShareServiceConfiguration(isScreenshootMiddlewareEnabled = true)
                val bulkDataConfig = BulkDataConfiguration(mandatoryProgressUpdates = true, recordPerPage = false)

                val appName = appEnvironmentConfigG7.appName
                val appVersion = appEnvironmentConfigG7.appVersion
                val softwareNumber = appEnvironmentConfigG7.softwareNumber
                // The platform field is filled from softwareNumber.
                val runtimeInformation = RuntimeInformation(
                    appName = appName,
                    platform = softwareNumber,
                    version = appVersion
                )

                // When uploads are disabled, the certificate manager gets an empty URL instead of
                // one looked up through getUrl.
                val certServiceUrl = if (isUploadEnabled) {
                    // Url key is decoded at runtime from an encoded literal
                    val certKey = (SeedProvider.current() xor 0x192a).toShort()
                    val cursor = StringCursor("")
                    val codePoints = IntArray("".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.nextCodePoint()
                        val codec = FieldCodec.forCodePoint(codePoint)
                        val value = codec.toValue(codePoint)
                        // Unlike the other loops, this one has no table mask and shifts each value
                        // by twice the key plus its position. With key 5 at index 2, a value v
                        // becomes v + 12.
                        codePoints[index] = codec.fromValue(certKey + certKey + index + value)
                        index++
                    }
                    getUrl(String(codePoints, 0, index))
                } else {
                    ""
                }

                val certificateServiceConfiguration =
                    CertificateManagerConfiguration(certServiceUrl)

                // takeIf turns the result into null when uploads are disabled, but getUrl is still
                // called first.
                val url = getUrl(
                    PairKeyCipher.decode(
                        "",
                        (KeySeed.current() xor 0x7c8d).toShort(),
                        (KeySeed.current() xor 0x5b12).toShort()
                    )
                ).takeIf { isUploadEnabled }

                // The environment and the base URL come directly from the ciphers without getUrl,
                // unlike the other URLs here. Alert defaults are built with
                // defaultAlertSettings(false).
                val appSettingsSyncConfig = SettingsSyncConfig(
                    environment = SingleKeyCipher.decode("", (RandomSource.current() xor 0x4cd5).toShort()),
                    baseUrl = ShortKeyCipher.decode("", (SeedHolder.current() xor 0x15c9).toShort()),
                    alertSettingsDefault = AlertDefaults.defaultAlertSettings(false),
                    defaultDoseMasterMVPUnit = run {
                        // Decoded at runtime from an encoded literal
                        val baseKey = (KeySeed.current() xor 0x5f90).toShort()
                        val stepKey = (KeySeed.current() xor 0x5cb).toShort()
                        val cursor = StringCursor("")
                        val codePoints = IntArray("".length)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = FieldCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            val mask = HashConstants.TABLE[index % HashConstants.TABLE.size].toInt()
                            // Here the position is scaled by stepKey. At index 3 with baseKey 4
                            // and stepKey 2, the mask is xored with 4 + 4 + 6 = 14 and the result
                            // is added to the value.
                            codePoints[index] = codec.fromValue((mask xor (baseKey + baseKey + index * stepKey)) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                    defaultMealMasterMVPUnit = run {
                        // Decoded at runtime from an encoded literal
                        val baseKey = (KeySeed.current() xor 0x1403).toShort()
                        val stepKey = (KeySeed.current() xor 0x6657).toShort()
                        val cursor = StringCursor("")
                        val codePoints = IntArray("".length)
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.nextCodePoint()
                            val codec = FieldCodec.forCodePoint(codePoint)
                            val value = codec.toValue(codePoint)
                            // This loop uses no table mask, and the shift is (index * stepKey) xor
                            // baseKey. At index 0 that leaves just baseKey, so the first value
                            // moves by baseKey.
                            codePoints[index] = codec.fromValue(((index * stepKey) xor baseKey.toInt()) + value)
                            index++
                        }
                        String(codePoints, 0, index)
                    },
                )

                // Partner ID sending and acknowledgement checks are both set to one hour, which is
                // 3,600,000 ms.
                val messageServiceConfiguration = MessagingServiceConfiguration(
                    sendPartnerIdFrequencyMS = TimeUnit.HOURS.toMillis(1),
                    checkAcknowledgeAndSendFrequencyMS = TimeUnit.HOURS.toMillis(1),
                    messageNagPeriodMS = 3
                )
                val networkConfiguration = NetworkConfiguration(
                    shareServiceConfiguration = shareConfig,
                    bulkDataConfiguration = bulkDataConfig,
                    runtimeInformation = runtimeInformation,
                    certificateManagerConfiguration = certificateServiceConfiguration,
                    url = url,
                    appSettingsSync = appSettingsSyncConfig,
                    messageServiceConfiguration = messageServiceConfiguration
                )
                // When uploads are disabled, this call receives a null url and an empty
                // certificate URL, so no upload endpoints are configured from here.
                cgmCore.initializeNetworking(networkConfiguration = networkConfiguration)
            }
        }
    }
}
