/*
 * Holds one EventRecordAccessControl, built with a null argument and created anew for each
 * instance.
 */
package app.ui;

public class StateHolder5 {
    public EventRecordAccessControl state = new EventRecordAccessControl(null);

    public StateHolder5() {
    }

    public StateHolder5(ConstructorMarker marker) {
        this();
    }
}
