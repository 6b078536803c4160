package app.ui;

import java.io.Serializable;

/**
 * Serializable holder of two counts and a value array from which a
 * {@link ValueStructure} is built.
 */
public class VertexData implements Serializable {

    /** Serializable UID. */
    public static final long serialVersionUID = 20120730L;

    /**
     * The array is stored as passed, so later writes by the caller show through.
     */
    public final double[] values;
    public final int index;
    public final int count;

    public VertexData(final int index, final int count, final double[] values) {
        this.index = index;
        this.count = count;
        this.values = values;

    }

    private Object copyState() {
        return dispatch(930698);
    }

    // Each call is routed to its case by the code modulo a key-derived divisor.
    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ KeySource.nextInt3())) {
            case 2:
                // The structure is built from the fields as they are now. Other codes yield null.
                return new ValueStructure(index, count, values);
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
