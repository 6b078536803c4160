/*
 * Navigation directions carrying an enabled flag and an index under the details action id; the
 * argument bundle is rebuilt on each read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class EventDetailsAction(
    val enabled: Boolean = true,
    val index: Int = DefaultValues.defaultIndex
) : NavDirections {
    override val actionId: Int = ActionIds.detailsAction

    /**
     * Both keys come from seed-derived decoder calls, which run again on every access.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean(
                ActivityDetailHandler.decode(
                    "",
                    (DispatchSeed.value() xor 0x49e4).toShort(),
                    (DispatchSeed.value() xor 0x6614).toShort()
                ),
                enabled
            )
            putInt(StringDecoder2.decode("", (KeySeed.value() xor 0x16d7).toShort()), index)
        }
}
