/*
 * Immutable Compose screen state pairing a FloatPair with an AlertPair.
 */
package app.ui

import androidx.compose.runtime.Immutable

@Immutable
data class ScreenState2(
    val first: FloatPair,
    val second: AlertPair
) : Marker22 {
    companion object {
        const val ZERO: Int = 0
    }
}
