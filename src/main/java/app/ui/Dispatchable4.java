/*
 * Contract for objects that answer integer-selected dispatch calls and return NumberValue2 arrays
 * per selector.
 */
package app.ui;

public interface Dispatchable4 {
    public Object dispatch(int magic, Object...optionalArguments);
    public NumberValue2[] valuesFor(int magic);
}
