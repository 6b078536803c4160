/*
 * Adapts a navigation callback to a Kotlin function that navigates from the captured view using
 * the given action resource id.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenStateFragment

// Lambda adapter (2 fields)
internal class GlucoseNavigationLambda2(
    private val fragment: GlucoseScreenStateFragment,
    private val view: View
) : Function1<Int?, Unit> {
    override fun invoke(actionResId: Int?) {
        // A null action id throws NullPointerException here, before any navigation happens.
        fragment.navigateTo(view, actionResId!!)
    }
}
