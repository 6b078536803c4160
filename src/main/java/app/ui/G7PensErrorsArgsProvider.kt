/*
 * Acts as a Koin parameter supplier for the pairing errors dialog, read lazily from its arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragment
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogFragmentArgs
import org.koin.core.parameter.parametersOf

class G7PensErrorsArgsProvider(private val fragment: G7PensPairingErrorsDialogFragment) :
    () -> Any? {

    override fun invoke(): Any? {
        // Throws if the fragment has no arguments bundle yet.
        val args = fragment.requireArguments()
        return parametersOf(G7PensPairingErrorsDialogFragmentArgs.fromBundle(args).navigationArgG7pensOnboardingError)
    }
}
