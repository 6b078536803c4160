/*
 * Holds, as one immutable value, the settings a G6 core setup is built from: app identity and
 * versions, the data source stream, the root certificate, the whitebox provider, the alert
 * settings factory, and optional configs for auth, time server, battery, notification conflicts,
 * cloud storage and health data. Defaults fill in logging at WARN level, disk space, event
 * logging, empty intervals, the G6 transmitter config and a calibration strategy of NotPermitted.
 */
package com.fendaria.coresdk.g6txkit.g6core

import com.fendaria.coresdk.cgmkit.cgmorchestrator.models.CgmKitIntervalsConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManagerConfig
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLoggerConfig
import com.fendaria.coresdk.cgmkit.dexlog.LogLevel
import com.fendaria.coresdk.cgmkit.eventlogger.models.EventLoggerConfiguration
import com.fendaria.coresdk.cgmkit.health.models.HealthDataConfiguration
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryConfiguration
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceConfig
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictConfiguration
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.g6txkit.txstatemanager.models.G6CalibrationStrategy
import com.fendaria.coresdk.transmitter.G6Configuration
import com.fendaria.signedmessage_cryptointerface.IWhiteboxProvider
import java.util.UUID

/**
 * Parameters with defaults sit between required ones, so a caller passing values by position must
 * also supply those defaults; named arguments avoid this. Nullable fields such as timeServerUrl
 * and authManagerConfig have no default and must be given, even if only as null.
 */
data class G6CoreConfig(
    val appId: UUID,
    val swNumber: String,
    val appVersion: String,
    val dataSource: SourceStream = SourceStream.G6FendariaOne,
    val timeServerUrl: String?,
    val authManagerConfig: AuthManagerConfig?,
    val runtimeInfo: RuntimeInformation,
    val diskSpaceConfig: DiskSpaceConfig = DiskSpaceConfig(),
    val deviceBatteryConfig: DeviceBatteryConfiguration?,
    val notificationConflictConfig: NotificationConflictConfiguration?,
    val developerLoggerConfig: DeveloperLoggerConfig = DeveloperLoggerConfig(logLevel = LogLevel.WARN),
    val eventLoggerConfig: EventLoggerConfiguration = EventLoggerConfiguration(),
    val rootCertificate: ByteArray,
    val intervals: CgmKitIntervalsConfig = CgmKitIntervalsConfig(null, null, null),
    val inMemoryDatabase: Boolean = false,
    val gcsConfig: GcsConfig? = null,
    val alertSettingsFactory: IAlertSettingsFactory,
    val g6TxConfig: G6Configuration = G6Configuration(),
    val g6CalibrationStrategy: G6CalibrationStrategy = G6CalibrationStrategy.NotPermitted,
    val healthDataConfiguration: HealthDataConfiguration? = null,
    val whiteboxProvider: IWhiteboxProvider,
) {
    companion object {
        /**
         * Evaluates to 21 × 30 × 1000 = 630,000 ms as a compile-time Long, read as
         * G6CoreConfig.DEFAULT_SIGNAL_LOSS_DURATION_IN_MILLISECONDS without needing an instance.
         */
        const val DEFAULT_SIGNAL_LOSS_DURATION_IN_MILLISECONDS = 21 * 30 * 1000L // 10.5 minutes
    }
}
