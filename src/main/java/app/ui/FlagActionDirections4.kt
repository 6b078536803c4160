/*
 * Describes a navigation action that carries a boolean flag and an integer count, both with
 * defaults. Equality and hashing compare only those two fields.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

data class FlagActionDirections4(
    val flag: Boolean = true,
    val count: Int = ResourceIds97.DEFAULT_COUNT
) : NavDirections {

    override val actionId: Int = ResourceIds35.resourceId001

    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("", flag)
        result.putInt("", count)
        return result
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if ( o !is FlagActionDirections4 ) return false
        if ( flag != o.flag ) return false
        if ( count != o.count ) return false
        return true
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        // Example: flag true and count 2 give 31 * 1231 + 2 = 38163.
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        return "${flag}${CountryOfResidenceScreen.decodeString(
"", (SeededRandom2.nextSecureInt() xor 25196).toShort(),                            (SeededRandom2
    .nextSecureInt() xor 30218).toShort())}${count}"
    }
}
