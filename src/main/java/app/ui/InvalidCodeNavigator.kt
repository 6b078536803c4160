/*
 * Wraps an invalid-code pairing fragment as a function taking an Int, which navigates that
 * fragment with its own NavController.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeFragment

class InvalidCodeNavigator(private val fragment: PairingInvalidCodeFragment) : (Int) -> Unit {

    override fun invoke(it: Int) {
        fragment.navigateTo(fragment.findNavController(), it)
    }
}
