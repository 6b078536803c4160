/*
 * Routes each system back press to the fragment's view model to navigate back; the callback starts
 * enabled.
 */
package app.ui

import androidx.activity.OnBackPressedCallback

import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenFragment

class BackPressCallback3(val fragment: PairingSelectionScreenFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() = fragment.viewModel.navigateBack()
}
