/*
 * Holds a rectangle as four double edges plus an integer count, with equals, hashCode, clone and
 * toString each routed through dispatchObject by a fixed selector. prev and next are transient
 * links that start as this object. Deserialization resets them to this, along with a fresh index.
 * equals and hashCode read count through prev and next, not directly.
 */
package app.ui;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * Rectangular bounds.
 */
public
class Bounds
        implements Serializable, Cloneable {
    /**
     * Final and not transient, so it is written with the object during serialization, unlike
     * index.
     */
    public final VectorMath vectorMath = new VectorMathImpl();
    public double top, left, bottom, right;
    /**
     * No constructor sets it, so it starts at 0. toString reads it directly, while equals and
     * hashCode read it through prev and next.
     */
    public int count;
    public transient VectorMath index = new SplineInterpolator2();
    /**
     * Both links start at this object, so prev.count and next.count equal count until a link is
     * reassigned.
     */
    public transient Bounds prev = this;
    public transient Bounds next = this;

    public Bounds() {
    }

    /**
     * Stores the four edges as given, with no check such as top <= bottom.
     */
    public Bounds(double top, double left, double bottom, double right) {
        this();
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;

    }

    /**
     * The marker is ignored, so this behaves like the four-edge constructor.
     */
    public Bounds(double top, double left, double bottom, double right, ConstructorMarker marker) {
        this(top, left, bottom, right);
    }

    /**
     * The marker is ignored, and all edges stay at 0.0.
     */
    public Bounds(ConstructorMarker marker) {
        this();
    }

    public static void shiftRight(Bounds r, int i) {
        dispatchShiftRight(563322, r, i);
    }

    public static Object dispatchShiftRight(int i, Object... objects) {
        int discriminator = i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil());
        switch (discriminator) {
            case 6: {
                Bounds r = (Bounds) objects[0];
                int i1 = (int) objects[1];
                // Mutates r in place. For example, right 10.0 with i = 3 becomes 13.0.
                r.right += i1;
                return null;
            }
            default:
                return null;
        }
    }

    private void readObject(ObjectInputStream in) {
        dispatchObject(1212359, in);
    }

    @Override
    public Object clone() {
        return dispatchObject(37869);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchObject(148882, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchObject(311751);
    }

    @Override
    public String toString() {
        return (String) dispatchObject(891296);
    }

    private Object dispatchObject(int i, Object... objects) {
        try {
            int discriminator = i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil());
            switch (discriminator) {
                case 5: {
                    ObjectInputStream in = (ObjectInputStream) objects[0];
                    in.defaultReadObject();
                    // defaultReadObject leaves transient fields null, because this class's
                    // initializers do not run during deserialization. Without these resets, equals
                    // and hashCode would throw NullPointerException on prev or next.
                    this.prev = this;
                    this.next = this;
                    this.index = new SplineInterpolator2();
                    return null;
                }
                case 1131: {
                    // The copy gets only the four edges. Its count is 0, and its prev, next and
                    // index are its own new values.
                    return new Bounds(top, left, bottom, right);
                }
                case 1930: {
                    Object o = (Object) objects[0];
                    if (this == o) return true;
                    if (o == null) return false;
                    if (!(o instanceof Bounds)) return false;
                    Bounds r = (Bounds) o;
                    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike
                    // ==.
                    boolean result = (Double.compare(left, r.left) == 0) &&
                            (Double.compare(top, r.top) == 0) &&
                            (Double.compare(bottom, r.bottom) == 0) &&
                            (Double.compare(right, r.right) == 0) &&
                            (prev.count == r.prev.count) &&
                            (next.count == r.next.count);
                    return result;
                }
                case 5601: {
                    // Hashes the same six values that equals compares, so equal objects get equal
                    // hashes. The different field order does not affect that.
                    int result = Arrays.hashCode(new double[]{top, right, bottom, left, prev.count, next.count});
                    return result;
                }
                case 9584: {
                    // count is passed as a double, right is rounded with Precision2.round(right,
                    // 0), the other edges use the (2, 4) form, and the two linked counts come
                    // last.
                    Object[] args = new Object[]{(double) count, Precision2.round(right, 0), Precision2.round(left, 2, 4), Precision2.round(top, 2, 4),
                            Precision2.round(bottom, 2, 4), prev.count, next.count};
                    // decode the format string
                    int key = DecodeKey.get();
                    short shift = (short) ((key | 0x240a) & (~key | ~9226));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // (a & b) + (a | b) equals a + b. So doubled is twice shift, and offset
                        // starts at three times shift.
                        int doubled = (shift & shift) + (shift | shift);
                        int offset = (doubled & shift) + (doubled | shift);
                        int carry = length;
                        // Adds carry into offset without +, with XOR giving the sum bits and the
                        // shifted AND the carries. offset ends as its start plus length.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codePoints[length] = codec.encode(decoded - offset);
                        // Advances length by one, since (n & 1) + (n | 1) equals n + 1.
                        length = (length & 1) + (length | 1);
                    }
                    // Only the first length code points become the format string.
                    return String.format(new String(codePoints, 0, length), args);
                }
                default:
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped. The cast to T is erased, so the
     * compiler accepts it and nothing checks it at run time.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchObject(i, objects);
    }
}
