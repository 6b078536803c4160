/*
 * Stateless singleton lambda whose invoke returns immediately without any effect.
 */
package app.ui

internal object NoOpUnitLambdaB : () -> Unit {
    override fun invoke() {
    }
}
