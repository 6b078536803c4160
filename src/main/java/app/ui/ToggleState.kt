/*
 * Holds two mutable flags, enabled and selected, both false by default.
 */
package app.ui

import com.fendaria.phoenix.ui.utils.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class ToggleState(
    var enabled: Boolean = false,
    var selected: Boolean = false
)
