/*
 * Adapts a thirteen-argument function to a two-argument call: after the opcode check passes, p1
 * must be a ServiceLocator whose resolve supplies every argument, and p2 only has to be an
 * ArgumentList. A failed check returns null, which callers cannot tell apart from a null result of
 * the function.
 */
package app.ui

import kotlin.jvm.functions.Function13
import kotlin.jvm.functions.Function2

@MarkerAnnotation
class Function13Invoker(
    @JvmField val function: Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = invokeDispatch(213998, p1, p2)

    // The body only runs when the opcode maps to it under the runtime key
    private fun dispatch(opcode: Int, vararg args: Any?): Any? {
        if (opcode % (0xbe4e639f.toInt() xor DispatchKey.current()) != 5816) {
            return null
        }
        return dispatchAllow(args[0], args[1])
    }

    private fun dispatchAllow(p1: Any?, p2: Any?): Any? {
        val serviceLocator = p1 as ServiceLocator
        p2 as ArgumentList
        // Arguments are evaluated left to right, so the thirteen resolve calls, each with
        // Any::class and two nulls, run in parameter order before the function is called.
        return function.invoke(
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
            serviceLocator.resolve(Any::class, null, null),
        )
    }

    fun invokeDispatch(opcode: Int, vararg args: Any?): Any? = dispatch(opcode, *args)
}
