/*
 * Reports ClarityScreenSingleton to the supplied callback each time it is invoked.
 */
package app.ui

internal class ClosePanelAction(
    private val onAction: (MarkerType) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onAction(ClarityScreenSingleton)
    }
}
