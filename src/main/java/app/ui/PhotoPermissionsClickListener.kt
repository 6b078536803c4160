/*
 * Handles a click on the restricted photo permissions pairing screen by passing the clicked view
 * and the fragment's navigation controller to its view model's settingsButtonClicked.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment

class PhotoPermissionsClickListener(
    val fragment: PairingPhotoPermissionsRestrictedFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        val viewModel = PairingPhotoPermissionsRestrictedFragment.getViewModel(fragment);
        val navController = fragment.findNavController();
        viewModel.settingsButtonClicked(view, navController);
    }
}
