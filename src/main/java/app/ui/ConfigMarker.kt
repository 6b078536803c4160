/*
 * Declares an empty marker interface that carries the GeneratedMarker annotation.
 */
package app.ui

@GeneratedMarker
interface ConfigMarker
