/*
 * Wraps a composable content lambda so that invoking it provides a KoinContainer built for the
 * current LocalContext around that content. invoke opens a restart group and skips when the flags
 * and the composer allow it. Otherwise it reuses or rebuilds the remembered container and passes
 * it, together with content, to KoinContainerScope.Provide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.platform.LocalContext

class ContentWrapper(
    @JvmField val content: Function2<Composer, Int, Unit>,
    @JvmField val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        variableChangedBits: Int,
    ) {
        val changed = updateChangedFlags(changedFlags or 1)
        val restartComposer = composer.startRestartGroup(-318078207)
        var dirty = changed
        // When bits 1–2 carry no caller knowledge about content, the instance is compared
        // directly: 4 marks it changed and 2 marks it unchanged.
        if ((changed and 6) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(content))
                4
            else
                2)
        }
        // The expression equals dirty and 3, so skipping needs those two bits to be exactly 2; for
        // example, dirty 6 gives 9 - 7 = 2.
        if (dirty + 3 - (3 or dirty) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val v = SeedRandom3.getSeedWrapped()
                val shift = (v xor 0x5f00).toShort()
                val offset = (SeedRandom3.getSeedWrapped() xor 0x377c).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = CharMapper.forCodePoint(codePoint)
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift + index) - offset)
                    index++
                }
                traceEventStart(
                    -318078207,
                    dirty, -1,
                    String(codes, 0, index)
                )
            }
            val context = restartComposer.consume(LocalContext)
            restartComposer.startReplaceableGroup(229822871)
            val koin = run {
                val contextChanged = restartComposer.changed(context)
                var rem = restartComposer.rememberedValue()
                // The container is rebuilt on first composition (the slot holds Composer.Empty) or
                // when the context changed; otherwise the same instance is reused.
                if (contextChanged || rem == Composer.Empty) {
                    rem = KoinContainers.create(ContextModules.forContext(context))
                    restartComposer.updateRememberedValue(rem)
                }
                rem as KoinContainer
            }
            restartComposer.endReplaceableGroup()
            // Shifting dirty left by 3 and masking with 0x70 moves content's change bits into
            // Provide's second-parameter slot; for example, 4 becomes 32.
            KoinContainerScope.Provide(koin, content, restartComposer, (dirty shl 3) and 0x70, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Registering a wrapper with the same flags lets a later recomposition of this scope run
        // invoke again.
        restartComposer.endRestartGroup()
            ?.updateScope(ContentWrapper(content, changed))
    }
}
