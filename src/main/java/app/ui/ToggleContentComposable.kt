/*
 * Holds the arguments of one ToggleIcon call so Compose can rerun the icon with exactly those
 * values when it restarts this content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes the toggle content with the arguments it was first composed with.
 */
class ToggleContentComposable(
    private val enabled: Boolean,
    private val onFirst: Function0<*>,
    private val onSecond: Function0<*>,
    private val checked: Boolean,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Bit 0 is set on the captured mask (4 becomes 5) to force the rerun, while the
        // default-argument mask passes through unchanged.
        IconsKt.ToggleIcon(
            enabled, onFirst, onSecond, checked, composer,
            updateChangedFlags(changed or 1), defaults
        )
    }
}
