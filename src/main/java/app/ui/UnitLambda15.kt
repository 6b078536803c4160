/*
 * No-argument callback that does nothing when invoked and returns Unit.
 */
package app.ui

object UnitLambda15 : () -> Unit {
    override fun invoke(): Unit {}
}
