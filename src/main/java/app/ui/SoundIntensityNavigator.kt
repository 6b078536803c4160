/*
 * Turns an Int callback into navigation by passing the fragment's NavController and the value to
 * the dialog fragment's navigateTo.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment

internal class SoundIntensityNavigator(
    private val fragment: SoundIntensityLevelDialogFragment,
) : (Int) -> Unit {
    override fun invoke(intValue: Int) {
        fragment.navigateTo(fragment.findNavController(), intValue)
    }
}
