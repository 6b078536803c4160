package app.ui

class FunctionConsumer4<in T>(private val function: Function1<T, Unit>) : Consumer2<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
