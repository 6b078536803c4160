/*
 * Starts restoring the initial adaptive data in its own coroutine, then suspends collecting the
 * adaptive data service's status flow with a collector built around the orchestrator; both steps
 * do nothing when that service is null.
 */
package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.sdkutils.reflect.AdaptiveDataRestoreCollector
import com.fendaria.sdkutils.reflect.NameKeySeed
import com.fendaria.sdkutils.reflect.StringDecoder
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Restores the initial adaptive data and collects the adaptive data service's status flow.
 */
internal class RestoreInitialData(private val orchestrator: CgmOrchestrator) {

    suspend fun run(scope: CoroutineScope) {
        // Launching lets the restore run while the status flow is being collected; the job belongs
        // to scope and is not awaited here.
        scope.launch(CoroutineName(coroutineName())) {
            orchestrator.adaptiveDataService?.restoreInitialData()
        }

        // collect suspends run until the status flow completes.
        orchestrator.adaptiveDataService?.getStatusFlow()?.collect(AdaptiveDataRestoreCollector<Any>(orchestrator))
    }

    /**
     * Each seed read is XORed with its own constant and truncated to Short before decoding.
     */
    private fun coroutineName(): String {
        val firstSeed = NameKeySeed.current()
        val secondSeed = NameKeySeed.current()
        return StringDecoder.decodePair(
            "",
            (firstSeed xor 0x2f97).toShort(),
            (secondSeed xor 0x412e).toShort()
        )
    }
}
