/*
 * Adapts the dialog fragment's navigateTo into a one-argument function, passing each target
 * straight through.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsConsentRequiredDialogFragment

public class NavigateToLambda(
    private val fragment: HealthSystemsConsentRequiredDialogFragment
) : Function1<NavigationTarget, Unit> {
    override fun invoke(p1: NavigationTarget) {
        fragment.navigateTo(p1)
    }
}
