/*
 * Suspend lambda that runs a captured block once. Case 3 of dispatch, reached through create,
 * copies the block into a fresh instance bound to the given continuation. Case 5816, reached
 * through invoke, builds that instance and resumes it with Unit. Case 6, reached through
 * invokeSuspend, checks the prior result and, while label is 0, runs the block and returns Unit.
 * The divisor comes from DispatchSeed, so that seed decides which case a given code reaches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

// Suspend lambda that runs [block] once and completes with Unit.
@Guarded
class RunBlockCoroutine(
    @JvmField val block: Function0<Unit>,
    continuation: Continuation<in RunBlockCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * State-machine step. Only 0 counts as a fresh start; nothing in this class changes it, and
     * any other value leads to the IllegalStateException branch.
     */
    @JvmField
    var label: Int = 0

    private fun dispatch(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0xbe4e639f.toInt() xor DispatchSeed.value())) {
            3 -> {
                val continuation = args[1] as Continuation<Any?>?
                result = RunBlockCoroutine(block, continuation)
            }
            6 -> {
                val outcome = args[0]
                if (label == 0) {
                    // Rethrows a failure carried by the incoming result, so a failed resume never
                    // runs the block.
                    Result<Any?>(outcome).throwOnFailure()
                    block.invoke()
                    result = Unit
                } else {
                    // Builds the exception message by shifting each code point down by index times
                    // step, xored with offset, through the CharMapper for its range.
                    val offsetSeed = MessageSeed.value()
                    val offset = (offsetSeed xor 0x6b9c).toShort()
                    val stepSeed = MessageSeed.value()
                    val step = (stepSeed xor 0x30bf).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.forCodePoint(codePoint)
                        val scaled = index * step
                        codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (scaled xor offset.toInt()))
                        index++
                    }
                    val message = String(codes, 0, index)
                    throw IllegalStateException(message)
                }
            }
            5816 -> {
                // create returns a new instance for each call, so the resume runs on that copy and
                // leaves this object's label unchanged.
                result = (create(args[0] as CoroutineScope?, args[1] as Continuation<*>) as RunBlockCoroutine)
                    .invokeSuspend(Result.success(Unit))
            }
            else -> return null
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        dispatch(36741, value, completion) as Continuation<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? = dispatch(1169186, p1, p2)

    public override fun invokeSuspend(result: Result<Any?>): Any? = dispatch(1053162, result.value)

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
