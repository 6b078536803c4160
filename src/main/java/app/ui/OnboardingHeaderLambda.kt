/*
 * Wraps a composable body in a callable object: invoking it lays out a Box padded by the given
 * PaddingValues, aligned top-start, holding InfoCard2.Content fed with translateGlucoseUnits of
 * the state.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class OnboardingHeaderLambda(private val padding: PaddingValues, private val state: State<ButtonState>) {
    @Composable operator fun invoke() {
        Box(Modifier.padding(padding), Alignment.TopStart) {
            InfoCard2.Content(translateGlucoseUnits(state))
        }
    }
}
