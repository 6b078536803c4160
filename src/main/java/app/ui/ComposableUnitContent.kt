/*
 * Renders an InfoCard titled with a newly built InfoCardTitle.
 */
package app.ui

import androidx.compose.runtime.Composable

object ComposableUnitContent {
    @Composable
    operator fun invoke() {
        InfoCard(title = InfoCardTitle())
    }
}
