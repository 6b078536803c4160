package app.ui

/**
 * Empty marker interface.
 */
interface Marker10
