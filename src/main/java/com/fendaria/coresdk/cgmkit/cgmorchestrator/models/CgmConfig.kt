/*
 * Holds, in one immutable value, the settings the CGM orchestrator is built from: app id, runtime
 * information, time server URL, logger, OS-service, auth, storage, cloud-service, crypto and
 * wearable settings. Parameters with defaults can be omitted, and each omitted config object is
 * built new for that instance. Nullable parameters without a default, such as deviceBatteryConfig
 * or gcsConfig, must still be passed, even if only as null. The one derived field, sdkUtils, is
 * built from runtimeInfo when the object is constructed.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator.models

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.SourceStream
import com.fendaria.coresdk.cgmkit.cloudcomms.gcs.GcsConfig
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.SystemAnalyticConfig
import com.fendaria.coresdk.cgmkit.cloudservices.adaptivedataservice.AdaptiveDataConfig
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManagerConfig
import com.fendaria.coresdk.cgmkit.cloudservices.followService.FollowServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLoggerConfig
import com.fendaria.coresdk.cgmkit.eventlogger.models.EventLoggerConfiguration
import com.fendaria.coresdk.cgmkit.health.models.HealthDataConfiguration
import com.fendaria.coresdk.cgmkit.osservices.devicebattery.DeviceBatteryConfiguration
import com.fendaria.coresdk.cgmkit.osservices.diskspace.DiskSpaceConfig
import com.fendaria.coresdk.cgmkit.osservices.notificationconflictservice.NotificationConflictConfiguration
import com.fendaria.coresdk.cgmkit.pendataservice.models.PenDataConfiguration
import com.fendaria.coresdk.cgmkit.persistence.alerts.alertprofilesettings.IAlertSettingsFactory
import com.fendaria.coresdk.cgmkit.utils.SDKUtils
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableCapabilityConfig
import com.fendaria.signedmessage_cryptointerface.IWhiteboxProvider
import java.util.UUID

/**
 * The generated equals, hashCode, toString and copy cover only the constructor parameters.
 * rootCertificate is a ByteArray, so two configs holding equal certificate bytes in different
 * arrays compare as unequal. intervals defaults to a CgmKitIntervalsConfig given null for all
 * three of its arguments.
 */
data class CgmConfig(
    val appId: UUID,
    val runtimeInfo: RuntimeInformation,
    val timeServerUrl: String?,
    val developerLoggerConfig: DeveloperLoggerConfig = DeveloperLoggerConfig(),
    val eventLoggerConfig: EventLoggerConfiguration = EventLoggerConfiguration(),
    val diskSpaceConfig: DiskSpaceConfig = DiskSpaceConfig(),
    val deviceBatteryConfig: DeviceBatteryConfiguration?,
    val notificationConflictConfig: NotificationConflictConfiguration?,
    val intervals: CgmKitIntervalsConfig = CgmKitIntervalsConfig(null, null, null),
    val authManagerConfig: AuthManagerConfig?,
    val inMemoryDatabase: Boolean = false,
    val alertSettingsFactory: IAlertSettingsFactory,
    val rootCertificate: ByteArray,
    val gcsConfig: GcsConfig?,
    val penDataConfiguration: PenDataConfiguration? = null,
    val dataSource: SourceStream,
    val healthDataConfiguration: HealthDataConfiguration? = null,
    val whiteboxProvider: IWhiteboxProvider,
    val followServiceConfig: FollowServiceConfiguration? = null,
    val messageServiceConfig: MessagingServiceConfiguration? = null,
    val wearableCapabilityConfig: WearableCapabilityConfig? = null,
    val adaptiveDataConfig: AdaptiveDataConfig? = null,
    val systemAnalyticConfig: SystemAnalyticConfig? = null,
) {
    /**
     * Declared in the body, so it is left out of equals and copy. Each copy builds it again from
     * that copy's runtimeInfo.
     */
    val sdkUtils = SDKUtils.makeSDKUtils(runtimeInfo)
}
