/*
 * Function object that forwards any navigation directions to the held dialog fragment, always
 * paired with the view captured at construction.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicDialogFragment

class ClarityClinicNavigator2(
    private val fragment: ClarityClinicDialogFragment,
    private val view: View
) : (NavDirections) -> Unit {
    override fun invoke(directions: NavDirections) {
        fragment.navigateTo(view, directions)
    }
}
