/*
 * Function object that takes a destination id and passes it, with the captured view, to the
 * fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeDetectionSettingsHostFragment

internal class NavigateToDestinationAction(private val fragment: G7PensPrimeDetectionSettingsHostFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
