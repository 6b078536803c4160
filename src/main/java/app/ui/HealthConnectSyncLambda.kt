/*
 * A two-argument coroutine lambda, run against a HealthConnectLiveDataHub, that reacts to Health
 * Connect availability. invoke creates a fresh instance for the completion and calls invokeSuspend
 * with Unit. In state 0 it rethrows any failure in the result, marks the hub's sync status
 * inactive when Health Connect is not installed, and returns Unit. Any other state decodes a
 * message and throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.coresdk.cgmkit.health.enums.HealthConnectAvailability
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Guarded
class HealthConnectSyncLambda(
    @JvmField val hub: HealthConnectLiveDataHub,
    continuation: Continuation<in HealthConnectSyncLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return HealthConnectSyncLambda(hub, completion as Continuation<in HealthConnectSyncLambda>)
    }

    override fun invoke(available: Any?, completion: Any?): Any? {
        return (create(available, completion as Continuation<*>) as HealthConnectSyncLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            // Identity comparison works because enum constants are singletons; any other
            // availability leaves the sync status untouched.
            if (hub.healthConnectAvailability === HealthConnectAvailability.NOT_INSTALLED) {
                hub.setInactiveSyncStatus()
            }
            return Unit
        }
        val key: Short = (SeedHolder.seedKey() xor 0x3147).toShort()
        val seed: Short = (SeedHolder.seedKey() xor 0xe3c).toShort()

        // Builds the error message from its encoded form
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            // The step scales with position, so with seed 2, position 3 subtracts key xor 6 from
            // the decoded value.
            val step = index * seed
            codes[index] = codec.fromValue(value - (key.toInt() xor step))
            index++
        }
        throw IllegalStateException(String(codes, 0, index))
    }
}
