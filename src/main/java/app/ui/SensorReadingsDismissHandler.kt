/*
 * Boolean callback that dismisses the stored dialog fragment when given true; false leaves it
 * open.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.help.howto.SensorReadingsTextVersionDialogFragment

class SensorReadingsDismissHandler(
    private val fragment: SensorReadingsTextVersionDialogFragment
) : Function1<Boolean, Unit> {
    override fun invoke(shouldDismiss: Boolean) {
        if (shouldDismiss) {
            fragment.dismiss()
        }
    }
}
