/*
 * Renders AllowNotificationsScreenKt.Screen as a composable Composer/Int function with fixed
 * inputs. Those inputs are a preview session entry, a built UI state, default flags and a set of
 * callback objects. The call is skipped when nothing changed, and it is wrapped in a trace section
 * while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

object TrendGraphContent8 : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // A masked value of 2 means no inputs changed, so a skipping composer jumps past the
        // group.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val firstSeed = MaskSeed.seed()
            val secondSeed = MaskSeed.seed()
            // The section label is decoded from two seeds, each xored with a constant and narrowed
            // to Short.
            traceEventStart(
                -730925031,
                changed,
                -1,
                StringDecoder7.decode(
                    "",
                    (firstSeed xor 26333).toShort(),
                    (secondSeed xor 12279).toShort()
                )
            )
        }
        val sessionState = SessionEntry()
        val eventType = EventCategory2.IN_SESSION_READING_AVAILABLE

        val startTime = SeedSource.seed()
        val endTime = SeedSource.seed()
        // The copy sets a decoded string, the IN_SESSION_READING_AVAILABLE category and isPreview
        // to true.
        val updatedEndIfResolved = sessionState.copy(
            StringDecoder15.decode(
                "",
                (startTime xor -24577).toShort(),
                (endTime xor -17061).toShort()
            ),
            eventType,
            isPreview = true
        )

        val activeLabel = StateFactory2.buildUiState()

        val defaultFlags = DefaultFlagsProvider.provide()

        // Nulls fill the first and third parameters. The first packed integer ORs the stability
        // value of TrendGraphStringCollection, shifted left by 9, into a constant.
        AllowNotificationsScreenKt.Screen(
            null,
            updatedEndIfResolved,
            null,
            activeLabel,
            defaultFlags,
            NoOpAction42,
            NoOpAction50,
            ReturnUnitLambda,
            AlwaysFalseLambda2,
            NoOpUnitLambda20,
            DateCheckLambda,
            TimeSelectionHandler2,
            PhotoInfoCallback2,
            UriHandlerLambda,
            NoOpAction61,
            StringConsumer4,
            EmptyUnitAction12,
            NoOpBooleanCallback,
            composer,
            0x36db0046 or (TrendGraphStringCollection.`$stable` shl 9),
            14380470,
            4
        )
        // Closes the trace section opened above only if tracing is still active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
