package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingDebugMenuFragment

// Closes the debug menu, then navigates to the chosen destination.
class PairingNavigator(
    @JvmField val fragment: G7PensPairingDebugMenuFragment,
) : (Int) -> Unit {
    override fun invoke(fgId: Int) {
        fragment.findNavController().navigateUp()
        fragment.navigateTo(
            fragment.findNavController(),
            fgId,
        )
    }
}
