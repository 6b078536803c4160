/*
 * Zero-argument function object that sends each call through handle, which returns Unit only when
 * the reduced dispatch key equals 5814 and null for any other key.
 */
package app.ui

import kotlin.jvm.internal.Lambda

object EmptyUnitLambda17 : Lambda<Any?>(/* arity = */ 0), Function0<Any?> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> return Unit
            else -> return null
        }
    }

    override operator fun invoke(): Any? = handle(1218168)

    fun onDispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
