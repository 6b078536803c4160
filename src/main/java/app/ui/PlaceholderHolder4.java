/*
 * Declares an empty public class that has no members beyond the default constructor.
 */
package app.ui;

public class PlaceholderHolder4 {
}
