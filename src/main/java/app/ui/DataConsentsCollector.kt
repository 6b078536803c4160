package app.ui

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoCardFragment

/** Collects the data consents flow of the dose display view model. */
internal class DataConsentsCollector(
    private val fragment: BtoCardFragment
) {
    suspend operator fun invoke() {
        fragment.doseDisplayViewModel.showDataConsents
            .collect(DataConsentCollector(fragment))
    }
}
