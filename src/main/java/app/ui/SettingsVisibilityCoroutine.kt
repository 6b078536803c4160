/*
 * Suspend callback that applies a visibility flag to a settings fragment. It stores the flag in
 * the view model and shows or hides the update-target-range row.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenFragment

class SettingsVisibilityCoroutine(
    private val fragment: SettingsScreenFragment,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(visible: Boolean) {
        fragment.viewModel.showUpdateTargetRangeSettingsScreen = visible
        // GONE, unlike INVISIBLE, removes the hidden row from layout.
        fragment.binding.updateTargetRangeRow.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
