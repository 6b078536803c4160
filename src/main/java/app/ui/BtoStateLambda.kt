/*
 * A two-argument coroutine lambda over a BtoStateMachine and an InsulinEpisode. invoke builds a
 * fresh instance bound to the given completion and runs invokeSuspend with a Unit result. In state
 * 0 it rethrows any failure held in the result and finishes with Unit. In any other state it
 * assembles a message from encoded code points and throws IllegalStateException with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.util.BtoStateMachine
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Guarded
internal class BtoStateLambda(
    @JvmField val machine: BtoStateMachine,
    @JvmField val episode: InsulinEpisode,
    continuation: Continuation<in BtoStateLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume state read by invokeSuspend, where 0 is the starting state.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return BtoStateLambda(machine, episode, completion as Continuation<in BtoStateLambda>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as Continuation<*>) as BtoStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            result.getOrThrow()
            return Unit
        }
        val seed: Short = (SeedProviderB.getSeed() xor 0x6856).toShort()

        // Builds the error message from its encoded form
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val tableKey = KeyTable.KEYS[index % KeyTable.KEYS.size]
            // The shift grows by one per position, so with seed 3, positions 0 and 2 get shifts 6
            // and 8; keys cycle, so with four keys position 5 uses key 1.
            val shift = seed + seed + index
            codes[index] = codec.fromValue((tableKey.toInt() xor shift) + value)
            index++
        }
        throw IllegalStateException(String(codes, 0, index))
    }
}
