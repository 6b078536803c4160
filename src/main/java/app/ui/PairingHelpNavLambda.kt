/*
 * Callback that passes its Int argument and the captured view to the fragment's navigateTo; a null
 * argument throws.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.PairingUnsuccessfulHelpFragment

class PairingHelpNavLambda(
    private val fragment: PairingUnsuccessfulHelpFragment,
    private val view: View
) :
    Function1<Int?, Unit> {
    override fun invoke(p1: Int?) {
        fragment.navigateTo(view, p1!!)
    }
}
