/*
 * Contract for objects that expose a dispatch entry and a double value.
 */
package app.ui;

public interface ValueProvider9 {

	Object dispatch(int methodId, Object... args);

	double doubleValue();

}
