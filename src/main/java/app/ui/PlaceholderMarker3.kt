/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package app.ui

public final class PlaceholderMarker3 {
}
