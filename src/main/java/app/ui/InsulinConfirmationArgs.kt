/*
 * Builds the insulin confirmation fragment's argument set from three values stored in its argument
 * bundle.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationFragment

/**
 * requireArguments throws if the fragment has no arguments, and fromBundle is called three times.
 */
private fun LogInsulinConfirmationFragment.confirmationArguments() =
    argumentsOf(
        InsulinEventArgs.fromBundle(requireArguments()).arg1,
        InsulinEventArgs.fromBundle(requireArguments()).arg2,
        InsulinEventArgs.fromBundle(requireArguments()).arg3
    )
