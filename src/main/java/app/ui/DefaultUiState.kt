/*
 * Provides one shared UiStateBase instance with no overrides.
 */
package app.ui

public object DefaultUiState : UiStateBase()
