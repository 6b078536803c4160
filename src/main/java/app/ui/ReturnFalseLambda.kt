/*
 * Shared singleton predicate with no arguments that always returns false.
 */
package app.ui

object ReturnFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
