/*
 * Adapts a one-argument function into a LiveData Observer by routing every override through
 * handle. Its branches pass each changed value to the function, expose the function as the
 * delegate, and hash or compare by that delegate.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver74(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = handle(248249) as Function<*>

    override fun onChanged(value: Any?) {
        handle(533439, value)
    }

    override fun equals(other: Any?): Boolean = handle(467278, other) as Boolean

    override fun hashCode(): Int = handle(152553) as Int

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    private fun handle(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.getFlagValue())) {
        5601 -> getFunctionDelegate().hashCode()
        3329 -> function
        // This branch reads the first argument, so dispatching it with no arguments throws
        // IndexOutOfBoundsException.
        6861 -> function(args.get(0))
        1930 -> {
            val other = args.get(0)
            // Equal only to another Observer that is also a FunctionAdapter with an equal
            // delegate, which keeps equality in line with hashCode.
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }

        else -> null
    }
}
