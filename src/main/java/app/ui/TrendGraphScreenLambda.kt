/*
 * Renders StatusScreens.StatusContent with three null leading arguments, a freshly built
 * trend-graph UI state, default flags, seven shared callback singletons and TrendGraphDefaults,
 * exposed as one shared composable function value. When Compose may skip, the whole body is
 * bypassed. Otherwise the call is bracketed by trace start/end calls whenever tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphStringCollection

class TrendGraphScreenLambda : (Composer?, Int) -> Unit {

        companion object {
            @JvmField
            val INSTANCE = TrendGraphScreenLambda()
        }

        override fun invoke(composer: Composer?, changed: Int) {
            // 0xb equals 11: bits 0, 1 and 3 are kept, and 2 marks unchanged input; composer is
            // dereferenced only then, so a null composer here throws.
            if ((changed and 0xb) == 2 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Decode the trace label
                    val key = (SaltSource.value() xor 0x6d53).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + key + key + count))
                        count++
                    }
                    traceEventStart(-1555035514, changed, -1, String(codePoints, 0, count))
                }
                StatusScreens.StatusContent(
                    null,
                    null,
                    null,
                    TrendGraphScreenStateFactory.buildUiState(),
                    DefaultFlagsProvider.getDefaults(),
                    TrendGraphFirstCallback.INSTANCE,
                    TrendGraphSecondCallback.INSTANCE,
                    TrendGraphThirdCallback.INSTANCE,
                    TrendGraphFourthCallback.INSTANCE,
                    TrendGraphFifthCallback.INSTANCE,
                    TrendGraphDefaults,
                    TrendGraphSixthCallback.INSTANCE,
                    TrendGraphSeventhCallback.INSTANCE,
                    composer,
                    (TrendGraphStringCollection.`$stable` shl 9) or 920322048,
                    438,
                    7
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
