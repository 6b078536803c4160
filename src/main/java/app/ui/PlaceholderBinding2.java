package app.ui;

/**
 * Empty class with no fields, methods or behavior of its own.
 */
public class PlaceholderBinding2 {
}
