/*
 * Describes a navigation action that carries a page number and an enabled flag. The action id
 * comes from ResourceIds35, and the arguments Bundle is rebuilt on each read. Equality and hashing
 * depend only on these two values.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class NavigationArgs2(
    val pageNumber: Int = ResourceIds97.defaultPage,
    val enabled: Boolean = true
) : NavDirections {

    override val actionId: Int = ResourceIds35.pageAction

    /**
     * Each read creates a fresh Bundle, so changes made to a returned Bundle do not reach this
     * object or later reads.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The page number's key is decoded at runtime by unscramble, using two values derived
            // from HashConstants.getHash().
            val keyShort = (HashConstants.getHash() xor 0x4555).toShort()
            val hash = HashConstants.getHash()
            result.putInt(unscramble("", keyShort, ((19356.inv() and hash) or (hash.inv() and 0x4B9C)).toShort()), this.pageNumber)
            result.putBoolean("", this.enabled)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationArgs2) return false
        if (this.pageNumber != other.pageNumber) return false
        if (this.enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, with pageNumber 3 and enabled true, the result is 3 * 31 + 1231 (the hash
        // of true) = 1324.
        var result = this.pageNumber.hashCode()
        result = 31 * result + this.enabled.hashCode()
        return result
    }

    override fun toString(): String =
        "" + this.pageNumber +
        ActivityDetailHandler.decodeText("", (SeedProviderB.getSeed().let { (it or 0x3096) and (it.inv() or 0x3096.inv()) }).toShort()) + this.enabled +
        PairSensorScreens.decode("", (SeedHolder.seedKey() xor 0x7627).toShort())
}
