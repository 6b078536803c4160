/*
 * Singleton no-argument predicate that returns true on every call.
 */
package app.ui

object AlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
