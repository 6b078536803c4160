/*
 * Supplies the Compose content for SettingsScreenFragment by rendering the message center screen
 * with navigation bound to that fragment.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

class SettingsScreenContent4(
    private val fragment: SettingsScreenFragment
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the content when its inputs are unchanged
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LiveDataAdapter.MessageCenterScreen(SettingsMessageCenterNavigation(fragment), composer, 0, 0)
        }
    }
}
