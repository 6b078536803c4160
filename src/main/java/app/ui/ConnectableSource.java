/*
 * Marker interface that adds nothing beyond the members of ValueProvider12.
 */
package app.ui;

public interface ConnectableSource<T> extends ValueProvider12<T> {
}
