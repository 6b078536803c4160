/*
 * Bundles a dialog's text, flags, no-op default callbacks and SettingsRecord options into one
 * immutable value; every field has a default, so DialogState() alone is valid.
 */
package app.ui

/**
 * As a data class, copy changes chosen fields, and equals compares every property, lambdas
 * included; subtitle alone may be null.
 */
data class DialogState(
    val title: String = "",
    val message: String = "",
    val cancelable: Boolean = false,
    val primary: Boolean = false,
    val dismissEnabled: Boolean = false,
    val showIcon: Boolean = false,
    val subtitle: String? = "",
    val loading: Boolean = false,
    val busy: Boolean = false,
    val onConfirm: () -> Unit = {},
    val onDismiss: () -> Unit = {},
    val onNeutral: () -> Unit = {},
    val onExtra: () -> Unit = {},
    val onCancel: () -> Unit = {},
    val options: SettingsRecord = SettingsRecord(),
    val onSelect: (String) -> Unit = {},
    val compact: Boolean = false,
    val animated: Boolean = false,
    val enabled: Boolean = false,
)
