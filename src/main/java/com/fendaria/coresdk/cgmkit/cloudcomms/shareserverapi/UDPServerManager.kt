package com.fendaria.coresdk.cgmkit.cloudcomms.shareserverapi

import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.DataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.datarestoration.IDataRestorationManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.FollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.followservice.IFollowManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.GFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.gfc.IGFCManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.IInsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.insights.InsightsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.IPlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.platform.connections.PlatformConnectionsManager
import com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.networking.RequestSecureTransitManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.CustomerMessageManager
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.ICustomerMessageManager
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.pendataservice.IPenManager
import com.fendaria.coresdk.cgmkit.pendataservice.PenManager
import java.util.UUID

class UDPServerManager(
    @JvmField val accountId: UUID,
    @JvmField val requestSecureTransitManager: RequestSecureTransitManager,
    @JvmField val developerLogger: IDeveloperLogger
) : IPenManager,
    ICustomerMessageManager,
    IInsightsManager,
    IGFCManager,
    IFollowManager,
    IPlatformConnectionsManager,
    IDataRestorationManager {

    companion object {
        const val TAG: String = ""
    }

    @JvmField
    val penManager: PenManager = PenManager(requestSecureTransitManager)
    @JvmField
    val customerMessageManager: CustomerMessageManager =
        CustomerMessageManager(requestSecureTransitManager)
    @JvmField
    val insightsManager: InsightsManager =
        InsightsManager(requestSecureTransitManager, developerLogger)
    @JvmField
    val gfcManager: GFCManager = GFCManager(requestSecureTransitManager, developerLogger)
    @JvmField
    val followManager: FollowManager =
        FollowManager(accountId, requestSecureTransitManager, developerLogger)
    @JvmField
    val platformConnectionsManager: PlatformConnectionsManager =
        PlatformConnectionsManager(requestSecureTransitManager, developerLogger)
    @JvmField
    val dataRestorationManager: DataRestorationManager =
        DataRestorationManager(requestSecureTransitManager, developerLogger)
}
