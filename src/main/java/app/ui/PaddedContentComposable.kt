/*
 * Lays out the screen's info column inside the themed screen modifiers, which take the scaffold
 * padding and the secondary background color. It also pads the content horizontally by the theme's
 * large spacing. Compose calls invoke with the padding values, the composer and a change bitmask.
 * The bitmask decides whether the body recomposes or is skipped.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.ModifiersKt
import kotlin.jvm.internal.Lambda

/**
 * Content slot lambda that shows [InfoColumn] for [strings] inside the themed screen
 * modifiers (secondary background color), padded horizontally by the theme's large
 * spacing, passing the current value of [visible].
 */
internal class PaddedContentComposable(
    @JvmField val strings: ConnectionStrings,
    @JvmField val visible: MutableState<Boolean>,
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    /** Composes the padded [InfoColumn], or skips when nothing changed. */
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        val values = p1
        val composer = p2
        var changed = p3
        // The caller left the padding's change bits unset, so the composer is asked directly: 4
        // marks the padding as different, 2 as the same.
        if ((changed and 14) == 0) {
            changed = changed or if (composer.changed(values)) 4 else 2
        }
        // The body is skipped only when the padding is known to be unchanged and the composer
        // allows skipping. Otherwise the whole body composes again.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The start and end trace events bracket the body only while a trace is running, so
            // the two calls must stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1301046329, changed, -1,
                    ShortKeyDecoder.decode("", (MaskSeed.value() xor 0x3294).toShort())
                )
            }
            val companion = Modifier.Companion
            val theme = DexPolarisUITheme
            val stable = DexPolarisUITheme.`$stable`
            val backgroundSecondary = theme.getColorScheme(composer, stable).backgroundSecondary_0d7_KjU
            // Shifting left by 3 and masking with 112 moves the padding's change bits into the
            // slot of the second argument, where values is passed. OR-ing 6 marks the companion
            // modifier as static.
            val modifierChanged = (changed shl 3) and 112
            InfoColumn.show(
                PaddingKt.`padding_VpY3zN4$default`(
                    ModifiersKt.applyScreenModifiers_cf5BqRc(
                        companion,
                        values,
                        backgroundSecondary,
                        null,
                        composer,
                        modifierChanged or 6,
                        4,
                    ),
                    theme.getSpacing(composer, stable).large_D9Ej5fM, 0f, 2, null
                ),
                strings.cardSection,
                visible.value,
                composer,
                0,
                0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

}
