/*
 * Suspends to read a stored value through the hub's key-value wrapper and parses it as a Boolean.
 */
package app.ui

import com.fendaria.dexcomone.utils.alerts.AlertsServiceLiveDataHub
import kotlinx.coroutines.CoroutineScope

class LoadBooleanFlagCoroutine(private val hub: AlertsServiceLiveDataHub) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        // A missing value reads as false
        (hub.keyValueDAOWrapper.getValue(
            StringDecoder16.decode("", (DecoderKeys.seed() xor 0x5606).toShort())
        ) as String?)?.toBoolean() ?: false
}
