/*
 * Navigation action that carries one int argument; every read of arguments builds a new Bundle
 * from value.
 */
package app.ui

import android.os.Bundle
import androidx.navigation.NavDirections

internal data class NavActionWithValue(
    val value: Int = defaultValue
) : NavDirections {
    override val actionId: Int = R.id.actionWithValue

    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("", value)
        }

    /**
     * Two instances are equal exactly when their values match; hashCode uses only value, which
     * keeps it consistent with equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavActionWithValue) return false
        return this.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "" + value + ""

    }
}
