package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.TurnOnLocationFragment

class TurnOnLocationContent(val fragment: TurnOnLocationFragment, val view: ComposeView) {
    @Composable
    operator fun invoke() {
        ActionContainer(LocationNavAction(fragment, view))
    }
}
