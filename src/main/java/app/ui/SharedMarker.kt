package app.ui

/**
 * Marker interface.
 */
interface SharedMarker
