/*
 * Declares a memberless singleton; only its single instance can be referenced.
 */
package app.ui

object StabilityMarker10
