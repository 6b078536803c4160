/*
 * Callback that takes a position index and passes it, with the stored view, to the fragment's
 * navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.help.howto.HowToSettingsFragment

class HowToNavigationAction(
    val fragment: HowToSettingsFragment,
    val view: View,
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        fragment.navigateTo(view, position)
    }
}
