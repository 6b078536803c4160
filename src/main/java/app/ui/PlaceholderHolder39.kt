/*
 * Empty internal class with no state or behavior of its own.
 */
package app.ui

internal class PlaceholderHolder39 {




}
