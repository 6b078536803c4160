/*
 * Continuation that resumes a BooleanParsingCollector6 emit call. invokeSuspend stores the
 * incoming result, sets the top bit of the label and calls collector.emit again with this same
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation6(
    val collector: BooleanParsingCollector6,
    c: Continuation<Any?>?
) : ContinuationImpl(c) {
    var label5: Int = 0
    var value: Any? = null
    var result5: Any? = null

    // Picks the handler from the remainder of the key
    private fun dispatchEmit(i: Int, vararg os: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.current())) {
            6 -> {
                result5 = os[0]
                // Sets the sign bit of label5 and keeps its low bits. For example, 0 becomes 0 +
                // MIN_VALUE − 0 = MIN_VALUE, and MIN_VALUE stays MIN_VALUE + MIN_VALUE − MIN_VALUE
                // = MIN_VALUE.
                label5 = label5 + Int.MIN_VALUE - (label5 and Int.MIN_VALUE)
                return collector.emit(null, this)
            }
        }
        return null
    }

    /**
     * The resumed Result is forwarded as os[0] under the fixed key 36744.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = dispatchEmit(36744, result)
    fun invokeDispatch(i: Int, vararg os: Any?): Any? = dispatchEmit(i, *os)
}
