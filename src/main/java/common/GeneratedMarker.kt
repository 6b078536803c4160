package common

/**
 * Marks generated code.
 */
annotation class GeneratedMarker
