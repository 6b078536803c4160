/*
 * Wraps a Function0: on reduced dispatch key 5814 it calls the function, drops its result and
 * returns Unit, while other keys return null without calling it.
 */
package app.ui

class UnitFunctionAdapter5(@JvmField val function: Function0<*>) : Function0<Any?> {
    private fun handle(i: Int, vararg args: Any?): Any? {
        when (i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5814 -> {
                function()
                return Unit
            }
            else -> return null
        }
    }

    override operator fun invoke(): Any? = handle(434424)

    fun onDispatch(i: Int, vararg args: Any?): Any? = handle(i, *args)
}
