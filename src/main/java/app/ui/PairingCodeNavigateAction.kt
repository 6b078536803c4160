/*
 * Forwards each page number to the fragment's navigateTo, paired with the view captured at
 * construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.screenstates.CheckPairingCodeFragment

class PairingCodeNavigateAction(val fragment: CheckPairingCodeFragment, val view: View) : (Int) -> Unit {
    override fun invoke(page: Int) {
        fragment.navigateTo(view, page)
    }
}
