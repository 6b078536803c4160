package app.ui

class FunctionConsumer4<T>(private val function: Function1<T, Unit>) : Consumer2<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }

    // The keyed entry of Consumer2, as its other implementations route it: the accept case hands its value on.
    @Suppress("UNCHECKED_CAST")
    override fun dispatch(n: Int, vararg args: Any?): Any? {
        when (n % (0xbe4e639f.toInt() xor DispatchKey.get())) {
            420 -> accept(args[0] as T)
        }
        return null
    }
}
