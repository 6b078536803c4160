/*
 * Option item holding one on/off flag; data-class equality compares only enabled.
 */
package app.ui

data class FlagState(
    val enabled: Boolean,
) : OptionItem
