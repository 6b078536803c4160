/*
 * Wraps one immutable double and hands it out through a code-selected dispatch.
 */
package app.ui;

@Deprecated
public class DoubleValue5 implements Marker5 {

    public final double value;

    public DoubleValue5(double value) {
        this.value = value;
    }

    public Object dispatch(int n, Object... args) {
        switch(n % (0xbe4e639f ^ UnknownChunkReader.nextInt2())) {
            case 1:
                return value;
            default:
                return null;
        }
    }

    public double doubleValue() {
        // The cast unboxes the result, so if the reduced code is not 1 and dispatch returns null,
        // this throws NullPointerException.
        return (double) this.dispatch(232675);
    }
}
