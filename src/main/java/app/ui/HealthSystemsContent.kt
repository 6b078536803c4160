/*
 * Wraps HealthSystemsScreen as a (Composer, Int) function that passes the captured model, both
 * actions and the adjusted flags, and ignores its changed argument. The file-level suppression
 * lets this file call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.fendaria.phoenix.ui.screens.healthsystems.HealthSystemsViewModel

class HealthSystemsContent(
    private val model: HealthSystemsViewModel,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit is set on the stored flags before they go through updateChangedFlags.
        HealthSystemsScreen(model, onFirstAction, onSecondAction, composer, updateChangedFlags(flags or 0x1))
    }
}
