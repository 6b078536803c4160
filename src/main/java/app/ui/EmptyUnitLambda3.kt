/*
 * Zero-argument function object that returns Unit when its id leaves remainder 5814 against the
 * DispatchKey-derived divisor, and null otherwise.
 */
package app.ui

object EmptyUnitLambda3 : Function0<Any?> {
    private fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            5814 -> return Unit
            else -> return null
        }
    }

    override fun invoke(): Any? = dispatch(948756)

    fun invokeById(id: Int, vararg args: Any?): Any? = dispatch(id, *args)
}
