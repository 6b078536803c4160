/*
 * Renders an onboarding trend graph with fixed sample state, built-in flags and placeholder
 * handlers.
 */
package app.ui

import androidx.compose.runtime.Composer
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

internal object TrendGraphComposable4 : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // This is the Compose skip check: when p2 masked with 11 equals 2 and the composer is
        // skipping, the group is skipped.
        if ((p2 and 11) != 2 || !p1.skipping) {
            // The call below passes changed + 920322048 - (changed and 0x36db0000). Because
            // 920322048 is 0x36db0000 and a + b - (a and b) equals a or b, this value is changed
            // or 0x36db0000.
            val changed = TrendGraphStringCollection.`$stable` shl 9
            OnboardingComposeHelper.trendGraph(
                null,
                null,
                null,
                TransmitterTimeInfo.buildUiState(),
                DefaultFlagsProvider.getDefaults(),
                false,
                UnitLambda5,
                NoteEventNullCheckLambda,
                EmptyUnitLambda13,
                NoteEventConsumer,
                NoOpAction71,
                TextValue(PcgRandom.getSeedInt().let { seed ->
                    StringDecoder.decode("", ((13183.inv() and seed) or (seed.inv() and 0x337f)).toShort())
                }),
                NoOpBooleanConsumer,
                ContentColumn,
                p1,
                changed + 920322048 - (changed and 0x36db0000),
                3462,
                7
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
