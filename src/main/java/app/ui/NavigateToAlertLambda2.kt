/*
 * Adapts a callback with an untyped id into a navigateTo call on the fragment, using the captured
 * view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.fallingfast.FallingFastAlertSettingsDetailFragment

internal class NavigateToAlertLambda2(private val fragment: FallingFastAlertSettingsDetailFragment, private val view: View) :
    Function1<Any?, Unit> {

    override fun invoke(id: Any?) {
        // The id must be an Int, or the cast throws ClassCastException.
        fragment.navigateTo(view, id as Int)
    }
}
