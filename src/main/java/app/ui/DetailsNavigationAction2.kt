/*
 * Turns an integer destination id into a navigateTo call on the host fragment, always with the
 * view captured at construction.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class DetailsNavigationAction2(
    @JvmField val fragment: G7PensActiveDeviceDetailsHostFragment,
    @JvmField val view: View
) : Function1<Int, Unit> {
    override fun invoke(destinationId: Int) {
        fragment.navigateTo(view, destinationId)
    }
}
