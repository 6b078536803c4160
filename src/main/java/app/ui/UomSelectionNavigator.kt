/*
 * Passes a selected unit-of-measure value and the captured view to the fragment's navigateTo.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.uom.SelectUomFragment

internal class UomSelectionNavigator(
    private val fragment: SelectUomFragment,
    private val view: View
) : (Int) -> Unit {
    override fun invoke(selected: Int) {
        fragment.navigateTo(view, selected)
    }
}
