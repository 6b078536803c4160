/*
 * Stateless singleton callback; calling it has no effect whatsoever.
 */
package app.ui

object ConsentUnitAction : () -> Unit {

    override operator fun invoke() {}
}
