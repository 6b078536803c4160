/*
 * Function object that passes each NavDirections it gets to the fragment's navigateTo, along with
 * the captured view.
 */
package app.ui

import android.view.View
import androidx.navigation.NavDirections
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.dosedisplay.BtoLogDoseFragment

internal class NavigateLambda2(private val fragment: BtoLogDoseFragment, private val view: View) : (NavDirections) -> Unit {
    override fun invoke(p1: NavDirections) {
        return fragment.navigateTo(view, p1)
    }
}
