/*
 * Singleton no-argument function that does nothing when invoked and returns Unit.
 */
package app.ui

object UnitLambda13 : () -> Unit {

    override fun invoke() {
    }
}
