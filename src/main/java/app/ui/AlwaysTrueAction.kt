/*
 * Stateless function object; every invocation returns true and has no side effects.
 */
package app.ui

object AlwaysTrueAction : () -> Boolean {
    override fun invoke(): Boolean = true
}
