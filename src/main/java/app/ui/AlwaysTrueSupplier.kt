/*
 * Singleton function object whose invocation returns true on every call.
 */
package app.ui

object AlwaysTrueSupplier : Function0<Boolean>{
    override fun invoke(): Boolean {
        return true
    }
}
