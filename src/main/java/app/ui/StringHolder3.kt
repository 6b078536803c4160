package app.ui

internal data class StringHolder2(val value: String? = null): UiStateBase()
