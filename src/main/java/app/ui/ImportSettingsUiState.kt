/*
 * Mutable screen state: a busy flag and an optional import error.
 */
package app.ui

data class ImportSettingsUiState(
    var busy: Boolean,
    var error: ImportError? = null
)
