/*
 * Shared function object whose invocation always returns false.
 */
package app.ui

@MarkerAnnotation
object AlwaysFalseLambda : () -> Boolean {
    override fun invoke(): Boolean = false
}
