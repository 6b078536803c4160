package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthNetworkClient
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthTokenRequest
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableHelper
import kotlinx.coroutines.CoroutineScope

internal class CreateAuthManagerLambda(
    private val core: CgmCore,
    private val orchestrator: CgmOrchestrator,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): AuthManager {
        val config = core.config.authManagerConfig
        val coroutineScope = orchestrator.coroutineScope
        val authNetworkClient = AuthNetworkClient(
            authTokenRequest = AuthTokenRequest.create(
                authCode = "",
                signingInterceptor = core.config.systemAnalyticConfig?.authInterceptor,
            ),
            log = orchestrator.developerLogger,
        )

        return AuthManager(
            config,
            coroutineScope,
            authNetworkClient,
            core.developerLogger,
            core.eventLogger,
            WearableHelper.isWearOS(),
        )
    }
}
