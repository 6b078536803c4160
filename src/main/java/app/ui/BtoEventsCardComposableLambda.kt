/*
 * Supplies a stateless composable lambda that renders BtoEventsCardComposeScreen with fixed
 * arguments. It skips its group when Compose reports no change, and otherwise wraps the screen
 * call in trace events while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType
import kotlin.jvm.internal.Lambda

@MarkerAnnotation
object BtoEventsCardComposableLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @MarkerAnnotation
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 11) == 2 && composer.skipping) {
            // Skipping to the group end keeps the content emitted earlier, and the return avoids
            // composing the screen again.
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The trace name is computed on each call from two TraceKeySource keys, each mixed
            // with its own constant.
            val firstKey = (TraceKeySource.key() xor 0x371e).toShort()
            val keySeed = TraceKeySource.key()
            traceEventStart(
                1349395833,
                changed,
                -1,
                TwoKeyStringDecoder.decode("", firstKey, (keySeed xor 0x48f9).toShort())
            )
        }
        BtoEventsCardScreens.BtoEventsCardComposeScreen(
            BtoEventsCardState.CompleteNegativeTerminationOrTruncated,
            10,
            BtoInsulinType.DEGLUDEC_U100,
            BtoEventsCardScreens.getCurrentZonedDateTimeString(),
            NoOpHandler,
            NoOpUnitLambda,
            NoOpEventLambda,
            true,
            true,
            configRecord(),
            false,
            null,
            null,
            false,
            composer,
            115040694,
            432,
            9216
        )
        // This is checked again so the end event is only sent while tracing, pairing it with the
        // start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
