/*
 * Contract for targets that expose a version number and a variadic dispatch entry point.
 */
package app.ui;

public interface DispatchTarget {

	long version();

	Object dispatch(final int context, final Object... args);

}
