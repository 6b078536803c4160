/*
 * Handles a click on the cancel control. The fragment's view model cancels pairing with the
 * clicked view and the fragment's nav controller, and then the fragment navigates up.
 */
package app.ui

import android.view.View

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.pairing.TransmitterAlreadyPairedFragment

public class CancelPairingClickListener(
    private val fragment: TransmitterAlreadyPairedFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.cancelPairing(view, fragment.findNavController())
        fragment.navigateUp()
    }
}
