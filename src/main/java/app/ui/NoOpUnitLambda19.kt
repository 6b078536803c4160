/*
 * Unannotated singleton no-argument function whose invocation does nothing and returns Unit.
 */
package app.ui

object NoOpUnitLambda19 : (() -> Unit) {
    override fun invoke(): Unit {}
}
