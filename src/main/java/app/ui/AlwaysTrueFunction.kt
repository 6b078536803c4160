/*
 * A single shared zero-argument function object whose every invocation returns true.
 */
package app.ui

object AlwaysTrueFunction : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
