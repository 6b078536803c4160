/*
 * A callback that dismisses the quiet-mode silence fragment's dialog when it is passed true, and
 * does nothing when passed false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.QuietModeSilenceFragment

class DismissSilenceAction(private val quietModeSilenceFragment: QuietModeSilenceFragment) : Function1<Boolean, Unit> {
    override fun invoke(isSilenced: Boolean) {
        if (isSilenced) {
            quietModeSilenceFragment.requireDialog().dismiss()
        }
    }
}
