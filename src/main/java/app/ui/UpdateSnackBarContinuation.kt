/*
 * Suspending lambda that sets the view model's snack bar message to null, passing false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinConfirmationViewModel

internal val updateSnackBarContinuation: suspend LogInsulinConfirmationViewModel.() -> Unit = {
    updateSnackBarMessage(null, false)
}
