/*
 * Acts as a callback that ignores its argument, opens the data-consents screen from the settings
 * fragment's context, then sets the screen-change animation.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

internal class DataConsentsNavigator(
    private val fragment: SettingsScreenFragment
) : (Void?) -> Unit {
    override fun invoke(unused: Void?) {
        DataConsentsActivity.launch(fragment.requireContext())
        // The animation override is skipped when the fragment has no activity.
        fragment.activity?.overridePendingTransition(R.anim.horizontal_fade_in, R.anim.slide_out_left)
    }
}
