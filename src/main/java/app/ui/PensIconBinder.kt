/*
 * Sets the fragment's binding icon to the drawable resource ID it is invoked with.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

class PensIconBinder(
    val fragment: G7PensActiveDeviceDetailsHostFragment,
) : Function1<Int, Unit> {
    override fun invoke(
        resId: Int,
    ) {
        fragment.binding.icon.setImageResource(resId)
    }
}
