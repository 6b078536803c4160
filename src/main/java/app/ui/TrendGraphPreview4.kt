/*
 * Builds a trend graph preview: it gets a UI state and chart defaults, derives two short keys,
 * rebuilds the text code point by code point and passes it as a StringRef, with callback objects,
 * to StringDecoder12.render. The nested run blocks only scope locals.
 */
package app.ui

import androidx.compose.runtime.Composable

public object TrendGraphPreview4 {
    @Composable
    fun PreviewContent() {
        run {
            val context = AlertContent.buildUiState()
            run {
                val defaults = ChartScaleProvider.getDefaults()
                run {
                    val rng = SeedRandom.nextInt()
                    // Truncating to Short keeps the low 16 bits, and the later toInt sign-extends
                    // them back.
                    val sentinel = (rng xor -28933).toShort()
                    val mix = SeedRandom.nextInt()
                    val mixSentinel = (mix xor -4145).toShort()

                    // Decodes the encoded text argument of the graph
                    val raw = ""
                    // Each code point uses at least one char and fills one slot, so raw.length
                    // slots always suffice.
                    val buf = IntArray(raw.length)
                    var idx = 0
                    run {
                        val cursor = StringCursor(raw)
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val codec = FieldCodec.forCodePoint(cp)
                            val delta = codec.offsetOf(cp)
                            // Per-position key: position 0 gives 0, position 3 gives three times
                            // mixSentinel.
                            val enc = idx * mixSentinel
                            // This equals enc xor sentinel.
                            val xor = (enc or sentinel.toInt()) and (enc.inv() or sentinel.toInt().inv())
                            // (x and d) + (x or d) equals x + d, for example x 5 and d 2 give 0 +
                            // 7 = 7.
                            buf[idx++] = codec.toCodePoint((xor and delta) + (xor or delta))
                        }
                    }
                    // Only the first idx slots hold code points.
                    val scrambled = String(buf, 0, idx)
                    val stringRef = StringRef(scrambled)
                    StringDecoder12.render(
                        uiState = context,
                        defaults = defaults,
                        onAction = UnitAction20.instance,
                        isFastingGlucoseEvent = FastingGlucoseEventChecker,
                        onReset = ResetUnitLambda,
                        onFastingGlucoseEvent = FastingGlucoseEventAction.instance,
                        onUnitAction = UnitAction13.instance,
                        text = stringRef,
                        onToggle = IgnoreBooleanAction6,
                        onTrendSettings = TrendSettingsCallback2
                    )
                }
            }
        }
    }
}
