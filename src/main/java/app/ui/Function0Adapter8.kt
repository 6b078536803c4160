/*
 * Wraps a no-argument function as a two-argument one: invoke sends a fixed opcode through the key
 * check, and only a passing check calls the wrapped function, ignoring both arguments beyond their
 * type casts.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class Function0Adapter8(@JvmField val function: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = invokeDispatch(826298, p1, p2)

    // The body only runs when the opcode maps to it under the runtime key
    private fun dispatchAdapter(opcode: Int, vararg args: Any?): Any? {
        if (opcode % (0xbe4e639f.toInt() xor DispatchKey.current()) != 5816) {
            return null
        }
        return dispatchAdapterAllow(args[0], args[1])
    }

    private fun dispatchAdapterAllow(p1: Any?, p2: Any?): Any? {
        // Throws unless p1 is a non-null ServiceLocator.
        p1 as ServiceLocator
        p2 as ArgumentList
        return function.invoke()
    }

    fun invokeDispatch(opcode: Int, vararg args: Any?): Any? = dispatchAdapter(opcode, *args)
}
