/*
 * Class with no members beyond the implicit no-argument constructor.
 */
package app.ui;

public class EmptyMarker3 {
}
