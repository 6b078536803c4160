/*
 * Declares an empty final class with no state and no behaviour.
 */
package app.ui;

public final class EmptyMarker30 {
}
