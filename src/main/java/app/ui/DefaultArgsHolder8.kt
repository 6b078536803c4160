/*
 * Declares a class whose only member is an empty companion object, with no state or behaviour.
 */
package app.ui

public class DefaultArgsHolder8 {
  public companion object {
  }
}
