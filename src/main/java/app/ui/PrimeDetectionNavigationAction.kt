/*
 * Returns a lambda that passes each int direction it receives, with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionInformationTextFragment

fun PrimeDetectionNavigationAction(
    fragment: G7PensOnboardingPrimeDetectionInformationTextFragment,
    view: View,
): (Int) -> Unit {
    return { navigateDirection ->
        fragment.navigateTo(
            view,
            navigateDirection,
        )
    }
}
