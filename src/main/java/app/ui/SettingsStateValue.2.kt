/*
 * Nine settings held in one immutable value, each with a default, so SettingsStateValue() builds a
 * complete value.
 */
package app.ui

/**
 * Being a data class, copy() changes chosen fields and keeps the rest.
 */
data class SettingsStateValue(
    val syncEnabled: Boolean = false,
    val expiration: CacheDuration = CacheDuration.THREE_HOURS,
    val logging: Boolean = true,
    val cacheEnabled: Boolean = false,
    val verbose: Boolean = true,
    val persistent: Boolean = true,
    val label: String = "",
    val dirty: Boolean = true,
    val tag: String = ""
)
