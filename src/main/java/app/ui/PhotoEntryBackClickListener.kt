/*
 * Handles a click on the pairing photo entry screen by popping that fragment's navigation back
 * stack.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment

class PhotoEntryBackClickListener(
    private val fragment: PairingPhotoEntryFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.findNavController().popBackStack()
    }
}
