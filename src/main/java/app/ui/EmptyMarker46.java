/*
 * Final class with no members, holding no state and no behaviour.
 */
package app.ui;

public final class EmptyMarker46 {
}
