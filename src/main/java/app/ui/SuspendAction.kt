/*
 * Runs a plain action as a coroutine body: invoke builds a fresh instance through create and
 * starts it with a successful Unit result, and invokeSuspend runs the action once while label is
 * 0. All three entry points pass their own opcode to dispatch, whose remainder under the runtime
 * key picks the branch; unmatched remainders return null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@MarkerAnnotation
internal class SuspendAction(
    @JvmField val action: () -> Unit,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), (Any?, Any?) -> Any? {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        invokeDispatch(1126635, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = invokeDispatch(1034480, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = invokeDispatch(36744, result.value)

    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return when (opcode % (0xbe4e639f.toInt() xor DispatchKey.current())) {
            // Copies the action with the completion from args[1]; the value in args[0] is unused.
            3 -> SuspendAction(action, args[1] as Continuation<*>)
            6 -> {
                val result = args[0]
                if (label == 0) {
                    // Rethrows a failed incoming result so the action never runs after an error.
                    Result<Any?>(result).throwOnFailure()
                    action()
                    return Unit
                }
                // Any other state is invalid: build the error message and fail
                val i1 = HashConstants.getHash()
                // Equals hash XOR 0x7942, cut to a short.
                val s = ((i1 or 0x7942) and (i1.inv() or 31042.inv())).toShort()
                val i2 = HashConstants.getHash()
                // Equals hash XOR 1046, as a short.
                val s1 = ((1046.inv() and i2) or (i2.inv() and 0x416)).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var i3 = 0
                while (cursor.hasNext()) {
                    val i4 = cursor.next()
                    val field = FieldCodec.of(i4)
                    val i5 = field.offsetOf(i4)
                    val i6 = i3 * s1 xor s.toInt()
                    // Adds i5 and i6, since (a and b) + (a or b) equals a + b.
                    codes[i3] = field.toCodeUnit((i6 and i5) + (i6 or i5))
                    i3 = (i3 and 1) + (i3 or 1)
                }
                val s2 = java.lang.String(codes, 0, i3) as String
                throw IllegalStateException(s2)
            }
            // Throws unless args[0] is a CoroutineScope.
            5816 -> (create(args[0] as CoroutineScope, args[1] as Continuation<*>) as SuspendAction)
                .invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    fun invokeDispatch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)
}
