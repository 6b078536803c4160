/*
 * Callback that runs one of two actions, chosen by a condition fixed at construction.
 */
package app.ui

class ConditionalRunner(
    private val condition: Boolean,
    private val onTrue: () -> Unit,
    private val onFalse: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // The condition is a captured value, so each call picks the same action.
        val action = if (condition) onTrue else onFalse
        action()
    }
}
