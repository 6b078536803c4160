/*
 * Runs a composable content call with stored arguments inside a restart group, filling in defaults
 * for the parameters flagged in the defaults bitmask. It resolves each defaulted argument, gets an
 * image loader from the customer-messages local, repacks the changed flags into the two masks the
 * content call takes, and then calls the content. On exit it registers a new copy of itself,
 * holding the resolved arguments, as the group's restart scope, so a restart repeats the same
 * call.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import kotlin.jvm.internal.Lambda

class PainterImageContent(
    @JvmField val viewModel: Any?,
    @JvmField val title: String,
    @JvmField val modifier: Modifier?,
    @JvmField val painter: Painter?,
    @JvmField val placeholderPainter: Painter?,
    @JvmField val errorPainter: Painter?,
    @JvmField val onLoading: ((PainterState) -> Unit)?,
    @JvmField val onSuccess: ((ContentState) -> Unit)?,
    @JvmField val onError: ((PainterItem) -> Unit)?,
    @JvmField val alignment: Alignment?,
    @JvmField val contentScale: ContentScale?,
    @JvmField val alpha: Float,
    @JvmField val colorFilter: ColorFilter?,
    @JvmField val filterQuality: Int,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val defaults: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        var modifier = this.modifier
        var painter = this.painter
        var placeholderPainter = this.placeholderPainter
        var errorPainter = this.errorPainter
        var onLoading = this.onLoading
        var onSuccess = this.onSuccess
        var onError = this.onError
        var alignment = this.alignment
        var contentScale = this.contentScale
        var alpha = this.alpha
        var filterQuality = this.filterQuality
        // Bit 0 is always set here, and because the restart copy stores this value, setting it
        // again on a later run leaves the flags unchanged.
        val restartChanged = changed or 1
        val composer = p1.startRestartGroup(2027616330)

        // Applies the default values for parameters flagged in the defaults mask.
        if ((defaults and 0x4) != 0) {
            modifier = Modifier
        }
        if ((defaults and 0x8) != 0) {
            painter = null
        }
        if ((defaults and 0x10) != 0) {
            placeholderPainter = null
        }
        // Order matters: errorPainter defaults to placeholderPainter only after placeholderPainter
        // has had its own default applied, so with both flags set errorPainter becomes null. When
        // this default applies, the bits under 0x70000 are cleared from the changed flags.
        val dirty: Int
        if ((defaults and 0x20) != 0) {
            dirty = restartChanged and 0x70000.inv()
            errorPainter = placeholderPainter
        } else {
            dirty = restartChanged
        }
        if ((defaults and 0x40) != 0) {
            onLoading = null
        }
        if ((defaults and 0x80) != 0) {
            onSuccess = null
        }
        if ((defaults and 0x100) != 0) {
            onError = null
        }
        if ((defaults and 0x200) != 0) {
            alignment = Alignment.Center
        }
        if ((defaults and 0x400) != 0) {
            contentScale = ContentScale.Fit
        }
        if ((defaults and 0x800) != 0) {
            alpha = 1.0f
        }
        val colorFilter = if ((defaults and 0x1000) == 0) this.colorFilter else null
        val dirty1: Int
        // A defaulted filterQuality takes the draw scope's default value and clears the bits under
        // 0x1c00 in the second flag word.
        if ((defaults and 0x2000) != 0) {
            filterQuality = DrawScope.DefaultFilterQuality.value
            dirty1 = changed1 and 0x1c00.inv()
        } else {
            dirty1 = changed1
        }

        // A trace event is recorded only while a trace is in progress, and it carries both flag
        // words.
        if (isTraceInProgress()) {
            traceEventStart(2027616330, dirty, dirty1, "")
        }

        // The image loader comes from the customer-messages local and is created through the
        // composer.
        val imageLoader = ScreenComposables.rememberImageLoader(
            CustomerMessagingLocals.getLocalCustomerMessages(),
            composer,
            6
        )

        // Shifts the changed flags to the parameter positions of the content call.
        val shifted = dirty shl 3
        val shifted1 = dirty1 shl 3
        // mask keeps the 0x70 group of dirty in place, ORs in a fixed constant, and takes
        // three-bit groups from dirty shifted left by 3. For example, dirty bit 0x200 becomes
        // 0x1000, which falls inside the 0x1c00 group and is kept. mask1 takes the top bits of
        // dirty (shifted right by 27 and masked with 0xe) plus the shifted groups of dirty1.
        val mask = (dirty and 0x70) or 0x248208 or (shifted and 0x1c00) or (shifted and 0x1c00000) or
            (shifted and 0xe000000) or (shifted and 0x70000000)
        val mask1 = ((dirty shr 27) and 0xe) or (shifted1 and 0x70) or (shifted1 and 0x380) or
            (shifted1 and 0x1c00) or (shifted1 and 0xe000)

        // The image loader is passed between title and modifier; the other arguments keep their
        // stored order.
        InsulinConfirmationScreenKt.InsulinConfirmationContent(
            viewModel,
            title,
            imageLoader,
            modifier,
            painter,
            placeholderPainter,
            errorPainter,
            onLoading,
            onSuccess,
            onError,
            alignment,
            contentScale,
            alpha,
            colorFilter,
            filterQuality,
            composer,
            mask,
            mask1,
            0
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }

        // endRestartGroup may return null, and then no restart scope is registered. The copy
        // carries restartChanged and the original defaults, so a restart applies the same defaults
        // again.
        composer.endRestartGroup()?.updateScope(
            PainterImageContent(
                viewModel,
                title,
                modifier,
                painter,
                placeholderPainter,
                errorPainter,
                onLoading,
                onSuccess,
                onError,
                alignment,
                contentScale,
                alpha,
                colorFilter,
                filterQuality,
                restartChanged,
                changed1,
                defaults
            )
        )
    }
}
