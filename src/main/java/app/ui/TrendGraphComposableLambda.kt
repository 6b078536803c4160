/*
 * Singleton composable lambda that draws a trend graph with default UI state and flags, fixed
 * no-op and event callbacks, and text built from a decoded string. When Compose reports unchanged
 * inputs it skips the group. Otherwise it builds these arguments fresh on each composition.
 */
package app.ui

import androidx.compose.runtime.Composer

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

class TrendGraphComposableLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Inputs unchanged since the last composition: skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val graphState = AlertContent.buildUiState()
        val graphOptions = DefaultFlagsProvider.getDefaults()
        val text = TrendGraphText(StringDecoder16.decodeString("", (SeedSource2.nextSecureInt() xor 0x3f0d).toShort()))
        StringDecoder10.drawTrendGraph(
            null, null, null, graphState, graphOptions, false,
            NoOpAction90.INSTANCE, WorkoutEventHandler2, NoOpAction54,
            WorkoutActivityEventAction.INSTANCE, UnitAction56.INSTANCE, text,
            UnitFunction1, TrendGraphSettingsLambda2,
            composer, (TrendGraphStringCollection.`$stable` shl 9) or 920322048, 3462, 7
        )
    }

    companion object {
        @JvmField
        val INSTANCE = TrendGraphComposableLambda()
    }
}
