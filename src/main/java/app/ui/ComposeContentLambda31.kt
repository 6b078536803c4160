/*
 * Compose content lambda that, given a composer and change flags, either skips its group or
 * renders the captured content, wrapped in trace events while tracing is active. invoke sends a
 * fixed token to handle, which picks the branch by the token's remainder against a divisor taken
 * from RandomSource.nextInt3() and returns null for any other remainder.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable body that renders the captured screen content, or skips it when the
 * composer allows skipping.
 */
class ComposeContentLambda31(@JvmField val content: app.ui.ScreenContent) :
    kotlin.jvm.internal.Lambda<kotlin.Unit>(2), kotlin.jvm.functions.Function2<Composer, Int, kotlin.Unit> {

    override fun invoke(p1: Composer, p2: Int): kotlin.Unit = this.handle(152768, p1, p2) as kotlin.Unit

    fun dispatch(token: Int, vararg args: Any?): Any? = handle(token, *args)

    private fun handle(id: Int, vararg args: Any?): Any? = when (id % ((0xbe4e639f.toInt()) xor app.ui.RandomSource.nextInt3())) {
        5816 -> {
            val composer = args[0] as Composer
            val changed = (args[1] as Number).toInt()
            // Change bits masked by 11 equal to 2 mean no argument was reported as changed; only
            // then, and only while the composer is skipping, is the earlier output kept.
            if ((changed and 11) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The trace label is built only while tracing runs, so the loop adds no work
                // otherwise.
                if (isTraceInProgress()) {
                    // Decodes the trace label at runtime
                    val offset = (app.ui.DecodeKey.value() xor 0x5689).toShort()
                    val shift = (app.ui.DecodeKey.value() xor 0x50f8).toShort()
                    val codePoints = IntArray("".length)
                    val reader = app.ui.CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val codec = app.ui.CharCodec.of(c)
                        // Each code point is shifted by both keys plus its index, so equal input
                        // characters give different outputs.
                        codePoints[count] = codec.encode(codec.decode(c) + offset + count + shift)
                        count++
                    }
                    // count, not the array size, bounds the string, so only filled slots are used.
                    traceEventStart(2009119919, changed, -1, String(codePoints, 0, count))
                }
                // Passing null with default mask 2 leaves the second parameter at its default.
                app.ui.ComposeScreensKt.RenderContent(content, null, composer, 0, 2)
                // The end event is guarded by the same check as the start, so start and end events
                // stay paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            kotlin.Unit
        }
        else -> null
    }
}
