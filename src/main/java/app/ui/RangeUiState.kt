/*
 * Immutable Compose UI state pairing range settings with a fraction and two flags.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
internal data class RangeUiState(
    val settings: SettingsHolder,
    val fraction: Float,
    val enabled: Boolean,
    val visible: Boolean,
) : Marker22
