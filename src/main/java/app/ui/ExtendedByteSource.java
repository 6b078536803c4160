/*
 * Interface that adds no members beyond those of SessionLifecycle.
 */
package app.ui;

public interface ExtendedByteSource extends SessionLifecycle {
}
