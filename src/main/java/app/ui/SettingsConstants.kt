/*
 * Holds only an empty companion object; the class has no members.
 */
package app.ui

public class SettingsConstants {
  public companion object
}
