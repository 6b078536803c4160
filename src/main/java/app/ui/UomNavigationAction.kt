/*
 * Adapts a destination-id callback to the fragment's navigateTo, always passing the view captured
 * at construction.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.ConfirmForcedUomFragment

internal class UomNavigationAction(private val fragment: ConfirmForcedUomFragment, private val view: View) : (Int) -> Unit {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
