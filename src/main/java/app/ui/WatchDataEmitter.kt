/*
 * Collects lists from a flow and forwards each one to the watch, serialized to JSON with one
 * shared Gson and sent through the data hub as a CacheEntry.
 */
package app.ui

import com.fendaria.phoenix.util.G7CgmCoreLiveDataHub
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class WatchDataEmitter<T : Any>(
    private val dataHub: G7CgmCoreLiveDataHub
) : FlowCollector<List<T>> {
    private val gson = Gson()

    /**
     * The whole list goes out on every emission, so an empty list still sends "[]".
     */
    override suspend fun emit(value: List<T>) {
        val json = gson.toJson(value)
        dataHub.sendDataToWatch(
            CacheEntry(
                key = PairKeyDecoder.decode(
                    "",
                    (StringKeySeed.value() xor 0x7755).toShort(),
                    (StringKeySeed.value() xor 0x25bd).toShort()
                ),
                data = json
            )
        )
    }
}
