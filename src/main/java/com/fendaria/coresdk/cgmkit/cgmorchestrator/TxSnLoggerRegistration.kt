/*
 * Invoking this registers the orchestrator's TxSn logger, delegating entirely to
 * registerTxSnLogger.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

internal class TxSnLoggerRegistration(private val orchestrator: CgmOrchestrator) {
    suspend operator fun invoke() {
        orchestrator.registerTxSnLogger()
    }
}
