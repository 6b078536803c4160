/*
 * Declares an empty class that carries only the TypeMarker annotation.
 */
package app.ui

@TypeMarker
class MarkerHolder2 {
}
