/*
 * Callback that takes whether an active pens device exists. On true, it shows the fragment's
 * details under the pens title string, then launches PensDetailsLaunchBlock on the fragment's
 * scope. On false, it does nothing.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class ShowPensDetailsCallback(private val rootFragment: G7PensActiveDeviceDetailsHostFragment, private val rootView: View) : (Boolean) -> Unit {
    override fun invoke(hasActivePensDevice: Boolean) {
        if (hasActivePensDevice) {
            rootFragment.showDetails(
                rootView,
                rootFragment.getString(ResourceIds.pensTitle)
            )
            rootFragment.scope.launchCoroutine(PensDetailsLaunchBlock(rootFragment, null))
        }
    }
}
