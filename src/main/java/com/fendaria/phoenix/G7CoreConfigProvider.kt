/*
 * Builds one G7CoreConfig from the injected environment, product, auth, runtime and alert-settings
 * dependencies plus an Android string resource. appConfig combines these with fixed intervals,
 * disk-space thresholds from the companion constants, health-data windows and a backfill setting
 * picked by the constructor flag. The two open mutable flags are read only when appConfig runs, so
 * set them before calling it. Each call constructs a fresh set of config objects.
 */
package com.fendaria.phoenix

import android.content.res.Resources
import app.ui.TimeIntervals
import com.fendaria.cgmfoundation.timeprovider.TimeInterval
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManagerConfig
import com.fendaria.coresdk.cgmkit.health.models.HealthDataConfiguration
import com.fendaria.coresdk.cgmkit.health.models.HealthDataGlucoseConfig
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryConfiguration
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceConfig
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDataConfiguration
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import com.fendaria.coresdk.g7txkit.g7core.G7CoreConfig
import com.fendaria.coresdk.g7txkit.g7core.G7CoreIntervalsConfig
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.whiteboxlib.WhiteboxProvider
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * use15DayBackfill is private and read only inside appConfig, where it selects the transmitter
 * backfill window; it defaults to false.
 */
open class G7CoreConfigProvider(
    val appEnvironmentConfig: IAppEnvironmentConfig,
    val coreConfigProductProvider: ICoreConfigProductProvider,
    val authManagerConfig: AuthManagerConfig,
    val runtimeInfo: RuntimeInformation,
    val alertSettingsFactory: IAlertSettingsFactory,
    val resources: Resources,
    private val use15DayBackfill: Boolean = false) {

    /**
     * Copied by value into each config built by appConfig, so changing it later does not affect
     * configs already returned.
     */
    open var inMemoryDatabase: Boolean = false
    open var isDebugMode = false
    fun appConfig(): G7CoreConfig {

        // Arguments are positional, so their order matters: 10.5 minutes, 30 minutes, 10 minutes,
        // then 12 hours.
        val intervalsConfig = G7CoreIntervalsConfig(
            TimeIntervals.tenAndAHalfMinutes,
            TimeIntervals.thirtyMinutes,
            TimeIntervals.tenMinutes,
            TimeIntervals.twelveHours)
        // Both constructor arguments get the same 180-day interval, converted to ULong.
        val fakeAdaptiveDataConfig = AdaptiveDataConfig(
            TimeInterval.oneHundredEightyDays.toULong(),
            TimeInterval.oneHundredEightyDays.toULong())

        // The app name is looked up from resources on every call, so it follows the current
        // resource configuration; the first argument is passed as null.
        val wearableCapabilityConfig = WearableCapabilityConfig(null, resources.getString(app.ui.R.string.appNameResId))

        val backfillConfig: G7TxConfiguration = if (use15DayBackfill) {
            // TimeUnit.DAYS.toSeconds(15) gives 15 × 86,400 = 1,296,000 seconds, which fits in an
            // Int before the conversion to UInt.
            val numSecondsInFifteenDays = TimeUnit.DAYS.toSeconds(15L).toInt().toUInt()
            G7TxConfiguration(backfillTimeInSeconds = numSecondsInFifteenDays)
        } else {
            // Without the flag, G7TxConfiguration keeps its own default backfill time.
            G7TxConfiguration()
        }

        // UUID.fromString throws IllegalArgumentException when appID is not a valid UUID string,
        // so appConfig throws instead of returning a config.
        return G7CoreConfig(
            appId = UUID.fromString(appEnvironmentConfig.appID),
            swNumber = appEnvironmentConfig.softwareNumber,
            appVersion = appEnvironmentConfig.appVersion,
            dataSource = coreConfigProductProvider.productDataSource,
            timeServerUrl = appEnvironmentConfig.timeServerBaseUrl,
            authManagerConfig = authManagerConfig,
            runtimeInfo = runtimeInfo,
            diskSpaceConfig = DiskSpaceConfig(DEFAULT_LOW_THRESHOLD_IN_MB, DEFAULT_VERY_LOW_THRESHOLD_IN_MB, DEFAULT_CRITICAL_THRESHOLD_IN_MB),
            deviceBatteryConfig = DeviceBatteryConfiguration(),
            notificationConflictConfig = NotificationConflictConfiguration(false),
            intervals = intervalsConfig,
            pkiRootCertificate = appEnvironmentConfig.pkiRootCert,
            inMemoryDatabase = inMemoryDatabase,
            isDebugMode = isDebugMode,
            gcsConfig = GcsConfig(
                softwareNumber = appEnvironmentConfig.softwareNumber,
                appVersion = appEnvironmentConfig.appVersionForGCS,
                baseUrl = appEnvironmentConfig.gcsBaseUrl),
            penDataConfiguration = PenDataConfiguration(),
            supportedProducts = coreConfigProductProvider.supportedProductList,
            alertSettingsFactory = alertSettingsFactory,
            healthDataConfiguration = HealthDataConfiguration(
                HealthDataGlucoseConfig(
                    healthDataMaxRetrospectiveTimeWindow = TimeInterval.threeHours,
                    healthDataMaxRearwardPostDatedDataWindow = TimeInterval.oneHundredEightyDays,
                    g7Gtin = appEnvironmentConfig.gtin,
                    highGlucoseAlarmReminder = Mgdl(400u),
                    lowGlucoseAlarmReminder = Mgdl(40u)
                )
            ),
            g7TxConfiguration = backfillConfig,
            whiteboxProvider = WhiteboxProvider,
            wearableCapabilityConfig = wearableCapabilityConfig,
            adaptiveDataConfig = fakeAdaptiveDataConfig
        )
    }

    companion object {

        /**
         * Passed to DiskSpaceConfig in the order low, very low, critical, so the thresholds fall
         * from 1024 to 750 to 200 MB.
         */
        const val DEFAULT_LOW_THRESHOLD_IN_MB = 1024
        const val DEFAULT_VERY_LOW_THRESHOLD_IN_MB = 750
        const val DEFAULT_CRITICAL_THRESHOLD_IN_MB = 200
    }
}
