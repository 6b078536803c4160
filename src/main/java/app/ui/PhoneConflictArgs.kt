package app.ui

import androidx.navigation.NavDirections

data class PhoneConflictArgs(
    val code: Int = 0,
    val directions: NavDirections? = null,
    val count: Int = 0,
    val acknowledged: Boolean? = null
)
