/*
 * Wraps a view model so that calling this no-argument function forwards to its onBackClicked
 * handler.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationViewModel

/**
 * Bound callable reference for AppEducationViewModel.onBackClicked.
 */
class OnBackClickedReference(
    private val target: AppEducationViewModel
) : () -> Unit {
    override operator fun invoke() {
        target.onBackClicked()
    }
}
