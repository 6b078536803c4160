package app.ui;

import java.io.Serializable;

/** Keeps a copy of the values together with a scale. */
public class SerializedDoubles implements Serializable {
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    public static final long serialVersionUID = 20120513L;

    public final double[] values;
    public final double scale;

    public SerializedDoubles(double[] values, double scale) {
        // The array is cloned so later changes by the caller do not alter the stored values; a
        // null array throws NullPointerException here.
        this.values = values.clone();
        this.scale = scale;
    }

    private Object createHolder() {
        return handle(1126634);
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
        return new DoubleArrayHolder2(values, scale, false);
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

}
