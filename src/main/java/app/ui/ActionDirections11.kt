/*
 * Describes one navigation action that carries a flag, a page index and an optional label. Each
 * read of its arguments packs these three values into a Bundle, with each key computed at call
 * time from a seed value combined by xor with a fixed constant.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionDirections11(
    val flag: Boolean = true,
    val pageIndex: Int = DefaultValues.pageIndex,
    val label: String? = null
) : NavDirections {
    override val actionId: Int = ResourceIds35.actionDirections
    /**
     * Builds a fresh Bundle on every read; a null label is stored as a null string.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Argument keys are decoded at runtime from seeded shorts
            result.putBoolean(StringDecoder3.decode("", (SeedHolder.getSeedKey() xor 17939).toShort()), this.flag)
            result.putInt(PairSensorScreens.decode("", (SeedHolder.getSeedKey() xor 29070).toShort()), this.pageIndex)
            result.putString(ActivityDetailHandler.decode("", (SeedProvider.getSeedKey() xor 13690).toShort(), (SeedProvider.getSeedKey() xor 17308).toShort()), this.label)
            return result
        }
}
