/*
 * Provides one shared callback object whose invocation does nothing and returns Unit.
 */
package app.ui

/**
 * No-op callback.
 */
object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
