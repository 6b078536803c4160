package common

/**
 * Marks the application classes.
 */
annotation class ApplicationMarker
