/*
 * A class with no state and no behavior beyond a public no-argument constructor.
 */
package app.ui;

public class EmptyMarker16 {

    public EmptyMarker16() {
        super();
    }
}
