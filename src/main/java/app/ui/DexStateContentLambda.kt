/*
 * Holds every argument of one SettingsScreen call so that Compose can replay it; invoke passes
 * them back unchanged with the current composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Re-runs [SettingsScreenKt.SettingsScreen] with the captured arguments on recomposition. */
class DexStateContentLambda(private val strings: ConnectionStrings, private val cachePolicy: CachePolicy4, private val enabled: Boolean, private val visible: Boolean, private val onDone: Function0<Unit>, private val onEnabledChange: Function1<Boolean, Unit>, private val onValueChange: Function1<String, Unit>, private val onReset: Function0<Unit>, private val changedFlags: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Uses the captured flags, not the incoming changed value, with bit 0 set: captured 6
        // becomes 7 before updateChangedFlags adjusts it.
        SettingsScreenKt.SettingsScreen(strings, cachePolicy, enabled, visible, onDone, onEnabledChange, onValueChange, onReset, composer, updateChangedFlags(this.changedFlags or 1))
    }
}
