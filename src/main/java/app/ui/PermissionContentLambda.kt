/*
 * Composable content for the location-enabling fragment, rendering ScreenComposable with a
 * settings-click action bound to the fragment and its ComposeView.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationFragment

public class PermissionContentLambda(
    private val fragment: EnableLocationFragment,
    private val view: ComposeView
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ScreenComposable(SettingsClickAction(fragment, view))
    }
}
