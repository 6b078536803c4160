/*
 * Turns the restricted photo-permissions fragment into an Int callback that sends each destination
 * id to the fragment's navigateTo with its NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment

class PhotoPermissionsNavigator(
    private val fragment: PairingPhotoPermissionsRestrictedFragment
) : (Int) -> Unit {

    override fun invoke(destinationId: Int) {
        fragment.navigateTo(fragment.findNavController(), destinationId)
    }
}
