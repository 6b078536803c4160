package app.ui

/**
 * Marker interface with no members of its own.
 */
interface EventsCardSlot : SettingScreenTagTwo
