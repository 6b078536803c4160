/*
 * Acts as the continuation frame for a suspending PenManager2 operation and holds its label,
 * payload and saved values across suspension. On resume, invokeSuspend stores the result and sets
 * the top bit of restoreWidth, then calls PenManager2.resume again with this frame as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ResolveContinuation(@JvmField val penManager: PenManager2, continuation: Continuation<in ResolveContinuation>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    @JvmField var flags: Int = 0
    @JvmField var label: Int = 0
    @JvmField var payload: Any? = null
    @JvmField var resultValue: Any? = null
    @JvmField var restoreValue: Int = 0
    @JvmField var restoreWidth: Int = 0

    private fun handleResume(index: Int, vararg args: Any?): Any? {
        return when (index % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            6 -> {
                this.resultValue = args[0];
                // Or-ing Int.MIN_VALUE sets only the sign bit and keeps the lower bits already
                // stored.
                this.restoreWidth = this.restoreWidth or Int.MIN_VALUE;
                PenManager2.resume(this.penManager, 0, 0, null, 0, this);
            }
            else -> null
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // 722520 leaves 6 when the divisor is 12,246, selecting the resume branch.
        return handleResume(722520, result.value)
    }

    fun dispatch(index: Int, vararg args: Any?): Any? {
        return handleResume(index, *args)
    }
}
