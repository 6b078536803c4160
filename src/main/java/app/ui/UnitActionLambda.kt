/*
 * Provides a shared ActionParameter callback that accepts its argument and discards it.
 */
package app.ui

object UnitActionLambda : Function1<ActionParameter, Unit> {
    override fun invoke(p0: ActionParameter) {
        // Intentionally does nothing.
    }
}
