package com.fendaria.coresdk.cgmkit.cgmorchestrator

/**
 * Suspend block used while creating the secure network manager; supplies the app instance id
 * obtained from [CgmOrchestrator.fetchAppInstanceId].
 */
internal class CreateSecureNetworkManagerLambda(private val orchestrator: CgmOrchestrator) {
    suspend operator fun invoke(): String = orchestrator.fetchAppInstanceId()
}
