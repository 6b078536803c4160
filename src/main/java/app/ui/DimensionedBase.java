/*
 * Serializable VectorSpace whose getDimension and getVectorSpace answer through dispatchSwitch,
 * which returns the constant 3 or one of two shared singleton instances depending on the reduced
 * key, and null for any other key.
 */
package app.ui;

import java.io.Serializable;

public class DimensionedBase implements Serializable, VectorSpace {
    public static final long SERIAL_VERSION_UID = 6249091865814886817L;

    public DimensionedBase() {}

    /**
     * The marker is ignored; this behaves like the no-argument constructor.
     */
    public DimensionedBase(AccessMarker marker) {
        this();
    }

    private Object resolveInstance() {
        return dispatchSwitch(293907);
    }

    @Override
    public int getDimension() {
        return ((Integer) dispatchSwitch(223414)).intValue();
    }

    @Override
    public VectorSpace getVectorSpace() {
        return (VectorSpace) dispatchSwitch(746279);
    }

    @Override
    public Object dispatch(int switchValue, Object... otherArgs) {
        return dispatchSwitch(switchValue, otherArgs);
    }

    private Object dispatchSwitch(int switchValue, Object... otherArgs) {
        Object obj;
        // Reduces the key modulo a mask XORed with RandomSource.nextInt3() before picking a case.
        switch (switchValue % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                obj = SingletonHolder2.getInstance();
                return obj;
            case 2986:
                obj = 3;
                return obj;
            case 11519:
                obj = SharedHolder2.getInstance();
                return obj;
            default:
                return null;
        }
    }
}
