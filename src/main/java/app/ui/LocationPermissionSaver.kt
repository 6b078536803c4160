/*
 * Writes one key/value entry through the activity's keyValue DAO, then observes the stored value
 * for that same key. Each emission goes to an EnableLocationCollector bound to the activity and
 * the calling coroutine scope. Both the key and the value string are produced at runtime by
 * decoder calls fed from seed sources.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationActivity
import kotlinx.coroutines.CoroutineScope

class LocationPermissionSaver(private val activity: EnableLocationActivity) {
    suspend fun CoroutineScope.invoke() {
        val firstKeySeed = SeedSource.seed()
        val secondKeySeed = SeedSource.seed()
        // Each seed is xored with its own constant and narrowed to Short before decoding.
        val key = StringDecoder9.decode(
            "",
            (firstKeySeed xor -21987).toShort(),
            (secondKeySeed xor -14934).toShort()
        )
        val keyValueDao = activity.keyValue
        val firstValueSeed = DispatchSeed.seed()
        val secondValueSeed = DispatchSeed.seed()
        val keyValue = KeyValue(
            key,
            StringDecoder7.decode(
                "",
                (firstValueSeed xor 23729).toShort(),
                (secondValueSeed xor 19904).toShort()
            )
        )
        keyValueDao.insert(keyValue)
        val flowValue = activity.keyValue.getFlowValue(key)
        // collect suspends this coroutine while the flow emits, so invoke returns only when the
        // flow completes.
        flowValue.collect(EnableLocationCollector(activity, this))
    }
}
