/*
 * Serializable screen route with an optional id and initState flag, both defaulted.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data  class StartupState (val id: String? = null, val initState:Boolean = false) : ScreenRoute("")
