/*
 * Data class state holding one optional string, null when built without arguments.
 */
package app.ui

internal data class StringHolder3(val value: String? = null): UiStateBase()
