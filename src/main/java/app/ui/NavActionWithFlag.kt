/*
 * Navigation action that carries a boolean flag and an int value; the navigation component reads
 * its fixed actionId and an argument Bundle that is rebuilt on every read.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class NavActionWithFlag(
    val flag: Boolean = true,
    val value: Int = defaultValue
) : NavDirections {
    override val actionId: Int = R.id.actionWithFlag

    override val arguments: Bundle
        get() = Bundle().apply {
            putBoolean("", flag)
            putInt("", value)
        }

    /**
     * Equality compares both flag and value, and hashCode combines the same two fields, so equal
     * actions always hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionWithFlag) return false
        return flag == other.flag &&
                this.value == other.value
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "" + flag + "" + value + ""

    }
}
