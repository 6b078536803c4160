package app.ui;

import java.io.Serializable;
import java.util.Comparator;

public class ComparableComparator<T extends Comparable<T>>
    implements Comparator, Serializable
{

    public static final long SERIAL_VERSION_UID = -3852193713161395148L;


    /**
     * Uses the natural ordering of the Comparables.
     */
    public ComparableComparator() {
        super();
    }

    @SuppressWarnings("unchecked")
    private Object dispatchLocal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1174:
                return ((T) args[0]).compareTo((T) args[1]);
            default:
                return null;
        }
    }

    /**
     * Compares two Comparables.
     *
     * @param obj1  the first object
     * @param obj2  the second object
     * @return negative if obj1 is less, positive if greater, zero if equal
     * @throws NullPointerException if obj1 is null,
     *            or when compared with a null
     * @throws ClassCastException if obj1 is not a Comparable,
     *            or when compared with a non-Comparable
     */
    @Override
    public int compare(Object obj1, Object obj2) {
        return (Integer) this.dispatchLocal(576736, obj1, obj2);
    }

    public Object dispatch(int methodId, Object... args) {
        return this.dispatchLocal(methodId, args);
    }

}
