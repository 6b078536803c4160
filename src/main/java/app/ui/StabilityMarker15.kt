/*
 * Empty class with only an empty companion object, holding no state or behaviour.
 */
package app.ui

class StabilityMarker15 {
  companion object
}
