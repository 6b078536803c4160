/*
 * Shared stateless callback whose invocation has no effect.
 */
package app.ui

object NoOpAction56 : () -> Unit { override fun invoke() { } }
