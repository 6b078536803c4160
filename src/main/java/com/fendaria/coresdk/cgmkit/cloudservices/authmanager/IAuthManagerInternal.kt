package com.fendaria.coresdk.cgmkit.cloudservices.authmanager

import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.securenetworking.ISecureNetworkingProvider
import com.fendaria.coresdk.cgmkit.cloudservices.appinstancetokenmanager.AppInstanceTokenManager

interface IAuthManagerInternal {
    /**
     * Get appInstanceTokenManager
     */
    val appInstanceTokenManager: AppInstanceTokenManager?

    /**
     * Used to initialize [AppInstanceTokenManager]
     * @param secureNetworkingProvider Provider to get services through
     */
    fun initializeAppInstanceTokenManager(secureNetworkingProvider: ISecureNetworkingProvider)
}
