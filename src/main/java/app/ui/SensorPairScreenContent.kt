/*
 * Wraps a call to SensorPairScreen as a function of composer and flags. It captures the view
 * model, the completion callback and both flag values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.pairing.SensorPairViewModel
import kotlin.jvm.functions.Function2

class SensorPairScreenContent(
    private val model: SensorPairViewModel,
    private val onDone: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose the screen with the captured arguments; the passed-in flags are not used.
        SensorPairScreen(model, onDone, composer, updateChangedFlags(changedFlags or 1), defaultMask)
    }
}
