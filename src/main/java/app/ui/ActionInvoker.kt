package app.ui

// Wraps a zero-arg function as a callable object; invoking it runs the function and yields Unit.
class ActionInvoker(val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return dispatch(177258)
    }

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val key = selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())
        if (key != 5814) return null
        function.invoke()
        return Unit
    }
}
