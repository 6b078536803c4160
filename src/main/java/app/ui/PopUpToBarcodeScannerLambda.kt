/*
 * Navigation option that pops the back stack up to the BarcodeScanner route, configured by
 * PopUpToInclusive.
 */
package app.ui

import androidx.navigation.NavOptionsBuilder

class PopUpToBarcodeScannerLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(app.ui.NavRoutes.BarcodeScanner, PopUpToInclusive())
    }

}
