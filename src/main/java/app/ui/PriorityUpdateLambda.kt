/*
 * Runs as a coroutine body that sets the screen callbacks' priority to AlertLevel2.HIGH. invoke
 * makes a fresh copy through create and runs its state machine at once. State 0 checks the
 * incoming result and finishes without suspending; any other state builds a message from a
 * key-driven loop and throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class PriorityUpdateLambda(
    private val ScreenCallbacks2: ScreenCallbacks,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Selects the state-machine step; this class only ever assigns it 0.
     */
    private var label = 0

    /**
     * Creates a new instance of this lambda bound to [completion].
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; the new instance shares the same callbacks reference and
        // reports to the given completion.
        return PriorityUpdateLambda(ScreenCallbacks2, completion as Continuation<Any?>)
    }

    /**
     * Executes this function with the given arguments.
     * 
     * @param p1 function parameter 1 of type T1.
     * @param p2 function parameter 2 of type T2.
     * @return the result of function invocation.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call starts a new instance at label 0, so repeated invocations do not share step
        // state.
        return (create(p1, p2) as PriorityUpdateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                // Rethrows any failure passed in before the priority is changed.
                result.getOrThrow()
                ScreenCallbacks2.setPriority(AlertLevel2.HIGH)
                return Unit
            }
            else -> {
                val base = (KeySeed.value() xor 0x79d8).toShort()
                val step = (KeySeed.value() xor 0x10ae).toShort()
                val decodedCodePoints = IntArray("".length)
                var index = 0
                val cursor = StringCursor("")
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val decoder = CharDecoder2.forCodePoint(codePoint)
                    val decodedOffset = decoder.decodeOffset(codePoint)
                    val keyValue = KeyTable2.keys[index % KeyTable2.keys.size]
                    // The per-index key is index times step plus base, XORed with a table entry
                    // chosen cyclically; for example, index 3 with a 2-entry table uses keys[1].
                    val obfuscatedValue = index * step + base
                    val keyDerived = obfuscatedValue xor keyValue.toInt()
                    decodedCodePoints[index] = decoder.toChar(decodedOffset - keyDerived)
                    index++
                }
                val message = String(decodedCodePoints, 0, index)
                throw IllegalStateException(message)
            }
        }
    }
} // End of PriorityUpdateLambda
