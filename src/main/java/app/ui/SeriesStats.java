/*
 * At construction, copies the value of each Vec3 into a fixed double array in the collection's
 * iteration order, and keeps the Evaluator. Depending on the selector, handle builds a
 * DoubleArrayMapper or an ArrayMapper over this instance, or returns null.
 */
package app.ui;

import java.util.Collection;

public class SeriesStats {
    public final double[] values;
    public final Evaluator source;

    public SeriesStats(Evaluator evaluator, Collection<Vec3> collection) {
        this.source = evaluator;
        // Sized once from the collection, so an empty collection gives an empty array.
        this.values = new double[collection.size()];
        int i = 0;
        for (Vec3 next : collection) {
            this.values[i] = next.value;
            i++;
        }
    }

    public MapperBase getMapper() {
        return (MapperBase) handle(281659, new Object[0]);
    }

    public Dispatchable12 getDispatchable() {
        return (Dispatchable12) handle(759254, new Object[0]);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                return new DoubleArrayMapper(this);
            case 2:
                return new ArrayMapper(this);
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
