/*
 * Supplies the navigation arguments for one navigation action, with a fixed action id. The
 * arguments getter builds a new Bundle on each read, holding both strings and the integer id.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class LandscapeTooltipDirections(
    val sourceName: String,
    val sourceValue: String,
    val sourceId: Int = DefaultValues.DEFAULT_SOURCE_ID
) : NavDirections {

    override val actionId = ActionIds.ACTION_ID

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("", sourceName)
            result.putString(StringDecoder2.decode("", (SeedSource.value() xor 0x481e).toShort()), sourceValue)
            result.putInt("", sourceId)
            return result
        }
}
