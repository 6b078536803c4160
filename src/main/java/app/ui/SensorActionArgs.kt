/*
 * Navigation directions that carry three arguments to the destination ResourceIds35.SENSOR_ACTION:
 * a details flag, a count and an alternate flag. The arguments getter packs them into a Bundle,
 * and equals and hashCode compare all three fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class SensorActionArgs(
    val showDetails: Boolean = true,
    val count: Int = NavArgDefaults.DEFAULT_COUNT,
    val isAlternate: Boolean = true,
) : NavDirections {
    override val actionId = ResourceIds35.SENSOR_ACTION

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean(KEY_SHOW_DETAILS, this.showDetails)
            result.putInt(KEY_COUNT, this.count)
            result.putBoolean(KEY_IS_ALTERNATE, this.isAlternate)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SensorActionArgs

        if (showDetails != other.showDetails) return false
        if (count != other.count) return false
        if (isAlternate != other.isAlternate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showDetails.hashCode()
        // Example: with showDetails false (hash 1237), count 2 and isAlternate true (hash 1231),
        // (1237*31+2)*31+1231 = 1190050.
        result = 31 * result + count
        result = 31 * result + isAlternate.hashCode()
        return result
    }

    override fun toString(): String {
        return "" + showDetails + "" + count + "" + isAlternate + ""
    }

    companion object {
        private const val KEY_SHOW_DETAILS = ""
        private const val KEY_COUNT = ""
        private const val KEY_IS_ALTERNATE = ""
    }
}
