/*
 * Bundles three UI callbacks, each defaulting to a no-op lambda.
 */
package app.ui

data class ActionHandlers(
    val onConfirm: () -> Unit = {},
    val onToggle: (Boolean) -> Unit = {},
    val onDismiss: () -> Unit = {},
)
