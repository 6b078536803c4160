/*
 * Immutable data bundle pairing a key and UI state with enabled and visible flags.
 */
package app.ui

import com.fendaria.phoenix.ui.utils.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
data class ContentOptions(
    val key: StabilityMarker11,
    val value: UiStateBase,
    val enabled: Boolean,
    val visible: Boolean,
)
