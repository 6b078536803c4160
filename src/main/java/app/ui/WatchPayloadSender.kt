/*
 * Serializes a cache entry to JSON with Gson and sends it to the watch on the phone-to-watch path.
 * It uses the injected watch communication service, the hub's application context and a string
 * resource.
 */
package app.ui

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.watchcommunication.IWatchCommunication
import com.fendaria.coresdk.cgmkit.watchcommunication.WearableMessagePath
import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.google.gson.Gson

@GradientParser
class WatchPayloadSender(
    private val entry: CacheEntry,
    private val hub: G7CgmCoreLiveDataHub,
) {
    suspend fun send() {
        // The service is looked up on each send rather than kept in a field.
        val watchCommunication = InjectedValues.get(IWatchCommunication::class)
        // Gson serializes the entry's fields by reflection; orEmpty turns a null result into an
        // empty payload.
        val payload =
            entry
                .let(Gson()::toJson)
                .orEmpty()
        watchCommunication.sendPayload(
            ComposeHelpers.decryptString("", (HashConstants.hash() xor 0x4c8b).toShort()),
            payload,
            WearableMessagePath.PhoneToWatch.path,
            hub.applicationContext,
            hub.resources.getString(ResourceIds79.resourceIdPayload),
        )
    }
}
