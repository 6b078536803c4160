/*
 * Declares an empty class with only an empty companion object.
 */
package app.ui

public class ScreenStability3 {

  public companion object
}
