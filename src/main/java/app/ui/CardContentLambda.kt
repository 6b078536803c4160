// updateChangedFlags is published only for compiler-generated callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Holds the arguments of one eventsCard call so the call can be run again later with a Composer;
 * invoke hands the Composer and flags to dispatch with a fixed selector.
 */
class CardContentLambda(
    @JvmField val config: ItemInfo?,
    @JvmField val scale: Int,
    @JvmField val item: ConfigRecord2?,
    @JvmField val changed: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override operator fun invoke(composer: Any?, flags: Any?): Any? {
        return dispatch(936512, composer, flags)
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        // The branch is chosen by the selector modulo a divisor derived from RandomSource at call
        // time; only a remainder of 5816 draws the card, and any other remainder returns null.
        when (selector % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5816 -> {
                val composer = args[0] as Composer?
                (args[1] as Number).toInt()
                // changed or 1 sets the lowest bit of the captured flags before they pass through
                // updateChangedFlags; the incoming flags argument is only cast to Number and its
                // value is dropped.
                BtoEventsCardScreens.eventsCard(config, scale, item, composer, updateChangedFlags(changed or 1))
                return Unit
            }
            else -> return null
        }
    }
}
