package app.ui

/**
 * Marker annotation (carries no behaviour), like [MarkerAnnotation].
 */
annotation class KeepMembers
