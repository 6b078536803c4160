/*
 * Adapts a one-argument Kotlin function to Consumer2 by forwarding each accepted value.
 */
package app.ui

public class Function1Consumer(val function: Function1<Any?, Unit>) : Consumer2 {
    override public fun accept(value: Any?) {
        function.invoke(value)
    }
}
