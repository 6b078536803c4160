/*
 * A no-argument action that first dismisses untagged (false), then runs confirm.
 */
package app.ui

class TooltipDismissAction(
    private val onDismissRequest: (isTaggedEvent: Boolean) -> Unit,
    private val onConfirm: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest(false)
        onConfirm()
    }
}
