/*
 * Abstract ConfigurableSupport subclass that remembers selected configuration markers. configure
 * first lets the superclass process the Marker5 array, then scans it for three kinds of marker.
 * From these it keeps a PrimaryItem, a read-only view of a SetItem's entries and a FlagHolder's
 * enabled value. Codes this class does not handle go to the superclass dispatch with the
 * already-reduced code.
 */
package app.ui;

import java.util.Collection;
import java.util.Collections;

public abstract class ConfigurableBase extends ConfigurableSupport {
    public Collection<DecompResult> items;
    public PrimaryItem primaryItem;
    public boolean flag;

    public ConfigurableBase() {
        super(null);
    }

    private Object handle(int i, Object... objArr) {
        DoubleArrayHolder2 doubleArrayHolder2 = null;
        // The reduced value i1, not the original code, is what the default branch forwards.
        int i1 = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (i1) {
            case 7:
                // Calls the overriding resolve, which re-enters handle with its own code.
                doubleArrayHolder2 = resolve((Marker5[]) objArr[0]);
                break;
            case 8:
                Marker5[] marker5Arr = (Marker5[]) objArr[0];
                super.configure(marker5Arr);
                // A later marker of the same kind overwrites an earlier one, and unknown markers
                // are skipped. A field keeps its previous value when no marker of its kind
                // appears.
                for (Marker5 marker5 : marker5Arr) {
                    if (marker5 instanceof PrimaryItem) {
                        this.primaryItem = (PrimaryItem) marker5;
                    } else if (marker5 instanceof SetItem) {
                        // unmodifiableSet wraps the set without copying it, so later changes to
                        // the SetItem's entries still show through.
                        this.items = Collections.unmodifiableSet(((SetItem) marker5).entries);
                    } else if (marker5 instanceof FlagHolder) {
                        this.flag = ((FlagHolder) marker5).enabled;
                    }
                }
                break;
            case 13:
                doubleArrayHolder2 = super.resolve((Marker5[]) objArr[0]);
                break;
            default:
                return super.dispatch(i1, objArr);
        }
        return doubleArrayHolder2;
    }

    @Override
    public void configure(Marker5... marker5Arr) {
        handle(942950, new Object[]{marker5Arr});
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    @Override
    public Object resolveAny(Marker5[] marker5Arr) {
        return handle(269419, new Object[]{marker5Arr});
    }

    @Override
    public DoubleArrayHolder2 resolve(Marker5... marker5Arr) {
        return (DoubleArrayHolder2) handle(269425, new Object[]{marker5Arr});
    }
}
