package com.fendaria.coresdk.cgmkit.cgmorchestrator

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The work [TimeSyncBlock] starts on the default dispatcher once the core's time provider service is
 * registered: the app's time is synchronised with the time server through that provider.
 */
internal class TimeSyncLabelBlock(private val core: CgmCore) {
    suspend fun run(scope: CoroutineScope) {
        InjectedValues.get(ITimeProvider::class).synchronizeTimeWithServer()
    }
}
