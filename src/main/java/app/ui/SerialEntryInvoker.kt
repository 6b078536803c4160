/*
 * Runs a list of keyed suspend tasks one after another while holding the lock shared through
 * SuspendTaskRegistry, so no other holder of that lock runs alongside them. Tasks run in list
 * order. An exception from one task is logged with that task's key and message, and the remaining
 * tasks still run.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.dexlog.DeveloperLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class SerialEntryInvoker(private val entries: List<Map.Entry<String, suspend () -> Unit>>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The lock is held across the whole loop, not taken per task, so the batch runs as one
        // unit.
        SuspendTaskRegistry.getLock().withLock {
            for (entry in entries) {
                try {
                    entry.value()
                } catch (e: Exception) {
                    DeveloperLogger.e(
                        StringDecoderB.decode("", (21046 xor RandomSource.nextInt2()).toShort(), (22880 xor RandomSource.nextInt2()).toShort()),
                        ComposeHelpers.decryptString("", (8199 xor MaskSource.current()).toShort())
                            + entry.key
                            + StringDecoder12.decode("", (19038 xor SeedSource.current()).toShort(), (9169 xor SeedSource.current()).toShort())
                            + e.message
                    )
                }
            }
        }
    }
}
