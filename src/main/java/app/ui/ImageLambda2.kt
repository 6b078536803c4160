/*
 * Wraps a call to Image as a restartable composable body that the composition runtime can rerun
 * with the same captured arguments. Each run applies the defaults selected by defaultFlags, opens
 * a restart group, and reads the image loader from LocalImageLoader. It then remaps the caller's
 * change bits to fit Image's longer parameter list and calls Image. On closing the group it
 * registers a fresh instance holding the resolved values, so a restart repeats the same sequence.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of the call, two words of per-parameter change bits and a default mask, all
 * fixed at construction.
 */
class ImageLambda2(
    private val data: Any?,
    private val contentDescription: String?,
    private val modifier: Modifier,
    private val stateSlot: ((ContentScope, PainterState, Composer, Int) -> Unit)?,
    private val headerSlot: ((ContentScope, ContentState, Composer, Int) -> Unit)?,
    private val footerSlot: ((ContentScope, PainterItem, Composer, Int) -> Unit)?,
    private val onPainterState: ((PainterState) -> Unit)?,
    private val onContentState: ((ContentState) -> Unit)?,
    private val onPainterItem: ((PainterItem) -> Unit)?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        var modifier = this.modifier
        var stateSlot = this.stateSlot
        var headerSlot = this.headerSlot
        var footerSlot = this.footerSlot
        var onPainterState = this.onPainterState
        var onContentState = this.onContentState
        var onPainterItem = this.onPainterItem
        var alignment = this.alignment
        var contentScale = this.contentScale
        var alpha = this.alpha
        var filterQuality = this.filterQuality
        // The lowest bit is set on the caller's change word before the word is traced, remapped
        // and handed to the restarted instance.
        val flags = changedFlags or 1
        val groupComposer = composer.startRestartGroup(1047090393)
        // Each set bit of defaultFlags marks a parameter that falls back to its default value.
        if ((defaultFlags and 0x4) != 0) {
            modifier = Modifier
        }
        if ((defaultFlags and 0x8) != 0) {
            stateSlot = null
        }
        if ((defaultFlags and 0x10) != 0) {
            headerSlot = null
        }
        if ((defaultFlags and 0x20) != 0) {
            footerSlot = null
        }
        if ((defaultFlags and 0x40) != 0) {
            onPainterState = null
        }
        if ((defaultFlags and 0x80) != 0) {
            onContentState = null
        }
        if ((defaultFlags and 0x100) != 0) {
            onPainterItem = null
        }
        if ((defaultFlags and 0x200) != 0) {
            alignment = Alignment.Center
        }
        if ((defaultFlags and 0x400) != 0) {
            contentScale = ContentScale.Fit
        }
        if ((defaultFlags and 0x800) != 0) {
            alpha = 1f
        }
        val colorFilter = if ((defaultFlags and 0x1000) == 0) this.colorFilter else null
        var flags1 = changedFlags1
        if ((defaultFlags and 0x2000) != 0) {
            filterQuality = DrawScope.DefaultFilterQuality
            // A defaulted filterQuality clears its change bits at 0x1c00, the fourth slot of the
            // second word, because the value no longer comes from the caller.
            flags1 = flags1 and 0x1c00.inv()
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1047090393,
                flags,
                flags1,
                StringDecoder.decode("", (StringKeys.seed() xor 27267).toShort())
            )
        }
        val imageLoader = LocalImageLoader.current(groupComposer, 6)
        // The image loader fills the third slot of the inner call, so the change bits of the later parameters move up by one slot.
        val shifted = flags shl 3
        // Example: the modifier's bits sit in outer slot 2 at 0x380, and shifted left by 3 they
        // land at 0x1c00, inner slot 3, just after the loader. contentDescription keeps 0x70
        // unshifted. The data slot's bits are dropped, and 0x208 writes fixed bits into the data
        // and loader slots.
        val innerChanged = ((flags and 0x70) or 0x208 or (shifted and 0x1c00) or (shifted and 0xe000)
                or (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000)
                or (shifted and 0xe000000) or (shifted and 0x70000000))
        val shifted1 = flags1 shl 3
        // alignment's bits sit at 28 to 30, and another shift would push them off the word. So shr
        // 27 with mask 0xe moves them to slot 0 of the second inner word. contentScale through
        // filterQuality each move up one slot, from 0xe to 0x70 and on up to 0xe000.
        val innerChanged1 = (((flags shr 27) and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380)
                or (shifted1 and 0x1c00) or (shifted1 and 0xe000))
        Image(
            data,
            contentDescription,
            imageLoader,
            modifier,
            stateSlot,
            headerSlot,
            footerSlot,
            onPainterState,
            onContentState,
            onPainterItem,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            filterQuality,
            groupComposer,
            innerChanged,
            innerChanged1,
            0
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // A null result means no restart scope is needed. Otherwise the registered copy carries
        // the resolved values, the flags word and the original defaultFlags, so a restart
        // reapplies the same defaults.
        groupComposer.endRestartGroup()?.updateScope(
            ImageLambda2(
                data,
                contentDescription,
                modifier,
                stateSlot,
                headerSlot,
                footerSlot,
                onPainterState,
                onContentState,
                onPainterItem,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                filterQuality,
                flags,
                changedFlags1,
                defaultFlags
            )
        )
    }

}
