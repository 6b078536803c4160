/*
 * A singleton callback that does nothing when invoked, usable as any () -> Unit.
 */
package app.ui

object UnitLambda8 : () -> Unit {
    override operator fun invoke() { }
}
