/*
 * Composable that draws a DexTopAppBar from the stored config. A null config is replaced by a
 * small bar with an empty string collection, no cancel/save buttons, onClick as the cancel action
 * and the DexTopAppBarDefaults.getSecondary value. The call is skipped when the changed flags
 * allow it, and trace start and end events wrap the body only while tracing is active.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarComposableKt
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBarDefaults
import com.fendaria.appco.dexpolarisui.widget.TopAppBarActions
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import com.fendaria.appco.dexpolarisui.widget.TopAppBarStringCollection
import com.fendaria.appco.dexpolarisui.widget.TopAppBarType

class TopAppBarContent15(
    val config: TopAppBarConfig?,
    val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // Bits 0x1, 0x2 and 0x8 must equal exactly 2 for a skip: i = 2 with skipping allowed
        // skips, while i = 3 or i = 10 recomposes.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // decode the trace event name
                val base = (SeedSource.key() xor 0x6727).inv().toShort().toInt()
                val step = (SeedSource.key() xor 0xffff8783.toInt()).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codes[count] = codec.encode(base + count + codec.decode(codePoint) + step)
                    count++
                }
                traceEventStart(1430137573, i, -1, String(codes, 0, count))
            }
            // The replace group surrounds the fallback, which calls the composable getSecondary
            // only when config is null.
            composer.startReplaceGroup(-2064044264)
            val topAppBarConfig = config ?: TopAppBarConfig(
                TopAppBarType.Small,
                TopAppBarStringCollection(""),
                TopAppBarActions(
                    showCancelSave = false,
                    onCancel = onClick
                ),
                DexTopAppBarDefaults.getSecondary(composer, DexTopAppBarDefaults.`$stable`)
            )
            composer.endReplaceGroup()
            val stable = TopAppBarConfig.`$stable`
            // A defaults mask of 14 sets bits 1 to 3, matching the three null arguments, so those
            // take their declared defaults.
            DexTopAppBarComposableKt.DexTopAppBar(
                topAppBarConfig,
                null,
                null,
                null,
                StringDecoder5.decode("", (SeedSource.key() xor 0xffff8e7f.toInt()).toShort()),
                composer,
                stable or 0x6000,
                14
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
