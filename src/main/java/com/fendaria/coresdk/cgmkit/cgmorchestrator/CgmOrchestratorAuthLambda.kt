/*
 * Obtains an AuthManager by passing the orchestrator's cgmCore to the orchestrator's own
 * createAuthManager and returning the result.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.AuthManager
import kotlinx.coroutines.CoroutineScope

internal class CgmOrchestratorAuthLambda(private val orchestrator: CgmOrchestrator) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): AuthManager {
        val core = orchestrator.cgmCore
        return orchestrator.createAuthManager(core)
    }
}
