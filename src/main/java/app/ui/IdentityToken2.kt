package app.ui

/**
 * Singleton [SettingScreenTagOne].
 */
data object IdentityToken2: SettingScreenTagOne
