package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment

/**
 * Performs UI navigation for the [PairingPhotoEntryFragment].
 *
 * @param fragment Photo entry fragment.
 * @param view     view passed along with the directions.
 */
internal class PhotoEntryNavigator(
    private val fragment: PairingPhotoEntryFragment,
    private val view: View
) : (NavDirections) -> Unit {
    /**
     * Navigates with the given directions.
     *
     * @param directions Directions.
     */
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
