/*
 * Holds, as one immutable value, the settings a G7 core setup needs: identity and version strings,
 * a signal-loss timeout, interval settings, certificate bytes, product list, factories and
 * optional per-service configurations. Omitted fields fall back to the defaults declared here, and
 * many nullable fields default to null.
 */
package com.fendaria.coresdk.g7txkit.g7core

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TxProduct
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SystemAnalyticConfig
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManagerConfig
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLoggerConfig
import com.fendaria.coresdk.cgmkit.eventlogger.models.EventLoggerConfiguration
import com.fendaria.coresdk.cgmkit.health.models.HealthDataConfiguration
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryConfiguration
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceConfig
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDataConfiguration
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import com.fendaria.coresdk.transmitterG7.G7TxConfiguration
import com.fendaria.signedmessage_cryptointerface.IWhiteboxProvider
import java.util.UUID

/**
 * Callers must pass every field that has no default, including the four nullable ones with no
 * default (time server URL, auth manager, device battery and notification conflict configs), where
 * null must be written explicitly. The generated equals and hashCode compare pkiRootCertificate by
 * array reference, so two configs holding equal certificate bytes in separate arrays are not
 * equal.
 */
data class G7CoreConfig(
    val appId: UUID,
    val swNumber: String,
    val appVersion: String,
    val dataSource: SourceStream = SourceStream.G7Commercial,
    val signalLossTimeoutMillis: Long = DEFAULT_SIGNAL_LOSS_DURATION_IN_MILLISECONDS,
    val timeServerUrl: String?,
    val authManagerConfig: AuthManagerConfig?,
    val runtimeInfo: RuntimeInformation,
    val diskSpaceConfig: DiskSpaceConfig = DiskSpaceConfig(),
    val deviceBatteryConfig: DeviceBatteryConfiguration?,
    val notificationConflictConfig: NotificationConflictConfiguration?,
    val intervals: G7CoreIntervalsConfig,
    val developerLoggerConfig: DeveloperLoggerConfig = DeveloperLoggerConfig(),
    val eventLoggerConfig: EventLoggerConfiguration = EventLoggerConfiguration(),
    val pkiRootCertificate: ByteArray,
    val inMemoryDatabase: Boolean = false,
    val isDebugMode: Boolean = false,
    val gcsConfig: GcsConfig? = null,
    val penDataConfiguration: PenDataConfiguration? = null,
    val supportedProducts: List<TxProduct>,
    val alertSettingsFactory: IAlertSettingsFactory,
    val healthDataConfiguration: HealthDataConfiguration? = null,
    val g7TxConfiguration: G7TxConfiguration = G7TxConfiguration(),
    val whiteboxProvider: IWhiteboxProvider,
    val messagingServiceConfiguration: MessagingServiceConfiguration? = null,
    val wearableCapabilityConfig: WearableCapabilityConfig? = null,
    val isDtwEnabled: Boolean = false,
    val adaptiveDataConfig: AdaptiveDataConfig? = null,
    val systemAnalyticConfig: SystemAnalyticConfig? = null,
) {
    companion object {
        /**
         * Default for signalLossTimeoutMillis: 630000 ms is 630 s, or 10.5 minutes. As a
         * compile-time const, it is inlined at each use site, so code already compiled against the
         * old value keeps it until recompiled.
         */
        const val DEFAULT_SIGNAL_LOSS_DURATION_IN_MILLISECONDS = 630000L
    }
}
