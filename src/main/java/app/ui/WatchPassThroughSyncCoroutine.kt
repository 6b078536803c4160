/*
 * When enabled, sends one entry to the watch, starts two collectors in the app scope, then hands
 * each watch-to-phone message to the hub.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WatchPassThroughSyncCoroutine constructor(private val hub: G7CgmCoreLiveDataHub) {
    suspend operator fun invoke(enabled: Boolean) {
        if (!enabled) return
        val communication: IWatchCommunication = InjectedValues.get(IWatchCommunication::class)
        hub.sendDataToWatch(
            CacheEntry(
                StringDecoder.decode("", (RuntimeKey.value() xor 0x343f).toShort()),
                ""
            )
        )
        hub.appScope.launch { EducationProgressCollector(hub).collect() }
        hub.appScope.launch { WatchSyncCollector(hub)() }
        // collectLatest suspends here while the flow runs, so the launches above must come first;
        // a new message cancels unfinished handling of the previous one.
        communication.watchToPhonePassThrough.collectLatest { json -> hub.hubSync(json) }
    }
}
