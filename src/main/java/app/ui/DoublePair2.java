/*
 * Holds two immutable double values, set once in the constructor, and is Serializable with a fixed
 * serialVersionUID.
 */
package app.ui;

import java.io.Serializable;

public class DoublePair2 implements Serializable {

    public static final long serialVersionUID = 1003888396256744753L;
    public final double firstValue;
    public final double secondValue;

    public DoublePair2(double first, double second) {
        this.firstValue = first;
        this.secondValue = second;
    }
}
