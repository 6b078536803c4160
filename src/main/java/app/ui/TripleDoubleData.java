/*
 * Immutable serializable holder of three doubles, x, y and z, marked @Deprecated, whose
 * serialVersionUID is fixed to SERIAL_VERSION.
 */
package app.ui;

import java.io.Serializable;

@Deprecated
public class TripleDoubleData implements Serializable {
    public static final long SERIAL_VERSION = 5306874947404636157L;
    private static final long serialVersionUID = SERIAL_VERSION;
    public final double x;
    public final double y;
    public final double z;

    public TripleDoubleData(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
