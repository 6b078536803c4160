/*
 * Immutable navigation settings; every field defaults, to zero or null.
 */
package app.ui

import androidx.navigation.NavDirections

data class PhoneConflictArgs(
    val destinationId: Int = 0,
    val directions: NavDirections? = null,
    val count: Int = 0,
    val popUpToInclusive: Boolean? = null
)
