/*
 * Renders BtoEventsCardComposeScreen with fixed arguments (DoseStatus.DefaultLogged, 10,
 * DEGLUDEC_U100, the current zoned date-time string and shared no-op callbacks), exposed as one
 * shared composable function value. The body is bypassed when Compose may skip it, and otherwise
 * wrapped in trace start/end calls while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoInsulinType

class BtoEventsCardLambda : (Composer?, Int) -> Unit {

        companion object {
            @JvmField
            val INSTANCE = BtoEventsCardLambda()
        }

        override fun invoke(composer: Composer?, changed: Int) {
            // Masking with 11 keeps bits 0, 1 and 3, and 2 is the value Compose uses for unchanged
            // input; composer is dereferenced only then, so a null composer here throws.
            if ((changed and 11) == 2 && composer!!.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Decode the trace label
                    val key = (MaskSource.value() xor 0x265b).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val codec = CodePointCodec.forCodePoint(codePoint)
                        codePoints[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
                        count++
                    }
                    traceEventStart(-1251704725, changed, -1, String(codePoints, 0, count))
                }
                BtoEventsCardScreens.BtoEventsCardComposeScreen(
                    DoseStatus.DefaultLogged,
                    10,
                    BtoInsulinType.DEGLUDEC_U100,
                    BtoEventsCardScreens.getCurrentZonedDateTimeString(),
                    NoOpCallback7.INSTANCE,
                    NoOpAction.INSTANCE,
                    NoOpAction7.INSTANCE,
                    true,
                    true,
                    SheetNavigation.config(),
                    false,
                    25,
                    null,
                    false,
                    composer,
                    115040694,
                    432,
                    9216
                )
                // The end call is checked separately, so it pairs with the start only if tracing
                // stays active across the screen call.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
