package com.fendaria.coresdk.cgmkit.cgmorchestrator.models.networkconfiguration

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudservices.bulkdata.BulkDataConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateManagerConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.MessagingServiceConfiguration
import com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.SettingsSyncConfig
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.models.ShareServiceConfiguration

/**
 * What the cloud services need once networking is started (CgmOrchestrator.initializeNetworking):
 * the configurations of the share, bulk data, certificate, settings sync and messaging services,
 * the runtime information of the app and the server addresses.
 *
 * @param url the base URL of the API gateway, `null` when nothing is to be uploaded
 * @param appInstanceTokenUrl the URL the app instance token is fetched from, `null` or empty when none is used
 */
data class NetworkConfiguration(
    val shareServiceConfiguration: ShareServiceConfiguration,
    val bulkDataConfiguration: BulkDataConfiguration,
    val runtimeInformation: RuntimeInformation,
    val certificateManagerConfiguration: CertificateManagerConfiguration,
    val url: String?,
    val appSettingsSync: SettingsSyncConfig,
    val messageServiceConfiguration: MessagingServiceConfiguration,
    val appInstanceTokenUrl: String? = null
) {
    val apiGatewayBaseURL: String?
        get() = url

    val bulkDataConfig: BulkDataConfiguration
        get() = bulkDataConfiguration

    val certificateManagerConfig: CertificateManagerConfiguration
        get() = certificateManagerConfiguration

    val settingsSyncConfig: SettingsSyncConfig
        get() = appSettingsSync
}
