/*
 * A composable lambda that shows one fasting-glucose event card. It builds the card's alert UI
 * state and default flags just before passing them in, and wraps the call in trace events only
 * while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

object EventContentLambda2 : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips the whole group when the flag bits report no change and the composer allows
        // skipping, so nothing below runs on that pass.
        if ((flags and 0b1011) == 0b10 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1646528897,
                flags,
                -1,
                SingleKeyDecoder.decode("", (KeySource.value() xor 0x3a81).toShort()),
            )
        }

        val event = EventRepository.getFastingGlucoseBustedEvent().event
        val alertsUiState = AlertContent.buildUiState()
        // These three values are fetched on every composition that does not skip.
        val flagValues = DefaultFlagsProvider.getDefaults()
        // Change flags of the call, including the stability bits of TrendGraphStringCollection
        val changed = 0x180dc0 or (TrendGraphStringCollection.`$stable` shl 12)

        EventCard(
            null,
            event,
            StringDecoder10.decode("", (SeedSource.value() xor 0x52bc).toShort()),
            false,
            alertsUiState,
            flagValues,
            null,
            false,
            false,
            null,
            true,
            null,
            null,
            composer,
            changed,
            6,
            7041,
        )

        // Ends the trace only under the same check that started it, so start and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
