/*
 * Composable wrapper that supplies a theme object to its content. It reads LocalContext and, when
 * the context is a ViewModelHost, provides that host's serviceLocator through
 * ComposeHost2.themeLocal around content; any other context throws IllegalStateException with a
 * message that includes the context. Recomposition is skipped when content is unchanged, and the
 * restart scope is given a new wrapper so a later recomposition re-runs it with the same content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext

class ScreenThemeWrapper(
    val content: (Composer, Int) -> Unit,
    val changed: Int
    ) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, i: Int) {
        val flags = updateChangedFlags(changed or 1)
        val composer1 = composer.startRestartGroup(-391667059)
        var dirty = flags
        // When the incoming flags carry no information about content (bits 0x6 clear), it is
        // compared by instance: a changed instance adds 4 and an unchanged one adds 2.
        if ((flags and 6) == 0) {
            dirty = (if (composer1.changedInstance(content)) 4 else 2) or flags
        }
        // Skips only if the low two bits equal 2; for example, dirty 2 with skipping allowed
        // returns early, while dirty 4 or 3 recomposes.
        if ((dirty and 3) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-391667059, dirty, -1,
                    TraceNameDecoder.decode("", (TraceKeySource.key() xor 0x7443).toShort()))
            }
            val context = composer1.consume(LocalContext)
            val theme = if (context is ViewModelHost) {
                context.serviceLocator
            } else null
            composer1.startReplaceableGroup(-617477761)
            if (theme == null) {
                // decode the message prefix
                val offset = (MessageKeySource.key() xor 0x61a0).toShort().toInt()
                val step = (MessageKeySource.key() xor 0x5cfd).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.encode(codec.decode(codePoint) - ((count * step) xor offset))
                    count++
                }
                // The message joins a decoded prefix, the current context and a decoded suffix.
                throw IllegalStateException("${String(codes, 0, count)}${composer1.consume(LocalContext)}${StringDecoder14.decode("", (DispatchKeySource.key() xor 0x5079).toShort())}")
            }
            composer1.endReplaceableGroup()
            // The content is wrapped in a tracked composable lambda and composed with the theme
            // visible through themeLocal.
            CompositionLocalProvider(ComposeHost2.themeLocal provides theme,
                composableLambda(composer1, -1357912243, true, TracedComposable(content)),
                composer1, 48)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // re-invokes this wrapper when the restart scope recomposes
        val scope = composer1.endRestartGroup()
        scope?.updateScope(ScreenThemeWrapper(content, flags))
    }
}
