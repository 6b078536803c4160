/*
 * Zero-argument action that forwards each call to the view model's onCloseClick.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel

/**
 * Function reference to [AppEducationViewModel.onCloseClick].
 */
class SkipHandler(private val receiver: AppEducationViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onCloseClick()
    }
}
