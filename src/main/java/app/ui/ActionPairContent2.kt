/*
 * Holds the callbacks and change flags of one SensorInsertionScreen call so Compose can replay
 * that call on restart; invoke ignores its Int argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * Recomposes [SensorInsertionScreen] with the callbacks of its last composition.
 */
internal class ActionPairContent2(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Setting the lowest flag bit forces recomposition.
        SensorInsertionScreen(onPrimary, onSecondary, composer, updateChangedFlags(changed or 1))
    }
}
