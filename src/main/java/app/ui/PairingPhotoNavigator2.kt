/*
 * Wraps a pairing photo fragment and its view as an (Int) -> Unit that passes the next-screen id
 * to navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoEntryFragment

class PairingPhotoNavigator2(
    val fragment: PairingPhotoEntryFragment,
    val view: View,
) : (Int) -> Unit {

    override fun invoke(nextScreen: Int) {
        fragment.navigateTo(view, nextScreen)
    }
}
