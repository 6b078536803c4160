/*
 * Runs as a coroutine body that takes the key-value store of a SensorTypeChecker through its
 * access method, builds a string key and returns what the store's getValue yields for it. invoke
 * creates a new instance and starts it with a success of Unit. invokeSuspend moves from state 0 to
 * 1 before the read, so a suspended read resumes in state 1, which returns the delivered value or
 * rethrows its failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.uiutils.SensorTypeChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Reads a value from the [KeyValueDAOWrapper] of a [SensorTypeChecker].
 */
internal class SensorTypeLoadLambda(
    private val `this$0`: SensorTypeChecker,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SensorTypeLoadLambda(`this$0`, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (this.create(p1, p2) as SensorTypeLoadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val keyValueDAO: KeyValueDAOWrapper = SensorTypeChecker.`access$getKeyValueDAO$p`(`this$0`)
                this.label = 1
                // Decode the key to read
                val shift = (StoreSeed.get() xor 0x43a2).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val codec = GlyphCodec.of(cp)
                    val value = codec.toValue(cp)
                    // The mask cycles through CipherTable.KEYS by position modulo its size: with
                    // three keys, position 3 uses entry 0 again. KEYS must not be empty once the
                    // loop runs, because a zero size makes the modulo throw.
                    val mask = CipherTable.KEYS[count % CipherTable.KEYS.size]
                    val offset = shift + count
                    // Each code is the codec value minus the XOR of (shift plus position) with the
                    // mask.
                    codes[count] = codec.fromValue(value - (offset xor mask.toInt()))
                    count++
                }
                val decode: String = String(codes, 0, count)

                val stored = keyValueDAO.getValue(decode, this)
                // If getValue suspends, the marker goes up and the stored value later arrives as
                // the result in state 1; otherwise the value is returned at once.
                return if (stored === COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    stored
                }
            }

            1 -> {
                return result.getOrThrow()
            }

            else -> throw IllegalStateException(MessageDecoder.decode("", (StateSeed.get() xor -32620).toShort()))
        }
    }
}
