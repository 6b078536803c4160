/*
 * Delegates to the host's backToManagePenScreen, passing both optional arguments, which default to
 * null.
 */
package app.ui

object NavHelper {
    fun navigate(
        host: PenDoseListHost,
        owner: Alignment2? = null,
        messagesEnabled: OutlineStyle? = null
    ) {
        host.backToManagePenScreen(owner, messagesEnabled)
    }
}
