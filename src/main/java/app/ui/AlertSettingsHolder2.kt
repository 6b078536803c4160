/*
 * Declares an empty public class whose only member is an unnamed, empty companion object.
 */
package app.ui

public class AlertSettingsHolder2 {
    public companion object
}
