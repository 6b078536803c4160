/*
 * An empty class whose companion object is also empty; it holds no state.
 */
package app.ui

public class DirectionsHolder3 {
  public companion object
}
