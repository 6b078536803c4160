/*
 * Forwards each switch change to GlucoseTabSettingsFragment.handleToggle along with the shared
 * summaryChanged flag and its fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsFragment
import kotlin.jvm.internal.Ref

internal class GlucoseTabToggleListener(
    private val summaryChanged: Ref.BooleanRef,
    private val fragment: GlucoseTabSettingsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isChecked: Boolean) {
        GlucoseTabSettingsFragment.handleToggle(summaryChanged, fragment, isChecked)
    }
}
