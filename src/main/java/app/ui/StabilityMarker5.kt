/*
 * Empty abstract base class that carries only the StabilityMarker annotation.
 */
package app.ui

@StabilityMarker
abstract class StabilityMarker5 {
}
