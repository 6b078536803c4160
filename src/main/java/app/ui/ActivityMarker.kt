package app.ui

/**
 * Marks the activity classes.
 */
annotation class ActivityMarker
