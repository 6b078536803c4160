/*
 * Each time it is invoked, it reads the fragment's view model and passes that model's
 * launchCoroutine a new LegalAgreementsLambda built for that model.
 */
package app.ui

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogFragment

class LegalUpdateLaunchAction(fragment: LegalUpdateDialogFragment) : () -> Unit {
    private val fragment: LegalUpdateDialogFragment

    init {
        this.fragment = fragment
    }

    override fun invoke() {
        val legalUpdateViewModel = fragment.viewModel
        legalUpdateViewModel.launchCoroutine(LegalAgreementsLambda(legalUpdateViewModel, null))
    }
}
