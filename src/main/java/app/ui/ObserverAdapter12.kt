/*
 * Lifecycle Observer that wraps a function and acts as a FunctionAdapter, so two adapters around
 * equal functions compare equal and hash alike. Each overridden member sends its own token to
 * handle, whose remainder selects forwarding, equality, delegate lookup or hashing.
 */
package app.ui

/**
 * Observer that forwards every change to the wrapped function; equality and hash code
 * follow that function.
 */
class ObserverAdapter12(@JvmField val function: kotlin.jvm.functions.Function1<Any?, kotlin.Unit>) :
    androidx.lifecycle.Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun equals(other: Any?): Boolean = this.handle(601984, other) as Boolean

    override fun getFunctionDelegate(): kotlin.Function<*> =
        this.handle(689105) as kotlin.Function<*>

    override fun hashCode(): Int = this.handle(115815) as Int

    override fun onChanged(t: Any?) {
        this.handle(729375, t)
    }

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    private fun handle(id: Int, vararg args: Any?): Any? = when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
        // Equal only to an Observer that is also a FunctionAdapter with an equal delegate; null or
        // any other type gives false.
        1930  -> (args[0] is androidx.lifecycle.Observer<*> && args[0] is kotlin.jvm.internal.FunctionAdapter &&
                  this.getFunctionDelegate() == (args[0] as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate())
        3329  -> function
        // Hashing the delegate keeps hashCode consistent with equals.
        5601  -> getFunctionDelegate().hashCode()
        // Returns null; onChanged ignores the result.
        6861  -> { function.invoke(args[0]); null }
        else  -> null
    }
}
