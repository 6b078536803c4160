/*
 * Singleton zero-argument function that returns the result of DispatcherHolder.provide() afresh on
 * each invocation.
 */
package app.ui

object AllReportsScreenProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return DispatcherHolder.provide()
    }
}
