package app.ui

import android.os.Bundle

import androidx.navigation.NavDirections

/**
 * Navigation [NavDirections] that carry a single Int value as their
 * argument.
 */
data class IntArgNavDirections(
    val value: Int,
) : NavDirections {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is IntArgNavDirections &&
            value == other.value
    }
    override val actionId: Int = ResourceIds35.defaultActionId
    override val arguments: Bundle
        get() = Bundle().apply { putInt(
            "",
            value
        ) }
}
