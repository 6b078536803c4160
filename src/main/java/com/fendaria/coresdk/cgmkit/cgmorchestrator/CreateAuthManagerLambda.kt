/*
 * Builds an AuthManager from the core's auth manager config. It creates a network client whose
 * token request base is taken from the refresh token URL. It then passes in the orchestrator's
 * coroutine scope, the core's loggers and whether the device runs Wear OS.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthNetworkClient
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthTokenRequest
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableHelper
import kotlinx.coroutines.CoroutineScope
import java.net.URI

internal class CreateAuthManagerLambda(
    private val core: CgmCore,
    private val orchestrator: CgmOrchestrator,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): AuthManager {
        val config = core.config.authManagerConfig
        // The AuthManager runs on the orchestrator's scope.
        val coroutineScope = orchestrator.coroutineScope
        // The token requests name their full URL; the request's base is the token server's origin
        val authNetworkClient = AuthNetworkClient(
            authTokenRequest = AuthTokenRequest.create(
                config?.refreshTokenUrl?.let { URI(it).resolve("/").toString() } ?: "",
                interceptor = core.config.systemAnalyticConfig?.authInterceptor,
            ),
            developerLogger = orchestrator.developerLogger,
        )

        // This uses the core's developer logger, while the network client above gets the
        // orchestrator's.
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
