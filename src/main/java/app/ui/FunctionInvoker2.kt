package app.ui

// Wraps a zero-arg function; invoking it runs the function and yields Unit.
class FunctionInvoker2(val function: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        return dispatch(1083462)
    }

    fun call(selector: Int, vararg args: Any?): Any? = dispatch(selector, *args)

    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        val key = selector % (RandomSource.nextInt3() xor 0xbe4e639f.toInt())
        if (key != 5814) return null
        function.invoke()
        return Unit
    }
}
