/*
 * Contract that pairs an integer index with a keyed, variadic invoke entry point.
 */
package app.ui;

public interface Indexed {
	int getIndex();

	Object invoke(int $key, Object... $data);
}
