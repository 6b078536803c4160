/*
 * Composable content that puts a location navigation action, built from the fragment and compose
 * view, inside ActionContainer.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

class TurnOnLocationContent(val fragment: EnableLocationFragment, val view: ComposeView) {
    @Composable
    operator fun invoke() {
        ActionContainer(LocationNavAction(fragment, view))
    }
}
