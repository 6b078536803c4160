/*
 * Adapts a Kotlin function to a lifecycle Observer, with onChanged, getFunctionDelegate, equals
 * and hashCode each routed through dispatchCase by a fixed selector. onChanged passes the value to
 * the wrapped function, and equality and hashing are based on the wrapped function delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver79
(@JvmField val function: (Any?) -> Unit) : Observer<Any?>
    ,
    FunctionAdapter {
    private fun `dispatchCase`(offset: Int, vararg args: Any?): Any? {
        when (offset % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            6861 -> {
                function(args[0])
                return null
            }
            // Equal only when the other object is both an Observer and a FunctionAdapter whose
            // function delegate equals this one.
            1930 -> return args[0] is Observer<*> && args[0] is FunctionAdapter && this.getFunctionDelegate() == (args[0] as FunctionAdapter).getFunctionDelegate()
            5601 -> return this.getFunctionDelegate().hashCode()
            3329 -> return function
            else -> return null
        }
    }

    override fun onChanged(value: Any?) {
        dispatchCase(864081, value)
    }

    // A null result from dispatchCase fails these non-null casts with an exception.
    override fun getFunctionDelegate(): Function<*> = dispatchCase(860549) as Function<*>

    override fun equals(other: Any?): Boolean = dispatchCase(712198, other) as Boolean

    override fun hashCode(): Int = dispatchCase(226029) as Int

    public fun dispatch(breath: Int, vararg query: Any?): Any? = dispatchCase(breath, *query)
}
