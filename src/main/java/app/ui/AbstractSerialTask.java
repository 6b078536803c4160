/*
 * Abstract task base that passes its context and seed to SerialTaskBase and leaves the ratio and
 * the left and right matrices to subclasses.
 */
package app.ui;

public abstract class AbstractSerialTask extends SerialTaskBase {

    public static final long VERSION = 20120129L;

    public AbstractSerialTask(Object context, int seed) {
        super(context, seed);
    }

    public Matrix2 getMatrix() {
        // Always throws, which matches hasMatrix returning false below.
        throw new UnsupportedFeatureException();
    }

    public boolean hasMatrix() {
        return false;
    }

    public abstract double ratio();

    public abstract Matrix2 getLeftMatrix();

    public abstract Matrix2 getRightMatrix();
}
