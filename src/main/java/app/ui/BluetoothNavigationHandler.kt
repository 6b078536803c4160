package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothFragment

/**
 * Navigates the fragment from the given view to the destination passed in.
 */
internal class BluetoothNavigationHandler(
    val fragment: EnableBluetoothFragment, val view: View
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        fragment.navigateTo(view, it)
    }
}
