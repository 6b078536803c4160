/*
 * Draws the pairing screen's top bar as a two-argument composable lambda taking a Composer and
 * change flags. invoke forwards both to dispatch, which skips the group when nothing changed.
 * Otherwise it draws a DexTopAppBar when a config exists, or else the title from strings as
 * padded, bold text, and wraps the work in trace events while tracing is on.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.appco.dexpolarisui.widget.DexTopAppBar
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 given to Lambda matches the two parameters of invoke.
 */
class PairingTopBarContent(@JvmField val config: TopAppBarConfig?, @JvmField val strings: ConnectionStrings) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The remainder of i divided by a value computed from RandomSource.nextInt3() selects the
        // branch; others return null.
        when (i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = objArr[0] as Composer
                val changed = (objArr[1] as Number).toInt()
                // Mask 11 is binary 1011; a result of 2 means no input changed, so a skipping
                // composer can reuse the previous output.
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // The trace label comes from decoding keys derived from MersenneTwister
                        // values.
                        val key = MersenneTwister.nextInt()
                        traceEventStart(770320540,
                            changed,
                            -1,
                            ObfuscatedStrings.decode("", (key xor 27796).toShort(),
                                (MersenneTwister.nextInt() xor 0x672d).toShort()),
                        )
                    }
                    val config = this.config
                    // The replaceable group isolates the optional top bar so composition can swap
                    // it in or out when config switches between null and non-null.
                    composer.startReplaceGroup(116828407)
                    val unit: Unit?
                    if (config == null) {
                        // A null unit records that no top bar was drawn, which selects the text
                        // fallback below.
                        unit = null
                    } else {
                        DexTopAppBar(config, null, null, null, null, composer, TopAppBarConfig.`$stable`, 30)
                        unit = Unit
                    }
                    composer.endReplaceGroup()
                    if (unit == null) {
                        val companion = Modifier
                        val theme = DexPolarisUITheme
                        val stable = DexPolarisUITheme.`$stable`
                        // Start padding uses the theme's large spacing and top padding uses
                        // xxLarge, both read from the current composition.
                        val modifier = companion.padding(
                            start = theme.getSpacing(composer, stable).large,
                            top = theme.getSpacing(composer, stable).xxLarge,
                        )
                        // Shows strings.title with bold title3 typography in the primary text
                        // colour; the zeros and nulls leave the other text options at their
                        // defaults.
                        DexText(strings.title, modifier, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null,
                            theme.getTypography(composer, stable).title3.bold.textPrimary, null,
                            EncodedStrings.decode("", (MersenneTwister.nextInt() xor 0x78a7).toShort(),
                                (MersenneTwister.nextInt() xor 0x69ad).toShort()), composer, 0, 100663296, 196604)
                    }
                    // Closes the trace event opened above, only when tracing is active.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Unit is returned whether the group was skipped or drawn.
                return Unit
            }
            else -> return null
        }
    }

    /**
     * Passes the Composer and change flags to dispatch as its first two arguments.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return dispatch(103784, p1, p2)
    }

    /**
     * Lets other code call dispatch directly with any code; unmatched codes return null.
     */
    fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
