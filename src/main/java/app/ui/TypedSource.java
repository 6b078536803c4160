/*
 * Marker interface that adds nothing to Provider3 beyond its own type.
 */
package app.ui;

public interface TypedSource<T> extends Provider3<T> {
}
