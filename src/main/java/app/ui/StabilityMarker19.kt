/*
 * Empty class with no state and only an unnamed companion object.
 */
package app.ui

class StabilityMarker19 {
  companion object
}
