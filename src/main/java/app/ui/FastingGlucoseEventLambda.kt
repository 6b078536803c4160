// updateChangedFlags is published only for compiler-generated callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.fendaria.coresdk.cgmkit.systemservice.eventsdataservice.DisplayableEvent
import kotlin.jvm.internal.Lambda

/**
 * Holds every argument of one eventRow call so it can be run again with a new Composer; the
 * two-argument invoke forwards to dispatch with a fixed selector.
 */
class FastingGlucoseEventLambda(
    @JvmField val event: DisplayableEvent.FastingGlucoseDisplayableEvent?,
    @JvmField val title: String?,
    @JvmField val percentage: Boolean,
    @JvmField val arrowIconRes: Uri?,
    @JvmField val backgroundDrawable: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val gradientBrush: ConnectionStrings?,
    @JvmField val glucoseColor: GraphDisplayOptions?,
    @JvmField val glucoseColorArgb: String?,
    @JvmField val glucoseUnit: ((DisplayableEvent) -> Unit)?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override operator fun invoke(composer: Any?, flags: Any?): Any? {
        return dispatch(948758, composer, flags)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The selector is taken modulo a divisor computed from RandomSource at call time; a
        // remainder of 5816 renders the row and returns Unit, and anything else returns null
        // without drawing.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                // Arguments are passed in the order they were captured, followed by the Composer;
                // changed or 1 forces the low bit before updateChangedFlags.
                FastingGlucoseEventViews.eventRow(event, title, percentage, arrowIconRes, backgroundDrawable, enabled, gradientBrush, glucoseColor, glucoseColorArgb, glucoseUnit, composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> return null
        }
    }
}
