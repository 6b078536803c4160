package app.ui

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.basaltherapyoptimization.BtoInsulinDoseReminderAlertFragment

/**
 * Bound reference to the fragment's dose recommendation click handler.
 */
class BtoDoseRecommendationRef(
    private val fragment: BtoInsulinDoseReminderAlertFragment
) : () -> Unit {

    /**
     * Forwards the click to the fragment.
     */
    override fun invoke() {
        fragment.onGetAppDoseRecommendationClicked()
    }

}
