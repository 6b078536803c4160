package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.doseconfig.DoseConfigFragment

/**
 * Callback that navigates from [rootView] to the given destination id through [fragment].
 */
class DoseConfigNavAction(
    @JvmField val fragment: DoseConfigFragment,
    @JvmField val rootView: View
) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(rootView, destinationId)
    }
}
