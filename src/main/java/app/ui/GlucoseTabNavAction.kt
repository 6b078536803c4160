/*
 * Adapts a GlucoseTabSettingsFragment and a captured view into a function of an action id. Each
 * call passes both the view and the id to the fragment's navigateTo.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment

internal class GlucoseTabNavAction(
    private val fragment: GlucoseTabSettingsFragment,
    private val view: View,
) : kotlin.jvm.functions.Function1<Int, Unit> {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(
            view,
            actionId,
        )
    }
}
