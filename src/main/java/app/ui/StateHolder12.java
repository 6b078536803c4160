/*
 * Holds a DualHolder created for each instance; the ConstructorMarker overload only delegates to
 * the default constructor.
 */
package app.ui;

public class StateHolder12 {
    public DualHolder state = new DualHolder();

    public StateHolder12() {}

    public StateHolder12(ConstructorMarker marker) {
        this();
    }
}
