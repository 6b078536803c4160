package app.ui

/**
 * Marker interface
 */
interface AppMarker
