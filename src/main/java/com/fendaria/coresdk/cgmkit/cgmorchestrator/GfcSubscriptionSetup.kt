/*
 * Invoking this sets up GFC check subscriptions with the orchestrator's own coroutine scope and
 * UDP server manager.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

internal class GfcSubscriptionSetup(private val orchestrator: CgmOrchestrator) {
    suspend operator fun invoke() {
        orchestrator.setupGFCCheckSubscriptions(orchestrator.coroutineScope, orchestrator.udpServerManager)
    }
}
