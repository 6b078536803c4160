/*
 * A callback that dismisses the third sensor-readings text-version dialog when passed true and
 * does nothing on false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogPart3Fragment

class SensorReadingsDismissAction(
    @JvmField val fragment: SensorReadingsTextVersionDialogPart3Fragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.dismiss()
        }
    }
}
